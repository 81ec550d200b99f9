/*
 * Contract for the feedback presenter: one call that submits feedback.
 */
package cn.velderix.meiliba.activities.mine.feedback;

public interface IFeedBackPresenter {
    void feedBack();
}
