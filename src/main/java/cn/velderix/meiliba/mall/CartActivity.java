/*
 * Shows the cart and keeps its selection, amounts and total in step with the server through
 * CartPresenterImpl. Every onResume reloads the lines. bindData keeps the list in carts, builds
 * the adapter and click handlers on the first load, and on later loads only hands the new list to
 * the adapter. Amount changes and swipe deletions go to the presenter first and are applied
 * locally only in changeCartNumberSuccess and deleteCartSuccess. showTotal runs after each change
 * to recompute the money and the select-all tick from carts.
 */
package cn.velderix.meiliba.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.mall.adapter.CartAdapter;
import cn.velderix.meiliba.mall.adapter.OnListenerCartGoods;
import cn.velderix.meiliba.mall.divider.CartDividerItemDecoration;
import cn.velderix.meiliba.mall.entity.Cart;
import cn.velderix.meiliba.mall.presenterImpl.CartPresenterImpl;
import cn.velderix.meiliba.mall.view.CartView;

/**
 * 购物车: the user's cart lines, those on sale first (goods taken off sale greyed out below). Lines
 * are chosen one by one or all at once, their amounts changed (1 to 99) and swiped away; the
 * chosen lines' total is shown, and settle takes them to check-out.
 */
public class CartActivity extends BaseActivity<CartPresenterImpl> implements CartView {

    SwipeMenuRecyclerView rv_cart;
    LinearLayout ll_empty_cart;
    ImageView iv_all_select;
    LinearLayout ll_all_select;
    TextView tv_total_price;
    TextView tv_want_settle_account;

    /**
     * Replaced wholesale by each load. The anonymous callbacks read this field rather than a
     * captured list, so they see the latest lines.
     */
    private ArrayList<Cart> carts = new ArrayList<>();
    private CartAdapter cartAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_cart;
    }

    @Override
    protected CartPresenterImpl createPresenter() {
        return new CartPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.main_cart);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_cart.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from check-out, the lines bought have left the cart.
        mPresenter.loadData();
    }

    @Override
    public void bindData(ArrayList<Cart> cartList) {
        carts = cartList;
        // Index of the first line not on sale, or -1 when every line is on sale; the loop stops at
        // the first hit. For statuses 1, 1, 0, 0 it is 2, and the divider decoration is given that
        // index.
        int firstInvalid = -1;
        for (int i = 0; i < carts.size() && firstInvalid == -1; i++) {
            if (carts.get(i).getCl_GoodsStatus() != 1) {
                firstInvalid = i;
            }
        }
        // The adapter, its callbacks and the button listeners are set up only on the first load;
        // later loads reuse them.
        if (cartAdapter == null) {
            cartAdapter = new CartAdapter(this, carts, rv_cart);
            cartAdapter.setOnSelectCartGoods(new OnListenerCartGoods() {
                @Override
                public void onCancelSelect(int position) {
                    showTotal();
                }

                @Override
                public void onChangeCartNumber(int position, int number) {
                    Cart cart = carts.get(position);
                    // The amount is only sent here; the line changes once changeCartNumberSuccess
                    // reports back.
                    mPresenter.changeCartGoodsNumber(cart.getId(), cart.getCl_GoodsId(), number, position);
                }

                @Override
                public void onSelect(int position) {
                    showTotal();
                }
            });
            rv_cart.setSwipeMenuItemClickListener(menuBridge -> {
                menuBridge.closeMenu();
                int position = menuBridge.getAdapterPosition();
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(carts.get(position).getId());
                mPresenter.deleteCart(ids, position);
            });
            ll_all_select.setOnClickListener(new CartAllSelectClickListener(this));
            tv_want_settle_account.setOnClickListener(new CartSettleClickListener(this));
            ll_empty_cart.setOnClickListener(new CartEmptyCartClickListener(this));
            rv_cart.setAdapter(cartAdapter);
        } else {
            cartAdapter.setCarts(carts);
        }
        // Decorations are cleared before the new one is added, since each reload would otherwise
        // stack another divider with a stale index.
        while (rv_cart.getItemDecorationCount() > 0) {
            rv_cart.removeItemDecorationAt(0);
        }
        rv_cart.addItemDecoration(new CartDividerItemDecoration(this, firstInvalid));
        cartAdapter.notifyDataSetChanged();
        showEmpty();
        showTotal();
    }

    @Override
    public void bindDataFail() {
        showEmpty();
    }

    /** Select all: every line on sale, or none when all of them are chosen already. */
    void onAllSelectClick(View view) {
        // The new state is the opposite of the tick. When every on-sale line is chosen the tap
        // clears them, and otherwise it chooses them all; lines off sale are left as they are.
        boolean select = !iv_all_select.isSelected();
        for (Cart cart : carts) {
            if (cart.getCl_GoodsStatus() == 1) {
                cart.setSelect(select);
            }
        }
        cartAdapter.notifyDataSetChanged();
        showTotal();
    }

    /** Settle: the chosen lines go to check-out. */
    void onSettleClick(View view) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Cart cart : carts) {
            // A chosen line that has gone off sale is not sent to check-out.
            if (cart.isSelect() && cart.getCl_GoodsStatus() == 1) {
                ids.add(cart.getId());
            }
        }
        if (ids.isEmpty()) {
            showToast(R.string.mall_cart_choose);
            return;
        }
        startActivity(new Intent(this, CheckActivity.class).putIntegerArrayListExtra(CheckActivity.INTENT_CART_IDS, ids));
    }

    /** The empty cart: back to the mall. */
    void onEmptyCartClick(View view) {
        finish();
    }

    @Override
    public void changeCartNumberSuccess(int position, int number) {
        carts.get(position).setCl_Amount(number);
        cartAdapter.notifyItemChanged(position);
        showTotal();
    }

    @Override
    public void changeCartNumberFail() {
    }

    @Override
    public void deleteCartSuccess(int position) {
        // Removing the line and then rebinding recomputes where the first off-sale line now sits.
        carts.remove(position);
        bindData(carts);
        // The rows keep the positions they were bound with, so all of them are bound again.
        cartAdapter.notifyDataSetChanged();
        showEmpty();
        showTotal();
    }

    @Override
    public void deleteCartFail() {
    }

    private void showEmpty() {
        ll_empty_cart.setVisibility(carts.isEmpty() ? View.VISIBLE : View.GONE);
        rv_cart.setVisibility(carts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The chosen lines' money, and whether all lines on sale are chosen. */
    private void showTotal() {
        int total = 0;
        // The tick is on only if there is at least one on-sale line and none of those is unchosen,
        // so a cart holding only off-sale lines shows it off.
        boolean all = false;
        for (Cart cart : carts) {
            if (cart.getCl_GoodsStatus() != 1) {
                continue;
            }
            all = true;
            if (cart.isSelect()) {
                // Price times amount for each chosen on-sale line, summed as an int. For example,
                // 1990 times 2 plus 500 gives 4480 before Utils.getPrice formats it.
                total += cart.getCl_CurrentPrice() * cart.getCl_Amount();
            }
        }
        for (Cart cart : carts) {
            if (cart.getCl_GoodsStatus() == 1 && !cart.isSelect()) {
                all = false;
            }
        }
        iv_all_select.setSelected(all);
        tv_total_price.setText(getString(R.string.string_price, Utils.getPrice(total)));
    }
}
