/*
 * Second bridge object, reached from CommJavaScript.getFunction: page scripts use it to open
 * customer chat, coupon, payment, recharge, address and notification screens and to share content.
 * It also answers queries for city, location, notification state, a stored clip key and version
 * values. Each query result goes back by evaluating a named callback function in the web view,
 * with the value in single quotes. Most methods post their work to the UI thread, while
 * contactCustomer and getCoupon act directly on the calling thread.
 */
package cn.velderix.meiliba.activities.web.java_script;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.activities.web.CommWebActivity;
import cn.velderix.meiliba.activities.yueba.servicedetail.MoneyDetail;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.mall.MQGlideImageLoader4;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.NotificationUtil;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * h5 功能类
 */

@NBSInstrumented
public class FunctionJavaScript {
    private HenMeiWebView mWebView;
    private BaseActivity mActivity;

    /**
     * The context must be a BaseActivity or the cast throws.
     */
    public FunctionJavaScript(Context context,HenMeiWebView webView){
        mActivity = (BaseActivity)context;
        mWebView = webView;
    }

    @JavascriptInterface
    public void contactCustomer() {
        // A logged-in user gets the chat screen with their user id as the custom id, e.g. id 42
        // becomes "42"; anyone else is sent to login.
        if(LocalDataSource.getmInstance().isLogin()){
            // The chat library's image loader is set before its screen starts.
            MQImage.setImageLoader(new MQGlideImageLoader4());
            Intent intent = new MQIntentBuilder(mActivity)
                    .setCustomizedId(""+LocalDataSource.getmInstance().getUserId())
                    .build();
            mActivity.startActivity(intent);
        }else {
            IntentHandler.goLogin(mActivity);
        }
    }

    /**
     * 跳转至优惠券选择列表
     */
    @JavascriptInterface
    public void getCoupon(String couponJson){
        // The JSON is mapped straight onto CouponDTO, and any missing fields stay at their
        // defaults.
        CouponDTO dto = new Gson().fromJson(couponJson,CouponDTO.class);
        IntentHandler.goSelectCouponForResult(mActivity,dto);
    }

    /**
     * 跳转到支付页面
     */
    @JavascriptInterface
    public void paydetial(String mjson){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The payment JSON is passed on unparsed, together with the fixed arguments 0, 7
                // and 1.
                IntentHandler.goPayActivity(mActivity,mjson,0,7,1);
            }
        });
    }

    /**
     * 返回所选城市
     */
    @JavascriptInterface
    public void getSelectCityInfo(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the user callbacks in CommJavaScript, the JSON here is sent as a quoted
                // string, e.g. getSelectCityInfoCallBack('{...}').
                String cityJson = JsonUtils.toJson(CacheData.getInstance().getCityInfo());
                String callBackFunction = "getSelectCityInfoCallBack('"+cityJson+"')";
                mWebView.evaluateJavascript(callBackFunction,null);
            }
        });
    }

    /**
     * 返回当前位置
     */
    @JavascriptInterface
    public void getCurrentLocationInfo(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Longitude comes first, e.g. lng 120.1 and lat 30.2 give '120.1,30.2'.
                String lRLocationInfo = CacheData.getInstance().getLng()+","+CacheData.getInstance().getLat();
                String callBackFunction = "getCurrentLocationInfoCallBack('"+lRLocationInfo+"')";
                mWebView.evaluateJavascript(callBackFunction,null);
            }
        });
    }

    /**
     * 选取图片
     */
    @JavascriptInterface
    public void pickImage() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a CommWebActivity opens the photo chooser; from any other activity the call
                // does nothing.
                if(mActivity instanceof CommWebActivity){
                    mActivity.getCameraHelper().onDialogChoosePhoto();
                }

            }
        });
    }

    /**
     * 是否开启通知栏
     */
    @JavascriptInterface
    public void isNotifiable(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               boolean enable = NotificationUtil.isNotificationEnabled(mActivity);
               // The flag goes out as a quoted digit, e.g. enabled gives
               // isNotifiableCallback('1').
               int enableInt = enable ? 1 : 0;
               String callBackJs = "isNotifiableCallback('"+ enableInt +"')";
                mWebView.evaluateJavascript(callBackJs,null);
            }
        });
    }

    /**
     * 开启通知栏
     */
    @JavascriptInterface
    public void setNotification(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opening the settings is left to NotificationUtil, and nothing is sent back to
                // the page.
                NotificationUtil.setNotification(mActivity);
            }
        });
    }

    /**
     * 跳转到新增地址页面
     */
    @JavascriptInterface
    public void selectAddress(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The address screen is opened with the fixed argument 5.
                IntentHandler.goSelectAddress(mActivity,5);
            }
        });
    }

    /**
     * @param orderid  充值后所需支付的订单ID
     * @param mlbmy    余额
     * @param money    充值金额
     */
    @JavascriptInterface
    public void rechargeAndPay(String orderid, String mlbmy, String money){
        // 金额参数传 "0"，空串无法转换为 BigDecimal
        rechargeAndPay("","0","","","",orderid,
                "0","0","","","0","0","",mlbmy,money);
    }


    /**
     * Builds a ServiceOrderInfo from the page's string arguments and opens the recharge screen
     * with it. The amount strings must parse as decimals, or a NumberFormatException is thrown
     * inside the UI-thread task. The three-argument form reaches this method with orderid, mlbmy
     * and money, and fills the other arguments with zeros or empty strings.
     */
    @JavascriptInterface
    public void rechargeAndPay(final String couponId,final String couponMoney, final String jsLabel, final String jsValidNum,
                               final String orderCode, final String orderId, final String orderMoney, final String payMoney,
                               final String moneyDetail, final String validMoney, final String mlbPayMoney, final String hongbaoMoney,
                               final String canPayWay, final String mlbmy, final String money){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<MoneyDetail>>(){}.getType();
                // moneyDetail is a JSON array of MoneyDetail entries, e.g. '[]' yields an empty
                // list.
                ArrayList<MoneyDetail> moneyDtos = gson.fromJson(moneyDetail, type);
                ServiceOrderInfo serviceOrderInfo =  new ServiceOrderInfo();
                serviceOrderInfo.setOrderId(orderId);
                serviceOrderInfo.setOrderCode(orderCode);
                serviceOrderInfo.setCouponId(couponId);
                serviceOrderInfo.setJsvalidNum(jsValidNum);
                // Amounts are parsed as BigDecimal and stored as doubles, so '12.30' becomes 12.3.
                serviceOrderInfo.setOrderMoney(new BigDecimal(orderMoney).doubleValue());
                serviceOrderInfo.setPayMoney(new BigDecimal(payMoney).doubleValue());
                serviceOrderInfo.setCouponMoney(new BigDecimal(couponMoney).doubleValue());
                serviceOrderInfo.setHongbaoMoney(new BigDecimal(hongbaoMoney).doubleValue());
                serviceOrderInfo.setMlbPayMoney(new BigDecimal(mlbPayMoney).doubleValue());
                serviceOrderInfo.setCanPayWay(canPayWay);
                serviceOrderInfo.setMoneyDetail(moneyDtos);
                serviceOrderInfo.setValidMoney(0.0);

                // The balance is parsed with Float.parseFloat, e.g. '15.5' gives 15.5f, while
                // money goes through as a string.
                IntentHandler.goChongZhiActivity(mActivity,Float.parseFloat(mlbmy),money,serviceOrderInfo,7);
            }
        });
    }

    /**
     * @param type 类型
     *              空 => 分享面板
     *              wechat => 微信
     *              circle => 朋友圈
     *              其他 => 短信
     */
    @JavascriptInterface
    public void share(final String title,final String content,final String image,final String url,final String type) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty type opens the share sheet; the sheet is skipped when the
                // fragment manager has saved state, since showing a fragment then would throw.
                if(TextUtils.isEmpty(type)){
                    ShareBottomSheetDialogFragment fragment = ShareBottomSheetDialogFragment.newInstance(title,content,image,url,type);
                    if (!mActivity.getSupportFragmentManager().isStateSaved()) {
                        fragment.show(mActivity.getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
                    }
                }else if("wechat".equals(type)){
                    APP.getContext().getDataRepository().shareToWx(url,title,content,image);
                }else if("circle".equals(type)){
                    APP.getContext().getDataRepository().shareToTimeline(url,title,content,image);
                }else {
                    // Any other type opens the SMS composer with content and url joined with no
                    // separator, e.g. 'Hi' and 'abc' give 'Hiabc'.
                    Uri uri = Uri.parse("smsto:");
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra("sms_body", content+url);
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    @JavascriptInterface
    public void getClipKey(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the value stored under jumphint_key and sends it back quoted.
                String   clipKey= SPUtils.getInstance().getStringValue("jumphint_key");
                String callBackJs = "getClipKeyCallBack('"+clipKey+"')";
                mWebView.evaluateJavascript(callBackJs,null);
            }
        });

    }


    /**
     *@param jumpType 跳转类型
     */
    @JavascriptInterface
    public void jump(String jumpType,String mjson){
        // The two-argument form passes an empty param to the three-argument one.
        jump(jumpType,mjson,"");
    }

    @JavascriptInterface
    public void jump(final String jumpType,final String jsonData,final String param) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The jump itself is handled by the activity's doJump.
                mActivity.doJump(jumpType,jsonData,param);
            }
        });
    }

    /**
     * 返回版本号
     */
    @JavascriptInterface
    public void getVersionCode() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends a fixed literal rather than reading the installed package info.
                String callBack = "getVersionCodeCallBack('"+83+"')";
                mWebView.evaluateJavascript(callBack,null);
            }
        });
    }

    /**
     * 返回版本名称
     */
    @JavascriptInterface
    public void getVersionName() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Also a literal, sent to getVersionNameCallBack with the value in quotes.
                String callBack = "getVersionNameCallBack('"+"2.4.6"+"')";
                mWebView.evaluateJavascript(callBack,null);
            }
        });
    }


    /**
     * Not marked for the bridge, so page scripts cannot call it; it returns the same name as
     * CommJavaScript.getName.
     */
    public String getName(){
        return "android";
    }

}
