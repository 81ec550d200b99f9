package cn.velderix.meiliba.im;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.IYWContactHeadClickListener;

/**
 * Avatar taps in a chat: the app has no profile page for IM accounts, so the tap is taken here
 * and opens nothing.
 */
public class IMHeadClick {

    public static void initHeadClick(YWIMKit kit) {
        kit.setContactHeadClickListener(new IYWContactHeadClickListener() {
            @Override
            public void onUserHeadClick(String userId, String appKey) {
            }
        });
    }
}
