/*
 * View contract the QR presenter reads its code from and reports fetch and scan results back to.
 */
package cn.velderix.meiliba.activities.qrcode;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.QRCodeBean;

public interface IShowQRCodeView extends BaseView{
    String getCode();
    boolean isCheck();
    void onGetQRCodeSuccessed(QRCodeBean qrCodeBean);
    void onScanSuccessed();
    void onScanFailed();
}
