/*
 * Receives WeChat's callback intent, lets the SDK pass it on to onReq or onResp, and closes at
 * once without showing anything itself. Only a successful sign-in response has an effect: its code
 * is posted on the default EventBus.
 */
package cn.velderix.meiliba.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;

/**
 * Where WeChat answers the app (the SDK calls <package>.wxapi.WXEntryActivity): a granted sign-in
 * hands its code to the login screen as event 23.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied sign-ins, and every other response type, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_WX_LOGIN, ((SendAuth.Resp) resp).code));
        }
    }
}
