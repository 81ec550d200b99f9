/*
 * Shows a dialog with a three-column grid of price plans for a pay function, and reports the
 * chosen plan's ID through PayFunctionDialogListener.confirmBuy when the confirm view is tapped.
 * The plan list given to the constructor is shared with PayFunctionPriceAdapter, which changes
 * each plan's select flag in place, so the confirm handler reads the user's choice straight from
 * that list. The list constructor selects the first plan, so a new dialog opens with one plan
 * chosen. A dialog the system recreates has no list and closes itself in onCreate.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionDetail;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PayFunctionDialog extends BaseDialogFragment {

    @BindView(R.id.rv_pay_function_price)
    RecyclerView rv_pay_function_price;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Set in onAttach and used as the context for the grid layout manager and the adapter, so
     * initView must run after attach.
     */
    private BaseActivity mActivity;

    private Unbinder unbinder;

    private PayFunctionPriceAdapter payFunctionPriceAdapter;

    /**
     * confirmBuy receives the ClPayConfigBean ID of the selected plan.
     */
    interface PayFunctionDialogListener {
        void confirmBuy(int id);
    }

    private PayFunctionDialogListener payFunctionDialogListener;

    public void setPayFunctionDialogListener(PayFunctionDialogListener payFunctionDialogListener) {
        this.payFunctionDialogListener = payFunctionDialogListener;
    }

    /**
     * The same list object the adapter holds, not a copy, so selections made in the grid are
     * visible here.
     */
    private ArrayList<PayFunctionDetail.ClPayConfigBean> priceList;

    /**
     * Used by the system when it restores the dialog; the plans are not kept, so onCreate closes it.
     */
    public PayFunctionDialog() {
    }

    /**
     * Selection is reset when the dialog is built, so a list reused from an earlier dialog still
     * opens with its first plan selected.
     */
    @SuppressLint("ValidFragment")
    public PayFunctionDialog(ArrayList<PayFunctionDetail.ClPayConfigBean> priceList) {
        this.priceList = priceList;

        InitSelectData();
    }

    /**
     * Clears every plan's flag and then selects index 0. The list must therefore be non-null and
     * non-empty, or this throws.
     */
    private void InitSelectData() {
        for (PayFunctionDetail.ClPayConfigBean clPayConfigBean : priceList) {
            clPayConfigBean.setSelect(false);
        }

        priceList.get(0).setSelect(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STYLE_NO_TITLE removes the dialog's title bar, and the Holo light MinWidth theme gives
        // the window its minimum width.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // The list is null after the no-argument constructor, as when the system restores the
        // fragment. setShowsDialog(false) stops a dialog window from being created, and
        // dismissAllowingStateLoss removes the fragment even after state has been saved.
        if (priceList == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }

    }

    /**
     * 初始化界面参数
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        InitPayFunctionPriceAdapter();

        // At most one plan is selected at a time, so a tap makes zero or one confirmBuy call. If
        // the user has deselected the only chosen plan, the tap does nothing. The listener must be
        // set first, or the call throws NullPointerException.
        tv_confirm.setOnClickListener(v -> {
            for (PayFunctionDetail.ClPayConfigBean clPayConfigBean : priceList) {
                if (clPayConfigBean.getSelect()) {
                    payFunctionDialogListener.confirmBuy(clPayConfigBean.getId());
                }
            }
        });
    }

    private void InitPayFunctionPriceAdapter() {
        // With three columns the plans wrap in rows of three; for example, five plans fill one row
        // and two cells of the next.
        rv_pay_function_price.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // The first call builds the adapter over the shared priceList and attaches it; later calls
        // only refresh the existing adapter.
        if (payFunctionPriceAdapter == null) {
            payFunctionPriceAdapter = new PayFunctionPriceAdapter(mActivity, priceList);
            rv_pay_function_price.setAdapter(payFunctionPriceAdapter);
        } else {
            payFunctionPriceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the ButterKnife bind in initView and releases the dialog's view references
        // when its view goes away.
        unbinder.unbind();
    }

    @Override
    public int layoutRes() {
        return R.layout.boss_dialog_pay_function;
    }
}
