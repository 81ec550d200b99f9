/*
 * Gives page script native actions: each @JavascriptInterface method takes string arguments from
 * the web page and opens a screen, dialog, toast or repository request through the hosting
 * BaseActivity. Many wrap their work in runOnUiThread because bridge calls arrive off the main
 * thread. Others, such as openRecharge, openCosmetology, goAdvice, goAppoint and upGrade, act
 * directly on the calling thread. The overloads of playvideo and openServerDetail fill missing
 * arguments with defaults and funnel into one full-argument version. Member-only actions check the
 * locally stored login user first and then the cached user info.
 */
package cn.velderix.meiliba.activities.web.java_script;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.web.CommWebActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.utils.IntentUtils;
import cn.velderix.meiliba.utils.web.UrlUtil;
import cn.velderix.meiliba.view.HenMeiWebView;
import cn.velderix.meiliba.view.UpGradeDialog;

import io.reactivex.observers.DisposableSingleObserver;

public class OpenJavaScript {
    private final int EDIT_VIPMSG_REQUESTCODE = 0;
    private BaseActivity mActivity;
    private HenMeiWebView mWebView;

    public OpenJavaScript(Context context, HenMeiWebView webView){
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity)context;
        mWebView = webView;
    }

    /**
     *  跳转到系统浏览器。
     *  @param url
     */
    @JavascriptInterface
    public void openSystemBrowser(final String url) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UrlUtil.openSystemBrowser(mActivity, url);
            }
        });
    }

    /**
     * 播放视频
     * @param url
     */
    @JavascriptInterface
    public void playvideo(String url){
        // Supplies the default message shown when no URL is given.
        playvideo(url, "找不到视频链接!");
    }

    @JavascriptInterface
    public void playvideo(final String url,final String emptyErrorToastMsg){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A toast and early return happen only when the URL is empty and a message exists;
                // with both empty, the video screen still opens with the empty URL.
                if(TextUtils.isEmpty(url) && !TextUtils.isEmpty(emptyErrorToastMsg)) {
                    ToastUtil.getInstance().showToast(emptyErrorToastMsg);
                    return;
                }
                IntentHandler.goShouyeVideoActivity(mActivity, url);
            }
        });
    }

    /**
     * 打开相机
     *
     */
    @JavascriptInterface
    public void usecamera(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a CommWebActivity host handles this; on any other activity the call has no
                // effect.
                if (mActivity instanceof CommWebActivity){
                    // When the camera helper reports permissions not granted, nothing is opened
                    // here.
                    if(mActivity.getCameraHelper().isPermissionOK()){
                        IntentHandler.goVideoRecordActivity(mActivity);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openWebView(final String url){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty URL is ignored.
                if(!TextUtils.isEmpty(url)) {
                    // The URL first passes through UrlUtil.addUserLoginInfo, then is stored under
                    // the key web_url before routing to the path /htmlpage.
                    String webUrl = UrlUtil.addUserLoginInfo(url);
                    mActivity.addParam("web_url", webUrl);
                    mActivity.jump2Path("/htmlpage");
                }
            }
        });
    }

    /**
     * 会员中心
     */
    @JavascriptInterface
    public void openVipCenter() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checks in two stages: with no stored login user it opens login. If logged in but
                // the cached UserInfo is null, it shows the data-error toast. Otherwise it opens
                // the VIP center with the current VIP level.
                if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                    IntentHandler.goLogin(mActivity);
                } else {
                    UserInfo userInfo = CacheData.getInstance().getUserInfo();
                    if (userInfo == null) {
                        ToastUtil.getInstance().showToast(mActivity.getResources().getString(R.string.toast_error_data));
                    } else {
                        IntentHandler.goVipCenterActivity(mActivity, userInfo.getCurrentVipLevel());
                    }
                }
            }
        });
    }

    /**
     * 打开会员详情
     */
    @JavascriptInterface
    public void openVipDetail() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.goVipDetailsActivity(mActivity, 0);
            }
        });
    }


    @JavascriptInterface
    public void openBespeakFindShop(String shopId) {
        // Runs on the calling thread, not through runOnUiThread.
        IntentHandler.goBespeakFindShop(mActivity, shopId);
    }

    /**
     * 查看项目详情
     *
     * @param id：项目id
     */
    @JavascriptInterface
    public void openServerDetail(String id) {
        // Missing arguments become empty strings down the overload chain: one argument goes to
        // three, three go to five, and five go to the seven-argument version.
        openServerDetail(id, "", "");
    }

    /**
     * @param id：项目id
     * @param shopId ：店铺id
     * @param shopName ：店铺名称
     */
    @JavascriptInterface
    public void openServerDetail(String id, String shopId, String shopName) {
        openServerDetail(id, shopId, shopName, "", "");
    }

    /**
     * @param id：项目id
     * @param shopId      ：店铺id
     * @param shopName    ：店铺名称
     * @param empId       ：美容师id
     * @param empName     ：美容师name
     */
    @JavascriptInterface
    public void openServerDetail(String id, String shopId, String shopName, String empId, String empName) {
        openServerDetail(id, shopId, shopName, empId, empName, "", "");
    }

    /**
     * @param id：项目id
     * @param shopId       ：店铺id
     * @param shopName     ：店铺名称
     * @param empId        ：美容师id
     * @param empName      ：美容师name
     * @param shopBeginTime：营业时间
     * @param shopEndTime  ：营业时间
     */
    @JavascriptInterface
    public void openServerDetail(String id, final String shopId, final String shopName, final String empId, final String empName, final String shopBeginTime, final String shopEndTime) {
        // Copies the non-final parameter so the anonymous Runnable can capture it.
        final String serverId = id;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The city code is read from the cached city info when the runnable runs, not when
                // the page calls.
                IntentHandler.goServiceDetail(mActivity, CacheData.getInstance().getCityInfo().getCl_Code(), serverId, shopId, shopName, empId, empName, shopBeginTime, shopEndTime);
            }
        });
    }

    @JavascriptInterface
    public void openRegister() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.goRegiestActivity(mActivity);
            }
        });
    }

    //跳到充值页面
    @JavascriptInterface
    public void openRecharge() {
        // Uses the same login and cache checks as openVipCenter but runs on the calling thread,
        // and passes the account data instead of the VIP level.
        if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
            IntentHandler.goLogin(mActivity);
        } else {
            UserInfo userInfo = CacheData.getInstance().getUserInfo();
            if (userInfo == null) {
                ToastUtil.getInstance().showToast(mActivity.getResources().getString(R.string.toast_error_data));
            } else {
                IntentHandler.goChongZhiActivity(mActivity, userInfo.getAccounts());
            }
        }
    }

    /**
     * 美容院
     */
    @JavascriptInterface
    public void openCosmetology() {
        IntentHandler.goMeirongActivity(mActivity, CacheData.getInstance().getCityInfo().getCl_Code());
    }

    /**
     * 医疗美容
     */
    @JavascriptInterface
    public void openMedicalbeauty() {
        // Only shows a not-open toast; no screen is opened.
        ToastUtil.getInstance().showToast(mActivity.getResources().getString(R.string.toast_project_not_open));
    }

    /**
     * 跳到视频直播
     */
    @JavascriptInterface
    public void openLiveBroadcast() {
        // Called directly on the bridge thread.
        IntentHandler.goLiveActivity(mActivity);
    }

    /**
     * 商城购物单购
     */
    @JavascriptInterface
    public void openMallBestBuy() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.startSelfMallActivity(mActivity);
            }
        });
    }

    /**
     * 商城品质
     */
    @JavascriptInterface
    public void openMallquality() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.startBrandMallActivity(mActivity);
            }
        });
    }

    /**
     * 商城商品详情
     *
     * @param goodsId
     */
    @JavascriptInterface
    public void openGoodDetail(final String goodsId) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // goodsId must be a decimal integer string; otherwise Integer.parseInt throws
                // NumberFormatException on the UI thread.
                IntentHandler.startGoodsActivity(mActivity, Integer.parseInt(goodsId));
            }
        });
    }

    /**
     * @param empLatitude  纬度
     * @param empLongitude 经度
     * @param shopName     商铺名称
     */
    @JavascriptInterface
    public void goMap(final String empLatitude, final String empLongitude, final String shopName) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentUtils.goMap(mActivity, empLatitude, empLongitude, shopName);
            }
        });
    }

    /**
     * 跳到消费码
     */
    @JavascriptInterface
    public void openTicket() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentHandler.goTicketActivity(mActivity);
            }
        });
    }

    /**
     * 跳到咨询
     *
     * @param empId
     */
    @JavascriptInterface
    public void goAdvice(final String empId) {
        // Final copy captured by the observer below.
        final String id0 = empId;
        DataRepository repository = APP.getContext().getDataRepository();
        // The repository stores the employee as a consult contact. On success, chat opens with the
        // returned consult user name, the returned record id as a string and the original empId.
        // On error, a data-error toast shows.
        repository.insertEmpToConcerninfo(empId, new DisposableSingleObserver<ConsultEmpInfo>() {
            @Override
            public void onSuccess(ConsultEmpInfo empResultInfo) {
                IntentHandler.goIMP2PChatting(mActivity, empResultInfo.getCl_ConUserName(), String.valueOf(empResultInfo.getId()), id0);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(mActivity.getResources().getString(R.string.toast_error_data));
            }
        });
    }

    /**
     * 跳到预约，不是跳转到 预约页面。
     *
     * @param projectId 项目预约
     * @param shopId    门店预约
     * @param empId     美容师预约
     * @param beginTime 营业时间
     */
    @JavascriptInterface
    public void goAppoint(String projectId, String shopId, String empId, String beginTime) {
        DataRepository repository = APP.getContext().getDataRepository();
        // Passes the cached city code and the four arguments to the repository; this method
        // neither observes a result nor opens a screen itself.
        repository.getHomeAllWebPath(CacheData.getInstance().getCityInfo().getCl_Code(), projectId, shopId, empId, beginTime);
    }

    /**
     * 跳转到某个服务的web界面
     *   @param type 服务类型
     */
    @JavascriptInterface
    public void goallservice(String type) {
        IntentHandler.goAllServiceWebActivity(mActivity, type);
    }


    /**
     * 跳转到美容师界面
     *
     * @param empId
     */
    @JavascriptInterface
    public void openBeautician(String empId, String shopCode, String shopName, String empName) {
        // The argument order changes here: shopCode moves to the last position, after shopName and
        // empName.
        IntentHandler.goMeiRongShiWebActivity(mActivity, empId, shopName, empName, shopCode);
    }

    @JavascriptInterface
    public void upGrade(int level, String desc){
        UpGradeDialog upGradeDialog = new UpGradeDialog();
        upGradeDialog.setLevel(level, desc,mActivity);
        // Showing a DialogFragment after the activity saved its state throws
        // IllegalStateException, so in that state the dialog is built but not shown.
        if (!mActivity.getSupportFragmentManager().isStateSaved()){
            upGradeDialog.show(mActivity.getSupportFragmentManager(), " UpGradeDialog");
        }
    }
}
