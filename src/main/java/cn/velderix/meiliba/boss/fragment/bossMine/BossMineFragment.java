/*
 * Shows the logged-in shop owner's profile header and a menu whose rows open other screens by
 * route path or log the user out. initView fills the photo, phone and shop-name text from stored
 * login info. onViewClicked switches on the clicked row's id and adds any route parameters to the
 * host activity before jumping. Logout asks for confirmation, then clears stored user data, calls
 * IMLogin's loginOut, posts event-bus messages and leaves through goMainForLogout. The presenter
 * it creates declares no methods.
 */
package cn.velderix.meiliba.boss.fragment.bossMine;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.im.IMLogin;
import cn.velderix.meiliba.view.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class BossMineFragment extends BaseLazyFragment<BossMinePresenter> implements IBossMineView {


    /**
     * Fields are package-private rather than private so the binding class in this package can
     * assign them directly.
     */
    @BindView(R.id.riv_user_photo)
    RoundImageView riv_user_photo;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.ll_order_detail)
    LinearLayout ll_order_detail;
    @BindView(R.id.ll_secret_info)
    LinearLayout ll_secret_info;
    @BindView(R.id.ll_pay_function)
    LinearLayout ll_pay_function;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.ll_modify_password)
    LinearLayout ll_modify_password;
    @BindView(R.id.ll_switch_status)
    LinearLayout ll_switch_status;
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.ll_logout)
    LinearLayout ll_logout;

    @Override
    protected BossMinePresenter createPresenter() {
        return new BossMinePresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.boss_fragment_mine;
    }

    @Override
    protected void initView(View view) {
        LoginInfo loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();
        riv_user_photo.loadUrl(loginInfo.getPhoto(), R.drawable.user_img_80x80);
        // The username row shows the login phone number, not a name.
        tv_username.setText(loginInfo.getCellPhone());
        // The shop name is inserted as the format argument of boss_string_bind_shop_address.
        tv_shop_address.setText(getString(R.string.boss_string_bind_shop_address, loginInfo.getShopName()));
    }

    public void refreshData() {

    }

    /**
     * Every id listed here also has a case below, so each row's click leads to an action.
     */
    @OnClick({R.id.ll_order_detail, R.id.ll_secret_info, R.id.ll_pay_function, R.id.ll_withdraw, R.id.ll_modify_password, R.id.ll_switch_status, R.id.ll_integral, R.id.ll_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In each case that passes a value, addParam runs before jump2Path so the value is in
            // place when the jump is made.
            case R.id.ll_order_detail:
                //订单详情
                mActivity.addParam("orderListRole", "boss");
                mActivity.jump2Path("/orderList");
                break;
            case R.id.ll_secret_info:
                //查看私密信息
                mActivity.addParam("bossSecretUserType", "boss");
                mActivity.jump2Path("/SecretInfo");
                break;
            case R.id.ll_pay_function:
                //可付费功能列表
                mActivity.jump2Path("/ChargeableFuncList");
                break;
            case R.id.ll_withdraw:
                //提现
                mActivity.addParam("bossCashOutUserType", "boss");
                mActivity.jump2Path("/ShopWithdrawList");
                break;
            // fp_openType is passed as the integer 1, unlike the string values the other rows
            // pass.
            case R.id.ll_modify_password:
                //修改密码
                mActivity.addParam("fp_openType", 1);
                mActivity.jump2Path("/changepass");
                break;
            case R.id.ll_switch_status:
                //切换状态
                mActivity.jump2Path("/main", R.anim.act_alpha_in_anim, R.anim.act_alpha_out_anim);
                mActivity.finishDelay();
                break;
            case R.id.ll_integral:
                mActivity.jump2Path("/bossIntegralAccount");
                break;
            // Nothing is cleared until the user confirms. The cancel button has no listener, so it
            // only dismisses the dialog.
            case R.id.ll_logout:
                //退出登录
                new AlertDialog.Builder(mActivity)
                        .setTitle("退出登录")
                        .setMessage("确定要退出当前账号吗？")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The phone is read before deleteUserInfo so goMainForLogout still
                                // receives the account's number.
                                String phone = LocalDataSource.getmInstance().getLoginUserInfo().getCellPhone();
                                LocalDataSource.getmInstance().deleteUserInfo();
                                IMLogin.getInstance().loginOut();
                                CacheData.getInstance().setUserInfo(null);// 置空，清除相关的缓存
                                // The message with code 8 and flag true is posted before
                                // navigating away; the one with code 3 is posted only after
                                // goMainForLogout returns.
                                EventBusMsgBase msg = new EventBusMsgBase<>(8, true);
                                EventBus.getDefault().post(msg);

                                IntentHandler.goMainForLogout(mActivity, phone);

                                EventBus.getDefault().post(new EventBusMsgBase<>(3));
                            }
                        })
                        .show();
                break;
        }
    }
}
