/*
 * Contract that supplies the card number and both card image values for submission and receives
 * the submission's success or failure.
 */
package cn.velderix.meiliba.activities.mine.vipdetails.realname;

import cn.velderix.meiliba.basemvp.BaseView;

/**
 * Description:实名认证模块<br>
 */
public interface RealNameView extends BaseView{
    String getCardNo();
    String getCardFaceImg();
    String getCardBackImg();

    void onModifyRealNameInfoSuccessed();
    void onModifyRealNameInfoFailed();
}
