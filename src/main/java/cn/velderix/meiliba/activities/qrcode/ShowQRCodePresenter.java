/*
 * Bridges the QR view and the basic API. getQRCode requests the image for the view's code and
 * hands the bean back. checkScan asks the server whether that code was scanned and maps each
 * outcome it handles onto onScanSuccessed or onScanFailed.
 */
package cn.velderix.meiliba.activities.qrcode;

import android.text.TextUtils;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.QRCodeBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

public class ShowQRCodePresenter extends BasePresenter<IShowQRCodeView> implements IShowQRCodePresenter {
    public ShowQRCodePresenter(IShowQRCodeView mvpView) {
        super(mvpView);
    }

    @Override
    public void getQRCode() {
        // Only onSuccess is overridden, so request failures fall to RequestObserver's default
        // handling.
        BaseNetModel.get().getBasicApi().getQRCode(getView().getCode(), new RequestObserver<QRCodeBean>(getContext(),false,false) {
            @Override
            public void onSuccess(QRCodeBean qrCodeBean) {
                getView().onGetQRCodeSuccessed(qrCodeBean);
            }
        });
    }

    @Override
    public void checkScan() {
        // An empty or null code fails at once, without sending a request.
        if (TextUtils.isEmpty(getView().getCode())){
            getView().onScanFailed();
            return;
        }
        BaseNetModel.get().getBasicApi().checkScan(getView().getCode(), new RequestObserver<Boolean>(getContext(),false,false) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // A null body counts as failure, which also keeps the boolean check below from
                // unboxing null.
                if (aBoolean==null){
                    getView().onScanFailed();
                }else if (aBoolean){
                    getView().onScanSuccessed();
                }else {
                    getView().onScanFailed();
                }
            }

            @Override
            public void onFailure(Throwable e, int code) {
                getView().onScanFailed();
            }
        });
    }
}
