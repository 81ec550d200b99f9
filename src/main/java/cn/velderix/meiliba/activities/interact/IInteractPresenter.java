/*
 * Presenter actions for the interaction screen: load data, fetch new messages, and delete or
 * cancel a concern.
 */
package cn.velderix.meiliba.activities.interact;

public interface IInteractPresenter {
    void getInteractionData();

    void getNewMsg();

    void deleteUserConcern();

    void cancelUserConcern();

    void loadData();
}
