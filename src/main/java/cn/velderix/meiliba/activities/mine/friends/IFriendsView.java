/*
 * Supplies what the friends presenter reads before each request (search text, page index, loading
 * flag) and receives the outcome of that request.
 */
package cn.velderix.meiliba.activities.mine.friends;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.MyFriendsBean;

public interface IFriendsView extends BaseView {
    boolean isShowLoading();
   String getSearchContent();
    int getPageIndex();
    void onGetMyFriendsSuccessed(MyFriendsBean myFriendsBean);
    void onGetMyFriendsFailed();
}
