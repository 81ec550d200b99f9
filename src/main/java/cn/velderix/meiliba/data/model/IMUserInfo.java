/*
 * Adapts four strings given at construction to the IYWContact interface of the Alibaba mobile IM
 * library, so the library can read a user's nick, avatar path, id and app key.
 */
package cn.velderix.meiliba.data.model;

import com.alibaba.mobileim.contact.IYWContact;

public class IMUserInfo implements IYWContact {

    private String mUserNick;
    private String mAvatarPath;
    private String mUserId;
    private String mAppKey;

    /**
     * There are no setters, so these values are fixed for the object's life, and null arguments
     * are stored as given.
     */
    public IMUserInfo(String userNick, String avatarPath, String userId, String appKey){
        mUserNick = userNick;
        mAvatarPath = avatarPath;
        mUserId = userId;
        mAppKey = appKey;
    }

    @Override
    public String getAppKey() {
        return mAppKey;
    }

    @Override
    public String getAvatarPath() {
        return mAvatarPath;
    }

    /**
     * The interface's display name is the nick passed as the first constructor argument.
     */
    @Override
    public String getShowName() {
        return mUserNick;
    }

    @Override
    public String getUserId() {
        return mUserId;
    }
}
