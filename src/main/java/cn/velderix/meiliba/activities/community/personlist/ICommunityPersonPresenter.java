/*
 * Lets the person list screen ask its presenter for a page of people.
 */
package cn.velderix.meiliba.activities.community.personlist;

public interface ICommunityPersonPresenter {

    void getPersonList();
}
