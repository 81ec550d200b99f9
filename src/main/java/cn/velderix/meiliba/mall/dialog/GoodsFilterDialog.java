/*
 * Full-screen filter sheet over a list of side conditions given at construction. Each condition
 * keeps its chosen choice on its bean as a position, with -1 for none. The expandable adapter
 * changes that position, reset sets every one back to -1, and confirm passes the same list,
 * changed in place, to the listener. All groups start expanded, and each button goes through its
 * own instrumented listener to a handler here.
 */
package cn.velderix.meiliba.mall.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.adapter.GoodsFilterExpandableAdapter;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;

/**
 * The side filter of a goods list: each condition (brand, category) opens to its choices, one
 * choice each. Reset clears them; confirm hands the conditions, with their choices, to the list.
 */
@SuppressLint("ValidFragment")
public class GoodsFilterDialog extends BaseDialogFragment {

    /**
     * Both of these are set only by the two-argument constructor; the empty one leaves them null,
     * so the dialog must be made with the two-argument one.
     */
    private Context context;
    /**
     * This is the caller's own list, not a copy, so choices and resets made here are seen by
     * anyone holding it.
     */
    private ArrayList<SearchGoodsList.SideConditionBean> sideFilterList;
    private GoodsFilterDialogListener goodsFilterDialogListener;

    public GoodsFilterDialog() {
    }

    public GoodsFilterDialog(Context context, ArrayList<SearchGoodsList.SideConditionBean> sideFilterList) {
        this.context = context;
        this.sideFilterList = sideFilterList;
    }

    public void setGoodsFilterDialogListener(GoodsFilterDialogListener goodsFilterDialogListener) {
        this.goodsFilterDialogListener = goodsFilterDialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.style_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after super.onStart has run; sizing it here makes the sheet fill
        // the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_goods_filter;
    }

    @Override
    public void initView(View view) {
        InitView(view);
    }

    private void InitView(View view) {
        ExpandableListView elv_goods_filter = view.findViewById(R.id.elv_goods_filter);
        GoodsFilterExpandableAdapter adapter = new GoodsFilterExpandableAdapter(context, sideFilterList);
        // The choice is kept on its condition by the adapter; the arrows follow on redraw.
        adapter.setGoodsFilterExpandableAdapterListener((groupPosition, filterPosition) -> adapter.notifyDataSetChanged());
        elv_goods_filter.setAdapter(adapter);
        // Every condition is opened at once, so all its choices show without a tap.
        for (int i = 0; i < sideFilterList.size(); i++) {
            elv_goods_filter.expandGroup(i);
        }
        view.findViewById(R.id.ll_dismiss).setOnClickListener(new GoodsFilterDialogDismissClickListener(this));
        view.findViewById(R.id.tv_reset).setOnClickListener(new GoodsFilterDialogResetClickListener(this, adapter));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new GoodsFilterDialogConfirmClickListener(this));
    }

    void onDismissClick(View view) {
        dismiss();
    }

    void onResetClick(GoodsFilterExpandableAdapter adapter, View view) {
        // Reset only clears and redraws: the sheet stays open, and the listener hears nothing
        // until confirm.
        for (SearchGoodsList.SideConditionBean bean : sideFilterList) {
            bean.setPosition(-1);
        }
        adapter.notifyDataSetChanged();
    }

    void onConfirmClick(View view) {
        // The listener must be set before confirm is pressed, because it is called here without a
        // check.
        goodsFilterDialogListener.onConfirm(sideFilterList);
        dismiss();
    }

    public interface GoodsFilterDialogListener {
        void onConfirm(ArrayList<SearchGoodsList.SideConditionBean> sideFilterList);
    }
}
