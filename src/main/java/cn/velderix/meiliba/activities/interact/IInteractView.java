/*
 * Callbacks the interaction presenter uses to report request results, plus queries it makes of the
 * screen: the chosen concern's two ids, a network check, and showing or hiding the LoadNone state.
 */
package cn.velderix.meiliba.activities.interact;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.HuDong;

public interface IInteractView extends BaseView {

    void getInteractionDataSuccessed(HuDong mHuDong);

    void getInteractionDataFailed();

    void deleted();

    void canceled();

    void getNewMsgSuccessed(String newMsg);

    void getNewMsgFailed();

    String getConcernId();

    String getConcernConId();

    boolean checkNet();

    void hideLoadNone();

    void showLoadNone();

}
