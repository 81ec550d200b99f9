/*
 * The one action the friends screen asks of its presenter: loading the friends list.
 */
package cn.velderix.meiliba.activities.mine.friends;

public interface IFriendsPresenter {
    void getMyFriends();
}
