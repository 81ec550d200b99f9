/*
 * Fills the shop owner's home screen from one loaded HomeInfo record: search bar, banner, order
 * and income figures, contact and shop details, and short lists of recent orders and account
 * records. initView asks the presenter for data, and the pull-to-refresh listener repeats that
 * request. The presenter answers through getHomeInfoSuccess, which stores the record in homeinfo
 * and then redraws each section from it in a fixed order. Click listeners installed during that
 * redraw read homeinfo again when tapped, so they act on the latest record. A phone change goes
 * through a dialog and the presenter, and homeModifyPhoneSuccess then patches only the phone.
 */
package cn.velderix.meiliba.boss.fragment.bossHome;

import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.boss.bean.HomeInfo;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.mall.Utils;
import cn.velderix.meiliba.utils.DialogUtils;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Implements IBossHomeView so the presenter can deliver the loaded record and the phone-change
 * result back to this fragment.
 */
public class BossHomeFragment extends BaseLazyFragment<BossHomePresenter> implements IBossHomeView {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.banner_home)
    BGABanner banner_home;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.iv_switch_income_money)
    ImageView iv_switch_income_money;
    @BindView(R.id.tv_income_money)
    TextView tv_income_money;
    @BindView(R.id.iv_switch_withdraw_money)
    ImageView iv_switch_withdraw_money;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.tv_member_amount)
    TextView tv_member_amount;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.tv_scan_qr_code)
    TextView tv_scan_qr_code;
    @BindView(R.id.tv_share_business_card)
    TextView tv_share_business_card;
    @BindView(R.id.ll_order_list)
    LinearLayout ll_order_list;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_order_list_empty)
    TextView tv_order_list_empty;
    @BindView(R.id.ll_account_record_list)
    LinearLayout ll_account_record_list;
    @BindView(R.id.rv_account_record_list)
    RecyclerView rv_account_record_list;
    @BindView(R.id.tv_account_record_list_empty)
    TextView tv_account_record_list_empty;

    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_phone_edit)
    TextView tv_phone_edit;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Despite the wording, the flag is true after a load while the amount is masked: it records
     * whether the next tap on the eye reveals the amount, and each tap flips it.
     */
    private boolean isOpenIncomeMoney;// 是否开启-显示可提现收益金额
    private boolean isOpenWithdrawMoney;// 是否开启-显示累计提现金额
    /**
     * Latest record from getHomeInfoSuccess, null until the first load succeeds; tap listeners
     * read this field at tap time rather than capturing a copy.
     */
    private HomeInfo homeinfo;

    /**
     * Kept across loads so a refresh refills the existing adapter instead of creating a new one.
     */
    private HomeOrderListAdapter homeOrderListAdapter;

    @Override
    protected BossHomePresenter createPresenter() {
        // Passes this fragment as the view, which is how the presenter reaches getHomeInfoSuccess
        // and homeModifyPhoneSuccess.
        return new BossHomePresenter(this);
    }

    @Override
    protected void initView(View view) {
        // The minimum height is the status bar height plus y90, and the top padding equals the
        // status bar height, so the row keeps y90 of room for its content below the padding.
        ll_search.setMinimumHeight(APP.getContext().getStatusBarHeight() + mActivity.getResources().getDimensionPixelSize(R.dimen.y90));
        ll_search.setPadding(0, APP.getContext().getStatusBarHeight(), 0, 0);
        InitData();
        InitMoneyEye();
        InitSmartLayout();
    }

    private void InitSmartLayout() {
        // Masks the amounts before reloading so a refresh always returns to the hidden state; the
        // spinner is stopped in getHomeInfoSuccess.
        smartLayout.setOnRefreshListener(refreshLayout -> {
            InitMoneyEye();
            InitData();
        });
    }

    private void InitData() {
        mPresenter.getHomeInfo();
    }

    /**
     * 初始化货币方面的显示
     */
    private void InitMoneyEye() {
        // Clearing both flags is what sends InitIncomeMoneyInfo into its hide branch on the next
        // load.
        isOpenIncomeMoney = false;
        isOpenWithdrawMoney = false;

        tv_income_money.setText("*********");
        tv_withdraw_money.setText("*********");
        iv_switch_income_money.setImageResource(R.mipmap.boss_home_eye_close);
        iv_switch_withdraw_money.setImageResource(R.mipmap.boss_home_eye_close);
    }

    @Override
    public void getHomeInfoSuccess(HomeInfo homeinfo) {
        // Ends the pull-to-refresh animation; it is harmless on the first load when no refresh is
        // running.
        smartLayout.finishRefresh();

        // Must be stored before the calls below, because every one of them reads homeinfo.
        this.homeinfo = homeinfo;

        InitSearchView();
        InitBanner();
        InitIncomeMoneyInfo();
        InitBaseInfo();
        InitOrderList();
        InitAccountRecordList();
    }

    @Override
    public void homeModifyPhoneSuccess(String phone) {
        ToastUtil.getInstance().showToast("修改成功");
        // Keeps homeinfo in step with the new number until the next load replaces the whole
        // record.
        homeinfo.setCl_ShopTel(phone);
        InitPhoneView(phone);
    }

    /**
     * 初始化Search控件
     */
    private void InitSearchView() {
        // Only the placeholder comes from the server; tapping opens the search page by route path.
        tv_search.setText(homeinfo.getCl_QueryPlaceholder());
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.jump2Path("/bossSearch");
            }
        });
    }

    /**
     * 初始化Banner控件
     */
    private void InitBanner() {
        ArrayList<String> imageUrls = new ArrayList<>();

        // URLs are added in banner-list order, so a banner position also indexes getCl_BannerList
        // in the click handler.
        for (HomeInfo.cl_BannerList item : homeinfo.getCl_BannerList()) {
            imageUrls.add(item.getCl_ImageUrl());
        }

        banner_home.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtils.loadImageView(mActivity, model, itemView);
            }
        });
        // The same URL list is passed for both arguments.
        banner_home.setData(imageUrls, imageUrls);
        banner_home.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                banner.requestFocus();
                // Looks up the clicked item by position in the current record, so the jump type,
                // Android URL and parameter come from the matching banner.
                HomeInfo.cl_BannerList bannerItem = homeinfo.getCl_BannerList().get(position);
                mActivity.doJump(bannerItem.getCl_JumpType(), bannerItem.getCl_AndroidUrl(), bannerItem.getCl_Param());
            }
        });
    }

    /**
     * 初始化收入信息
     */
    private void InitIncomeMoneyInfo() {
        // 接单量
        tv_order_amount.setText(getString(R.string.boss_string_order_amount, String.valueOf(homeinfo.getCl_OrderNum())));
        /**
         * 可提现收益金额
         */
        if (isOpenIncomeMoney) {// 展示价格
            tv_income_money.setText(getString(R.string.boss_string_money, String.valueOf(Utils.getPrice(homeinfo.getCl_PredictMoney()))));
            iv_switch_income_money.setImageResource(R.mipmap.boss_home_eye_open);
            isOpenIncomeMoney = false;
        } else {// 隐藏价格
            // Reached on every load because InitMoneyEye cleared the flag first; setting it true
            // here means the first tap will reveal the amount.
            tv_income_money.setText("*********");
            iv_switch_income_money.setImageResource(R.mipmap.boss_home_eye_close);
            isOpenIncomeMoney = true;
        }
        // Each load replaces the earlier listener rather than adding one. Trace: after a load the
        // flag is true, so tap one shows the amount formatted through Utils.getPrice and sets the
        // flag false; tap two masks it again and sets it true.
        iv_switch_income_money.setOnClickListener(view -> {
            if (homeinfo == null) return;

            if (isOpenIncomeMoney) {// 展示价格
                tv_income_money.setText(getString(R.string.boss_string_money, String.valueOf(Utils.getPrice(homeinfo.getCl_PredictMoney()))));
                iv_switch_income_money.setImageResource(R.mipmap.boss_home_eye_open);
                isOpenIncomeMoney = false;
            } else {// 隐藏价格
                tv_income_money.setText("*********");
                iv_switch_income_money.setImageResource(R.mipmap.boss_home_eye_close);
                isOpenIncomeMoney = true;
            }
        });
        /**
         * 累计提现金额
         */
        if (isOpenWithdrawMoney) {// 展示价格
            // Same toggle as the income amount, driven by isOpenWithdrawMoney and the
            // getCl_DrawMoney value.
            tv_withdraw_money.setText(getString(R.string.boss_string_money, String.valueOf(Utils.getPrice(homeinfo.getCl_DrawMoney()))));
            iv_switch_withdraw_money.setImageResource(R.mipmap.boss_home_eye_open);
            isOpenWithdrawMoney = false;
        } else {// 隐藏价格
            tv_withdraw_money.setText("*********");
            iv_switch_withdraw_money.setImageResource(R.mipmap.boss_home_eye_close);
            isOpenWithdrawMoney = true;
        }
        // Mirrors the income eye listener; its state lives only in isOpenWithdrawMoney.
        iv_switch_withdraw_money.setOnClickListener(view -> {
            if (homeinfo == null) return;

            if (isOpenWithdrawMoney) {// 展示价格
                tv_withdraw_money.setText(getString(R.string.boss_string_money, String.valueOf(Utils.getPrice(homeinfo.getCl_DrawMoney()))));
                iv_switch_withdraw_money.setImageResource(R.mipmap.boss_home_eye_open);
                isOpenWithdrawMoney = false;
            } else {// 隐藏价格
                tv_withdraw_money.setText("*********");
                iv_switch_withdraw_money.setImageResource(R.mipmap.boss_home_eye_close);
                isOpenWithdrawMoney = true;
            }
        });
        /**
         * 推广会员人数
         */
        tv_member_amount.setText(getString(R.string.boss_string_person_amount, String.valueOf(homeinfo.getCl_MemberNum())));
    }

    /**
     * 初始化基础信息
     */
    private void InitBaseInfo() {
        // 联系人
        SpannableString nameText = new SpannableString(getString(R.string.boss_string_contacts, homeinfo.getCl_LinkUserName()));
        // Colours the first three characters of the formatted text; that text must be at least
        // three characters long or setSpan throws IndexOutOfBoundsException.
        nameText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.boss_text_black_323232)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_username.setText(nameText);

        // 联系电话
        InitPhoneView(homeinfo.getCl_ShopTel());

        // The edit link is shown only when the logged-in user's IsSuperManage is 1; no branch here
        // hides it otherwise.
        if (LocalDataSource.getmInstance().getLoginUserInfo().getIsSuperManage() == 1) {// 超级管理员可编辑电话
            tv_phone_edit.setVisibility(View.VISIBLE);
            tv_phone_edit.setOnClickListener(view -> {
                // The entered phone goes straight to the presenter, and the screen changes only
                // once homeModifyPhoneSuccess is called.
                DialogUtils.editDialog(mActivity, "请输入电话", phone -> mPresenter.homeModifyPhone(phone));
            });
        }

        // 店铺名称
        SpannableString shopNameText = new SpannableString(getString(R.string.boss_string_shop_name, homeinfo.getCl_ShopName()));
        // Same colouring as the contact name, but over the first four characters.
        shopNameText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.boss_text_black_323232)), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_shop_name.setText(shopNameText);
        // 店铺地址
        tv_shop_address.setText(getString(R.string.boss_string_shop_address, homeinfo.getCl_ShopAddr()));

        // 查看二维码
        tv_scan_qr_code.setOnClickListener(v -> {
            // Opens the QR image through the shared jump handler with an empty parameter.
            mActivity.doJump("ViewImage", this.homeinfo.getCl_QrImage(), "");
        });

        // 分享店铺名片
        tv_share_business_card.setOnClickListener(v -> {
            ShareBottomSheetDialogFragment fragment = ShareBottomSheetDialogFragment.newInstance(this.homeinfo.getCl_ShopName(), this.homeinfo.getCl_ShopAddr(), this.homeinfo.getCl_ShopLogo(), this.homeinfo.getCl_ShopCard());
            // Showing a dialog fragment after the activity has saved its state throws
            // IllegalStateException, so the tap is ignored in that window.
            if (!mActivity.getSupportFragmentManager().isStateSaved()) {
                fragment.show(mActivity.getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
            }
        });
    }

    /**
     * 初始化电话号码
     *
     * @param phone
     */
    private void InitPhoneView(String phone) {
        SpannableString text = new SpannableString(getString(R.string.boss_string_phone, phone));
        // Colours only the first two characters of the formatted phone text.
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.boss_text_black_323232)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_phone.setText(text);
    }

    /**
     * 初始化最近订单列表
     */
    @SuppressLint("ClickableViewAccessibility")
    private void InitOrderList() {
        // Marks the list request with role "boss" before navigating, so the param must be added
        // before the jump.
        ll_order_list.setOnClickListener(view -> {
            mActivity.addParam("orderListRole", "boss");
            mActivity.jump2Path("/orderList");
        });
        // Taps on rows would otherwise never reach the header; releasing a finger anywhere in the
        // list triggers the same navigation as tapping ll_order_list.
        rv_order_list.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                ll_order_list.performClick();
            }
            // Returning false leaves the event to the RecyclerView, so its own touch handling
            // still runs.
            return false;
        });
        // An empty order list swaps the RecyclerView for the empty-state text.
        if (homeinfo.getCl_OrderList().size() == 0) {
            tv_order_list_empty.setVisibility(View.VISIBLE);
            rv_order_list.setVisibility(View.GONE);
        } else {
            tv_order_list_empty.setVisibility(View.GONE);
            rv_order_list.setVisibility(View.VISIBLE);
            rv_order_list.setLayoutManager(new LinearLayoutManager(mActivity));
            // Disabling nested scrolling lets the surrounding NestedScrollView scroll the whole
            // page instead of the list scrolling on its own.
            rv_order_list.setNestedScrollingEnabled(false);
            rv_order_list.setClickable(false);
            // The first non-empty load creates the adapter, and later loads hand it the new list
            // and redraw all rows.
            if (homeOrderListAdapter == null) {
                homeOrderListAdapter = new HomeOrderListAdapter(mActivity, homeinfo.getCl_OrderList());
                rv_order_list.setAdapter(homeOrderListAdapter);
            } else {
                homeOrderListAdapter.setOrderList(homeinfo.getCl_OrderList());
                homeOrderListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化账户流水列表
     */
    @SuppressLint("ClickableViewAccessibility")
    private void InitAccountRecordList() {
        ll_account_record_list.setOnClickListener(view -> {
            mActivity.jump2Path("/AccountFlowRecord");
        });
        // Same touch forwarding as the order list, leading to the account flow record page.
        rv_account_record_list.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                ll_account_record_list.performClick();
            }
            return false;
        });
        if (homeinfo.getCl_ShopAccountList().size() == 0) {
            tv_account_record_list_empty.setVisibility(View.VISIBLE);
            rv_account_record_list.setVisibility(View.GONE);
        } else {
            tv_account_record_list_empty.setVisibility(View.GONE);
            rv_account_record_list.setVisibility(View.VISIBLE);
            rv_account_record_list.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_account_record_list.setNestedScrollingEnabled(false);
            // Unlike the order list, a new adapter is built on every non-empty load.
            rv_account_record_list.setAdapter(new HomeAccountRecordListAdapter(mActivity, homeinfo.getCl_ShopAccountList()));
        }
    }

    @Override
    protected int layoutRes() {
        // Layout inflated by the base fragment; it must contain every view bound above.
        return R.layout.boss_fragment_home;
    }

    public void refreshData() {

    }
}
