/*
 * Loads and saves a user's secret info (name, ID number, phone, verification code, WeChat, Alipay
 * and bank details), sends a verification code and resolves a WeChat open ID, all as asynchronous
 * requests. Every method first asks the view for its user type. The exact string "boss" selects
 * the mine API of BaseBossModel, and any other value selects the user API of BaseNetModel. Both
 * branches take the same arguments, parse the same bean types and report to the same view
 * callbacks, so the view never learns which backend answered. Results arrive later through each
 * RequestObserver's onSuccess or onFailure.
 */
package cn.velderix.meiliba.boss.activity.secretInfo;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.bean.BossSecretBean;
import cn.velderix.meiliba.boss.bean.WxAuthorizationBean;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.model.SendCode;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

public class SecretInfoPresenter extends BasePresenter<ISecretInfoView> implements ISecretInfoPresenter {

    public SecretInfoPresenter(ISecretInfoView view) {
        super(view);
    }

    /**
     * Both branches parse the reply as BossSecretBean and hand it to onGetBossSecretSuccessed, so
     * a non-boss user is also reported through the boss-named callbacks.
     */
    @Override
    public void getSecretInfo() {
        // equals is called on the literal, so a null user type does not throw and simply takes the
        // else branch.
        if ("boss".equals(getView().getUserType())) {
            BaseBossModel.get().getMineApi().getBossSecretInfo(new RequestObserver<BossSecretBean>(getContext(), false, true) {
                @Override
                public void onSuccess(BossSecretBean bean) {
                    getView().onGetBossSecretSuccessed(bean);
                }
                @Override
                public void onFailure(Throwable e, int errorCode) {
                    // The base failure handling runs first, and only then is the view told, so the
                    // view's reaction comes after whatever RequestObserver does itself.
                    super.onFailure(e, errorCode);
                    getView().onGetBossSecretFailed();
                }
            });
        }else {
            BaseNetModel.get().getUserApi().getSecretInfo(new RequestObserver<BossSecretBean>(getContext(), false, true) {
                @Override
                public void onSuccess(BossSecretBean bean) {
                    getView().onGetBossSecretSuccessed(bean);
                }
                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onGetBossSecretFailed();
                }
            });
        }
    }

    /**
     * Reads all eleven fields from the view at call time and sends them in one request, with the
     * same argument order in both branches.
     */
    @Override
    public void setSecretInfo() {
        if ("boss".equals(getView().getUserType())) {
            // The argument order here must match the API method's parameter order, because
            // neighbouring values are all passed positionally.
            BaseBossModel.get().getMineApi().setBossSecretInfo(getView().getName()
                    , getView().getIdNum()
                    , getView().getPhone()
                    , getView().getVCode()
                    , getView().getWxAccount()
                    , getView().getWxOpenId()
                    , getView().getAliAccount()
                    , getView().getBankType()
                    , getView().getBankTypeCode()
                    , getView().getBankAccount()
                    , getView().getBankDetail(), new RequestObserver<BaseResponse>(getContext()) {
                        // Unlike the observers in getSecretInfo, this one is built from the
                        // context alone, so RequestObserver's defaults apply.
                        @Override
                        public void onSuccess(BaseResponse response) {
                            getView().onSetBossSecretSuccessed();
                        }

                        @Override
                        public void onFailure(Throwable e, int errorCode) {
                            super.onFailure(e, errorCode);
                            getView().onSetBossSecretFailed();
                        }
                    });
        }else {
            BaseNetModel.get().getUserApi().setSecretInfo(getView().getName()
                    , getView().getIdNum()
                    , getView().getPhone()
                    , getView().getVCode()
                    , getView().getWxAccount()
                    , getView().getWxOpenId()
                    , getView().getAliAccount()
                    , getView().getBankType()
                    , getView().getBankTypeCode()
                    , getView().getBankAccount()
                    , getView().getBankDetail(), new RequestObserver<BaseResponse>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            getView().onSetBossSecretSuccessed();
                        }

                        @Override
                        public void onFailure(Throwable e, int errorCode) {
                            super.onFailure(e, errorCode);
                            getView().onSetBossSecretFailed();
                        }
                    });
        }
    }

    /**
     * Asks the server to send a code to the phone number now in the view, tagged with the purpose
     * string "RealNameAttestation". setSecretInfo later reads the entered code through getVCode.
     */
    @Override
    public void sendVCode() {
        if ("boss".equals(getView().getUserType())) {
            BaseBossModel.get().getMineApi().getVCode(getView().getPhone(), "RealNameAttestation", new RequestObserver<SendCode>(getContext()) {
                @Override
                public void onSuccess(SendCode code) {
                    getView().onSendVCodeSuccessed();
                }
                // This overrides the onFailure variant that takes a message string, not an error
                // code. The base version still runs before the view is told.
                @Override
                public void onFailure(Throwable e, String message) {
                    super.onFailure(e, message);
                    getView().onSendVCodeFailed();
                }
            });
        }else {
            BaseNetModel.get().getUserApi().getVCode(getView().getPhone(), "RealNameAttestation", new RequestObserver<SendCode>(getContext()) {
                @Override
                public void onSuccess(SendCode code) {
                    getView().onSendVCodeSuccessed();
                }
                @Override
                public void onFailure(Throwable e, String message) {
                    super.onFailure(e, message);
                    getView().onSendVCodeFailed();
                }
            });
        }
    }

    /**
     * Passes the given code to the server for WeChat authorization data. Only success is forwarded
     * to the view: no onFailure is overridden, so a failure gets just RequestObserver's default
     * handling.
     */
    @Override
    public void getWxOpenId(String code) {
        if ("boss".equals(getView().getUserType())) {
            BaseBossModel.get().getMineApi().getWxOpenId(code,new RequestObserver<WxAuthorizationBean>(getContext()) {
                @Override
                public void onSuccess(WxAuthorizationBean bean) {
                    getView().onGetWxOpenIdSuccessed(bean);
                }
            });
        }else {
            BaseNetModel.get().getUserApi().getWxOpenId(code,new RequestObserver<WxAuthorizationBean>(getContext()) {
                @Override
                public void onSuccess(WxAuthorizationBean bean) {
                    getView().onGetWxOpenIdSuccessed(bean);
                }
            });
        }
    }

}
