/*
 * A bottom-sheet purchase dialog for a service or a treatment package, in which the user picks a
 * quantity, a coupon and red-packet and points deductions, then places an order and moves on to
 * payment. newInstance packs the arguments, onCreate reads them and picks treatment mode, and
 * onCreateDialog builds the views and starts loading. Two asynchronous requests feed the dialog:
 * the product's red-packet allowance and the user's discount info, and the second is repeated on
 * every quantity change. checkMoney is the shared price calculation, writing payMoney,
 * couponMoney, hongBaoMoney and validMoney, which the switch and hint updates then read.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CommitOrderResult;
import cn.velderix.meiliba.data.model.CouponListBean;
import cn.velderix.meiliba.data.model.ProdAllowHongbao;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;
import cn.velderix.meiliba.data.model.UserYhInfo;
import cn.velderix.meiliba.data.model.service_order.order.OrderGoodsBean;
import cn.velderix.meiliba.data.model.service_order.order.OrderServiceBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.view.RoundImageView;

import com.suke.widget.SwitchButton;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The fragment itself is the check listener for both switches, and the callback tells them apart
 * by view id.
 */
public class ServiceBuyDialogFragment extends AppCompatDialogFragment implements SwitchButton.OnCheckedChangeListener {

    private static final String ARG_SERVICE_INFO = "ARG_SERVICE_INFO";

    private Button ivShutDown;// 关闭
    private TextView mTvName;// 服务名
    private TextView mTvContent;// 服务说明
    private TextView mTvPrice;// 服务价格(每个)
    private TextView mTvNum;// x 2
    private ImageView mBtnJian;// 减
    private TextView mTvNumNow;// 当前购买数量
    private ImageView mBtnJia;// 加
    private LinearLayout mBtnYouHuiQuan;// 优惠券
    private TextView mTvMeilibi;// 积分抵扣说明
    private TextView mTvHongBao;// 红包抵扣说明
    private SwitchButton mSwitchMeilibi;// 积分抵扣开关
    private SwitchButton mSwitchHongBao;// 红包抵扣开关
    private TextView mTvHongBaoHint;// 红包提示
    private EditText mEdtBeizhu;// 留言
    private TextView mBtnDone;// 确认
    private RoundImageView mImgFuWU;// 服务图片
    private TextView mTvYouHui;// 优惠卷张数

    /**
     * Stays at 1 or more because sub floors it at 1; add caps it by MaxBuyCount for plain services
     * only.
     */
    private int mNumber = 1;// 默认的购买数量
    private ServiceDetailInfo mServiceInfo;//服务基本信息
    private ProgressDialog mLoadingDialog;
    private DataRepository mDataRepository;

    /**
     * Kept so that a request still pending for an older quantity can be disposed when a newer one
     * starts.
     */
    private DisposableSingleObserver<UserYhInfo> mYhInfoobserver;

    /**
     * Null until the first checkMoney run; updateSwitch reads it, so it must only run after
     * checkMoney, as updateCoupon ensures.
     */
    private BigDecimal payMoney;
    private UserYhInfo mUserYhInfo;
    /**
     * These four amounts are reset to zero at the start of each checkMoney run and then filled
     * step by step.
     */
    private double totalMoney;
    private double hongBaoMoney;
    private double validMoney;
    private double couponMoney;
    private CouponListBean mCouponBean;
    private long couponId;
    /**
     * Set by initHongBaoHint when the allowance carries a pass-account message; both hint updates
     * return early while it is false.
     */
    private boolean isNeedHongBaoHiint = false;// 是否需要显示红包提示
    private double hongBaoHintMoney;// 红包提示金额
    private ProdAllowHongbao mProdAllowHongbao;// 获取产品允许使用的红包信息
    private Activity mActivity;
    /**
     * checkMoney resets this to "0" and replaces it with the user's value only when the points
     * step actually runs with the switch on.
     */
    private String JsvalidNum = "";
    private long serviceId;
    private long treatmentId;
    private ServiceDetailInfo.ClProductTreatmentListBean treatmentListBean;
    private static final String ARG_TREATMENT_INFO = "ARG_TREATMENT_INFO";
    /**
     * True exactly when a treatment bean was found in the arguments.
     */
    private boolean isTreatment = false;
    private double perPrice;// 单价
    private int conNum;// 可用优惠券张数
    /**
     * onCreate reads this key, but neither newInstance overload writes it, so with those factories
     * the allowance starts null until getProdAllowHongBao answers.
     */
    private static final String ARG_PROD_ALLOW_HONGBAO_INFO = "ARG_PROD_ALLOW_HONGBAO_INFO";
    /**
     * Taken from the service info; zero or below means no limit, and treatments ignore it.
     */
    private int MaxBuyCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;
    }

    /**
     * Must run before loadData, which writes into every view found here.
     */
    private void initView(View view) {
        ivShutDown = view.findViewById(R.id.iv_shut_down);// 关闭
        mTvName = view.findViewById(R.id.tv_name);// 服务名
        mTvContent = view.findViewById(R.id.tv_content);// 服务说明
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvNum = view.findViewById(R.id.tv_num);// x 2
        mBtnJian = view.findViewById(R.id.btn_jian);// 减
        mTvNumNow = view.findViewById(R.id.tv_num_now);// 当前购买数量
        mBtnJia = view.findViewById(R.id.btn_jia);// 加
        mBtnYouHuiQuan = view.findViewById(R.id.btn_you_hui_quan);// 优惠券
        mTvMeilibi = view.findViewById(R.id.tv_meilibi);// 积分抵扣说明
        mTvHongBao = view.findViewById(R.id.tv_hongbao);// 红包抵扣说明
        mSwitchMeilibi = view.findViewById(R.id.switch_meilibi);// 积分抵扣开关
        mSwitchHongBao = view.findViewById(R.id.switch_hongbao);// 红包抵扣开关
        mTvHongBaoHint = view.findViewById(R.id.tv_hongbao_hint);// 红包提示
        mEdtBeizhu = view.findViewById(R.id.edt_beizhu);// 留言
        mBtnDone = view.findViewById(R.id.btn_done);// 确认
        mImgFuWU = view.findViewById(R.id.img_fuwu);// 服务图片
        mTvYouHui = view.findViewById(R.id.tv_you_hui);// 优惠券

        ivShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });

        mBtnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });

        mBtnYouHuiQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets the current total and both ids as strings; a chosen coupon is
                // expected back in onActivityResult, which handles request code 100.
                IntentHandler.goSelectCouponForResult(ServiceBuyDialogFragment.this, getTotalMoney() + "", serviceId + "", treatmentId + "");
            }
        });

        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order();
            }
        });

    }

    /**
     * Sets the ids and unit price before starting the two requests, because their callbacks
     * compute totals from perPrice and mNumber.
     */
    private void loadData() {
        mDataRepository = ((APP) getActivity().getApplication()).getDataRepository();
        this.serviceId = mServiceInfo.getId();
        // For a plain service treatmentId keeps its default of 0.
        if (treatmentListBean != null) {
            this.treatmentId = treatmentListBean.getId();
        }
        if (isTreatment) {
            this.perPrice = treatmentListBean.getCl_CulPrice();
        } else {
            this.perPrice = mServiceInfo.getCl_Price();
        }
        // Both requests are asynchronous and either may answer first; each callback refreshes only
        // what depends on its own data.
        getProdAllowHongBao();
        initCouponData();
        mImgFuWU.loadUrl(mServiceInfo.getCl_Logo());
        if (isTreatment) {
            mTvName.setText(treatmentListBean.getCl_Name() + "  X" + treatmentListBean.getCl_Num() + "次");
        } else {
            mTvName.setText(mServiceInfo.getCl_Name());
        }
        mTvContent.setText(mServiceInfo.getCl_TgValue());
        // The double is formatted with %s, so a price of 99 shows as "¥ 99.0".
        mTvPrice.setText(String.format("¥ %s", perPrice));
        updateNumber();
    }

    /**
     * Sends only the id that matches the mode and blanks the other, e.g. treatment 7 gives
     * serviceId "" and treatmentId "7".
     */
    private void getProdAllowHongBao() {
        String serviceId = this.serviceId + "";
        String treatmentId = this.treatmentId + "";
        if (isTreatment) {
            serviceId = "";
        } else {
            treatmentId = "";
        }
        mDataRepository.getProdAllowHongBao(serviceId, treatmentId, new DisposableSingleObserver<ProdAllowHongbao>() {
            @Override
            public void onSuccess(ProdAllowHongbao allowHongbao) {
                mProdAllowHongbao = allowHongbao;
                initHongBao();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the allowance stays as it was (null on first load), so initHongBao
                // disables the switch.
                initHongBao();
            }
        });
    }

    /**
     * With no allowance the switch is disabled and the hint hidden; otherwise the listener is
     * attached and the switch is disabled when the flag is "0" or the deductible parses to zero or
     * less.
     */
    private void initHongBao() {
        if (mProdAllowHongbao == null) {
            mTvHongBaoHint.setVisibility(View.GONE);
            mSwitchHongBao.setEnabled(false);
        } else {
            mSwitchHongBao.setOnCheckedChangeListener(this);
            if ("0".equals(mProdAllowHongbao.getCl_CanUseRedPacket()) || (Double.valueOf(mProdAllowHongbao.getCl_DeductibleMoney()) <= 0)) {// 此产品不可使用红包
                mTvHongBao.setText("此产品不可使用红包");
                mSwitchHongBao.setEnabled(false);
                mTvHongBaoHint.setVisibility(View.GONE);
            } else {
                mSwitchHongBao.setEnabled(true);
                String temp = String.format("¥ %s元", mProdAllowHongbao.getCl_DeductibleMoney());
                String temp2 = "此产品可用红包抵扣" + temp;
                SpannableStringBuilder style = new SpannableStringBuilder(temp2);
                // The span starts at temp2.length() minus temp.length(), so only the trailing "¥
                // …元" amount is coloured.
                style.setSpan(new ForegroundColorSpan(0xFFF48F19), temp2.length() - temp.length(), temp2.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvHongBao.setText(style);
            }
            initHongBaoHint();
        }
    }

    private void initJiFen() {
        // Needs mUserYhInfo to be non-null; it is called from the info success callback and from
        // updateSwitch.
        if (mUserYhInfo.getJsvalidNum().equals("0")) {// 此产品不可抵扣积分
            mTvMeilibi.setText("此产品不能使用积分");
            mSwitchMeilibi.setOnCheckedChangeListener(null);
            mSwitchMeilibi.setEnabled(false);
            mSwitchMeilibi.setOnCheckedChangeListener(this);
        } else {// 此产品可抵扣积分
            mSwitchMeilibi.setOnCheckedChangeListener(null);
            mSwitchMeilibi.setEnabled(true);
            mSwitchMeilibi.setOnCheckedChangeListener(this);
            String temp = String.format("¥ %s元", mUserYhInfo.getValidMoney());
            String temp2 = "此产品可用积分抵扣" + temp;
            SpannableStringBuilder style = new SpannableStringBuilder(temp2);
            style.setSpan(new ForegroundColorSpan(0xFFF48F19), temp2.length() - temp.length(), temp2.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvMeilibi.setText(style);
        }
    }

    /**
     * Only reached from initHongBao's non-null branch, so mProdAllowHongbao is set here; the
     * starting hint amount is parsed from Cl_PassMoney.
     */
    private void initHongBaoHint() {
        if (!TextUtils.isEmpty(mProdAllowHongbao.getCl_PassAccountMoneyMsg())) {
            isNeedHongBaoHiint = true;
            hongBaoHintMoney = Double.valueOf(mProdAllowHongbao.getCl_PassMoney());
            updateHongBaoHint();
        } else {
            isNeedHongBaoHiint = false;
            mTvHongBaoHint.setVisibility(View.GONE);
        }
    }

    /**
     * The amount sent is unit price times quantity, with CulPrice for treatments and
     * Cl_SettlePrice for services (perPrice uses Cl_Price instead); e.g. settle 50 and quantity 3
     * send "150.0".
     */
    private void initCouponData() {
        if (mYhInfoobserver != null && !mYhInfoobserver.isDisposed()) {
            mYhInfoobserver.dispose();
        }
        DataRepository dataRepository = ((APP) getActivity().getApplication()).getDataRepository();
        mYhInfoobserver = new DisposableSingleObserver<UserYhInfo>() {
            @Override
            public void onSuccess(@NonNull UserYhInfo userYhInfo) {
                mUserYhInfo = userYhInfo;
                initJiFen();
                // A fresh answer drops any coupon picked earlier, and isSelect false makes
                // updateCoupon show the available count instead of applying a coupon.
                mCouponBean = null;
                conNum = mUserYhInfo.getConNum();
                updateCoupon(mUserYhInfo.getConcern(), false);// 更新美丽卷
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the coupon and points are cleared and the price is recomputed with
                // coupon only, but updateSwitch is not run on this path.
                mUserYhInfo = null;
                mCouponBean = null;
                mSwitchMeilibi.setChecked(false);
                mSwitchMeilibi.setEnabled(false);
                mTvYouHui.setText("暂无美丽券");
                checkMoney(1);
                updateHongBaoHintMoney();
                updateHongBaoHint();
                ToastUtil.getInstance().showToast(e.getMessage());
            }
        };
        // 如果是疗程计算疗程的总钱数
        if (isTreatment) {
            dataRepository.getUserYhInfo(String.valueOf(treatmentListBean.getCl_CulPrice() * mNumber), "", treatmentId + "", mYhInfoobserver);
        } else {
            dataRepository.getUserYhInfo(String.valueOf(mServiceInfo.getCl_SettlePrice() * mNumber), serviceId + "", treatmentId + "", mYhInfoobserver);
        }
    }

    /**
     * Hint amount = deductible + couponMoney − total, rounded half-up to 2 places and floored at
     * 0; e.g. 30 + 20 − 40 gives 10. With no allowance the previous value is kept.
     */
    private void updateHongBaoHintMoney() {
        if (!isNeedHongBaoHiint) {
            return;
        }
        if (mProdAllowHongbao != null) {
            double hongbao1 = new BigDecimal(mProdAllowHongbao.getCl_DeductibleMoney()).doubleValue();
            // The sum is done in double first, and the 2-place rounding absorbs the binary noise.
            hongBaoHintMoney = new BigDecimal(hongbao1 + couponMoney - getTotalMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        if (hongBaoHintMoney < 0) {
            hongBaoHintMoney = 0;
        }
    }

    /**
     * Replaces "{price}" in the server message with the amount and colours from the first '¥' to
     * the first '元' inclusive; the inserted amount contains both characters.
     */
    private void updateHongBaoHint() {
        if (!isNeedHongBaoHiint) {
            return;
        }

        // A double through %s, e.g. 10.0 becomes "¥ 10.0元".
        String hongBaoMoneyStr = String.format("¥ %s元", hongBaoHintMoney);
        String temp = mProdAllowHongbao.getCl_PassAccountMoneyMsg().replace("{price}", hongBaoMoneyStr);
        SpannableStringBuilder style = new SpannableStringBuilder(temp);

        int begin = temp.indexOf('¥');
        int end = temp.indexOf('元');
        style.setSpan(new ForegroundColorSpan(0xFFF48F19), begin, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvHongBaoHint.setText(style);

        // The hint shows only while the amount is positive and the red-packet switch is on.
        if ((hongBaoHintMoney > 0) && mSwitchHongBao.isChecked()) {
            mTvHongBaoHint.setVisibility(View.VISIBLE);
        } else {
            mTvHongBaoHint.setVisibility(View.GONE);
        }
    }

    private void sub() {
        // Even at the floor of 1 the discount info is requested again.
        mNumber = Math.max(1, mNumber - 1);
        updateNumber();
        initCouponData();
    }

    private void add() {
        if (isTreatment) {
            mNumber += 1;
        } else {
            // e.g. MaxBuyCount 2 at quantity 2 shows the limit toast; the quantity stays, but the
            // display and request still run.
            if (mNumber < MaxBuyCount || MaxBuyCount <= 0) {
                mNumber += 1;
            } else {
                ToastUtil.getInstance().showToast("每个用户只能购买" + MaxBuyCount + "次");
            }
        }
        updateNumber();
        initCouponData();
    }

    /**
     * 更新页面显示
     */
    private void updateNumber() {
        // A fixed Locale keeps the digits independent of the device locale.
        mTvNum.setText(String.format(Locale.CANADA, "x %d", mNumber));
        mTvNumNow.setText(String.format(Locale.CANADA, "%d", mNumber));
    }

    /**
     * 更新优惠券
     */
    private void updateCoupon(CouponListBean mCouponBean, boolean isSelect) {
        // A null coupon or id 0 means none; a coupon from the info response is only counted, and
        // one from the picker (isSelect true) is applied.
        if (mCouponBean == null || mCouponBean.getId() == 0) {
            this.mCouponBean = null;
            mTvYouHui.setText("暂无美丽券");
        } else {
            if (!isSelect) {
                this.mCouponBean = null;
                mTvYouHui.setText(conNum + "张可用");
            } else {
                this.mCouponBean = mCouponBean;
                mTvYouHui.setText(mCouponBean.getCl_Name());
            }
        }
        // Step 1 stops checkMoney after the coupon, so updateSwitch judges from the coupon-only
        // payMoney.
        checkMoney(1);
        updateSwitch();
    }

    /**
     * 是否重新初始化开关
     */
    private void updateSwitch() {
        // If the coupon already covers the price, both deductions are zeroed and their switches
        // unchecked and disabled; otherwise both are set up again from their data.
        if (payMoney.doubleValue() <= 0) {
            hongBaoMoney = 0d;
            validMoney = 0d;
            mSwitchHongBao.setChecked(false);
            mSwitchHongBao.setEnabled(false);
            mSwitchMeilibi.setChecked(false);
            mSwitchMeilibi.setEnabled(false);
        } else {
            initHongBao();
            initJiFen();
        }
        updateHongBaoHintMoney();
        updateHongBaoHint();
    }

    /**
     * 计算商品总金额
     */
    private double getTotalMoney() {
        // new BigDecimal(double) takes the exact binary value and the result goes back to double,
        // e.g. 19.9 × 3 ≈ 59.7.
        return new BigDecimal(perPrice).multiply(new BigDecimal(mNumber)).doubleValue();
    }

    /**
     * xuhao 1 stops after the coupon, 2 stops after the red packet, and any other value (order
     * passes 0) goes on to points.
     */
    private void checkMoney(int xuhao) {
        totalMoney = getTotalMoney();
        payMoney = new BigDecimal(totalMoney);
        couponId = 0;
        couponMoney = 0;
        validMoney = 0d;
        hongBaoMoney = 0d;
        JsvalidNum = "0";
        // 减去优惠卷
        if (mCouponBean != null) {
            couponId = mCouponBean.getId();
            // "01" and "03" subtract a fixed Cl_Money; "02" replaces the price with Cl_ResMoney;
            // an unknown type leaves the price as is but still records couponId.
            switch (mCouponBean.getCl_Type()) {
                case "01":// 优惠券
                    payMoney = payMoney.subtract(new BigDecimal(mCouponBean.getCl_Money()));
                    couponMoney = mCouponBean.getCl_Money();
                    break;
                case "02":// 折扣券
                    if (isTreatment) {// 如果是疗程，直接就是成交价
                        // e.g. unit 100 × 2 = 200 with ResMoney 160 gives couponMoney 40 and
                        // payMoney 160.
                        couponMoney = perPrice * mNumber - mCouponBean.getCl_ResMoney();
                        payMoney = new BigDecimal(mCouponBean.getCl_ResMoney());
                    } else {// 如果是正常产品
                        BigDecimal couponReal = new BigDecimal(mCouponBean.getCl_ResMoney());
                        // ResMoney is rounded half-up to 2 places before use, e.g. 79.995 becomes
                        // 80.00, and couponMoney is the total minus that.
                        couponReal = couponReal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        couponMoney = payMoney.subtract(couponReal).doubleValue();    // 更新减了优惠卷的减了后的钱
                        payMoney = couponReal;// 设置为扣完优惠卷后减余下的钱
                    }
                    break;
                case "03":// 立减券
                    payMoney = payMoney.subtract(new BigDecimal(mCouponBean.getCl_Money()));
                    couponMoney = mCouponBean.getCl_Money();
                    break;
                default:
                    break;
            }
        }
        if (1 == xuhao) {
            return;
        }

        // 如果减优惠券后低于0元
        if (payMoney.doubleValue() < 0) {
            payMoney = new BigDecimal(0);
            couponMoney = totalMoney;
        } else {
            //  减红包
            if (mSwitchHongBao.isChecked() && mProdAllowHongbao != null) {
                BigDecimal actualReduction = new BigDecimal(mProdAllowHongbao.getCl_DeductibleMoney());
                // hongBaoMoney records the full deductible even when it exceeds payMoney, e.g. pay
                // 20 and deductible 30 give pay 0 and hongBaoMoney 30.
                hongBaoMoney = actualReduction.doubleValue();
                // BigDecimal.compareTo returns exactly -1, 0 or 1, so these cases cover every
                // result.
                switch (payMoney.compareTo(actualReduction)) {
                    case 1: // 相减后还有钱
                    case 0: // 刚好减完
                        payMoney = payMoney.subtract(actualReduction);
                        break;
                    case -1: // 不够减立减
                        payMoney = new BigDecimal(0);
                        break;
                    default:
                        break;
                }
            }
            if (2 == xuhao) {
                return;
            }
            //  减积分
            if (mSwitchMeilibi.isChecked() && mUserYhInfo != null) {
                BigDecimal temp = new BigDecimal(mUserYhInfo.getValidMoney());
                JsvalidNum = mUserYhInfo.getJsvalidNum();
                switch (payMoney.compareTo(temp)) {
                    case 1: // 相减后还有钱
                    case 0: // 刚好减完
                        validMoney = temp.doubleValue();
                        payMoney = payMoney.subtract(temp);
                        break;
                    case -1: // 不够减
                        validMoney = payMoney.doubleValue();
                        payMoney = new BigDecimal(0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void order() {
        // The button stays unclickable until the request answers; both callbacks re-enable it.
        mBtnDone.setClickable(false);// 防止连续点击
        // The full calculation runs, but the request carries only product id, coupon id, count,
        // the treatment flag, the red-packet switch and the note.
        checkMoney(0);
        ArrayList<OrderGoodsBean> bodyData = new ArrayList<>();// 请求体内容
        OrderGoodsBean orderGoodsBean = new OrderGoodsBean();
        orderGoodsBean.setProId(isTreatment ? treatmentId : serviceId);
        orderGoodsBean.setCouponId(couponId);
        orderGoodsBean.setBuyCount(mNumber);
        orderGoodsBean.setIsTreatment(isTreatment ? 1 : 0);
        bodyData.add(orderGoodsBean);

        String note = mEdtBeizhu.getText().toString().trim();
        BaseNetModel.get().getOrderApi().orderService(bodyData, mSwitchHongBao.isChecked() ? 1 : 0, note, new RequestObserver<OrderServiceBean>(mActivity) {
            @Override
            public void onSuccess(OrderServiceBean bean) {
                HashMap<String, Object> map = new HashMap<>();
                // The payment route gets the new order id and order type "0"; the dialog is
                // dismissed after navigating.
                map.put("orderID", bean.getCl_OrderId());
                map.put("orderType", "0");
                ARouterJump.jump2Path(mActivity, "/payment", map);
                mBtnDone.setClickable(true);
                dismiss();
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                // The base observer handles the failure first; this override then only re-enables
                // the button.
                super.onFailure(e, errorCode);
                mBtnDone.setClickable(true);
            }
        });
    }

    /**
     * Navigation goes through mActivity from onAttach, not getActivity(), and happens after
     * dismiss.
     */
    private void orderSuccess(CommitOrderResult orderBean) {
        hideLoading();
        dismiss();
        goPayActivity(orderBean);
    }

    private void orderFailed(Throwable e) {
        mBtnDone.setClickable(true);
        ToastUtil.getInstance().showToast(e.getMessage());
        hideLoading();
    }

    /**
     * Red-packet amount minus hint amount to 2 places inside a one-element JSON array string, e.g.
     * 30 − 10 gives "money":"¥-20.00".
     */
    private String getOtherParams() {
        String temp = new BigDecimal(hongBaoMoney).subtract(new BigDecimal(hongBaoHintMoney)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return "[{\"name\":\"红包抵扣\",\"money\":\"¥-" + temp + "\"}]";
    }

    private void goPayActivity(CommitOrderResult orderBean) {
        IntentHandler.goPayActivity(mActivity, orderBean.getOrderId(), 0, 0);
        mBtnDone.setClickable(true);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_meilibi:
                if (mUserYhInfo == null) {
                    mSwitchMeilibi.setOnCheckedChangeListener(null);
                    view.setChecked(false);
                }
                break;
            case R.id.switch_hongbao:
                if (mProdAllowHongbao == null) {
                    mSwitchHongBao.setOnCheckedChangeListener(null);
                    view.setChecked(false);
                } else {
                    // Turning red packets on recomputes and shows the hint; turning them off only
                    // hides it.
                    if (isChecked) {
                        updateHongBaoHintMoney();
                        updateHongBaoHint();
                    } else {
                        mTvHongBaoHint.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * 创建实例
     */
    public static ServiceBuyDialogFragment newInstance(ServiceDetailInfo serviceInfo) {
        // A null treatment bean means plain-service mode.
        return newInstance(serviceInfo, null);
    }

    /**
     * 创建实例
     */
    public static ServiceBuyDialogFragment newInstance(ServiceDetailInfo serviceInfo,
                                                       ServiceDetailInfo.ClProductTreatmentListBean treatmentListBean) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE_INFO, serviceInfo);
        args.putParcelable(ARG_TREATMENT_INFO, treatmentListBean);
        ServiceBuyDialogFragment fragment = new ServiceBuyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments must hold the service info, since its max buy count is read without a null
     * check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mServiceInfo = bundle.getParcelable(ARG_SERVICE_INFO);
        treatmentListBean = bundle.getParcelable(ARG_TREATMENT_INFO);
        mProdAllowHongbao = bundle.getParcelable(ARG_PROD_ALLOW_HONGBAO_INFO);

        if (treatmentListBean == null) {
            isTreatment = false;
        } else {
            isTreatment = true;
        }

        MaxBuyCount = mServiceInfo.getCl_MaxBuyCount();
    }

    @android.support.annotation.NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        BottomSheetDialog dialog = new BottomSheetDialog(context, getTheme());
        View view = LayoutInflater.from(context).inflate(R.layout.yueba_servicedetail_dialog_goumai, null);
        initView(view);
        loadData();
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:// 优惠券
                    CouponListBean listBean = IntentHandler.getSelectCouponResult(data);
                    updateCoupon(listBean, true);// 更新美丽卷
                    break;
            }
        }
    }

    /**
     * One ProgressDialog is created on first use and reused; hideLoading hides rather than
     * dismisses it, so it can be shown again.
     */
    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getContext());
            mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.hide();
        }
    }
}
