/*
 * Drives a CartView through three cart requests: loading the whole cart, deleting goods by id and
 * changing one item's quantity. Each request builds an anonymous RequestObserver. On success it
 * forwards the data, or the caller's adapterPosition, to the view. On failure it first runs the
 * observer's default failure handling and then the view's matching fail callback.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.mall.entity.Cart;
import cn.velderix.meiliba.mall.presenter.CartPresenter;
import cn.velderix.meiliba.mall.view.CartView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class CartPresenterImpl extends BasePresenter<CartView> implements CartPresenter {
    public CartPresenterImpl(CartView view) {
        super(view);
    }

    @Override
    public void loadData() {
        BaseJavaModel.get().getCartApi().carts(new RequestObserver<ArrayList<Cart>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<Cart> carts) {
                getView().bindData(carts);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }

    @Override
    public void deleteCart(ArrayList<Integer> ids, final int adapterPosition) {
        BaseJavaModel.get().getCartApi().deleteCartGoods(ids, new RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().deleteCartSuccess(adapterPosition);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().deleteCartFail();
            }
        });
    }

    @Override
    public void changeCartGoodsNumber(int cartId, int goodsId, int goodsNumber, final int adapterPosition) {
        BaseJavaModel.get().getCartApi().changeCartGoodsNumber(cartId, goodsId, goodsNumber, new RequestObserver<BaseResponse>(getContext(), true, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // goodsNumber is echoed back from the request arguments, not read from the
                // response, so the view shows the quantity that was asked for.
                getView().changeCartNumberSuccess(adapterPosition, goodsNumber);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().changeCartNumberFail();
            }
        });
    }
}
