/*
 * Wraps one page of posts in a list; getList returns the field as it is, so it is null when the
 * reply has no list key.
 */
package cn.velderix.meiliba.data.model.community;

import java.util.ArrayList;

/**
 * One page of community posts (GET AppCommunity/mlbCommunity_LoadCommunityInfo).
 */
public class CommunityListBean {
    private ArrayList<PublishDetailBean> list;

    public ArrayList<PublishDetailBean> getList() {
        return list;
    }

    public void setList(ArrayList<PublishDetailBean> list) {
        this.list = list;
    }
}
