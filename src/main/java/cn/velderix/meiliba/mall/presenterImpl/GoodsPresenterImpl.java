/*
 * Serves the goods-detail GoodsView with five requests: the goods detail, adding to the cart,
 * coupon counts, the cart's item count and panorama images. Each method fires one request through
 * BaseJavaModel or BaseNetModel and forwards the reply to a success or fail callback on the view.
 * The methods share no state and can be called in any order.
 */
package cn.velderix.meiliba.mall.presenterImpl;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.CouponDTO;
import cn.velderix.meiliba.mall.entity.CouponNumber;
import cn.velderix.meiliba.mall.entity.GoodsDetail;
import cn.velderix.meiliba.mall.entity.GoodsPanorama;
import cn.velderix.meiliba.mall.presenter.GoodsPresenter;
import cn.velderix.meiliba.mall.view.GoodsView;
import cn.velderix.meiliba.model.BaseJavaModel;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;

import java.util.ArrayList;

public class GoodsPresenterImpl extends BasePresenter<GoodsView> implements GoodsPresenter {
    public GoodsPresenterImpl(GoodsView view) {
        super(view);
    }

    @Override
    public void loadData(int goodsId) {
        // Detail load. Any failure reaches the view only as bindDataFail, with no error detail.
        BaseJavaModel.get().getGoodsApi().getGoods(goodsId, new RequestObserver<GoodsDetail>(getContext()) {
            @Override
            public void onSuccess(GoodsDetail goodsDetail) {
                getView().bindData(goodsDetail);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindDataFail();
            }
        });
    }

    @Override
    public void addCart(int cl_GoodsId, int cl_GoodsSpecificationId, int cl_Number, String cl_Remarks) {
        // The Integer reply is passed to addCartSuccess as the cart number, so the view gets a
        // fresh count from the add call itself.
        BaseJavaModel.get().getCartApi().addCart(cl_GoodsId, cl_GoodsSpecificationId, cl_Number, cl_Remarks, new RequestObserver<Integer>(getContext()) {
            @Override
            public void onSuccess(Integer cartNumber) {
                getView().addCartSuccess(cartNumber);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().addCartFail();
            }
        });
    }

    @Override
    public void loadCouponNumber(CouponDTO dto) {
        BaseNetModel.get().getCouponApi().getCouponNumber(dto, new RequestObserver<ArrayList<CouponNumber>>(getContext()) {
            @Override
            public void onSuccess(ArrayList<CouponNumber> goodsCouponNumber) {
                getView().bindCouponNumberSuccess(goodsCouponNumber);
            }

            @Override
            public void onFailure(Throwable e, int errorCode) {
                super.onFailure(e, errorCode);
                getView().bindCouponNumberFail();
            }
        });
    }

    @Override
    public void loadCartGoodsNumber() {
        BaseJavaModel.get().getCartApi().cartGoodsNumber(new RequestObserver<Integer>(getContext()) {
            @Override
            public void onSuccess(Integer cartNumber) {
                getView().bindCartGoodsNumberSuccess(cartNumber);
            }

            // Unlike the other failure handlers in this class, this one does not call
            // super.onFailure, so only the view's fail callback runs.
            @Override
            public void onFailure(Throwable e, int errorCode) {
                getView().bindCartGoodsNumberFail();
            }
        });
    }

    @Override
    public void getGoodsImages(int goodId) {
        BaseNetModel.get().getMallGoodsApi().getGoodsImages(goodId, new RequestObserver<GoodsPanorama>(getContext()) {
            @Override
            public void onSuccess(GoodsPanorama goodsPanorama) {
                // Only the cl_ProList part of the GoodsPanorama reaches the view.
                getView().getGoodsImagesSuccess(goodsPanorama.getCl_ProList());
            }

            // This uses the String-message overload of onFailure, not the int error-code one. The
            // message goes to the default handling, and the view gets a fail call with no
            // arguments.
            @Override
            public void onFailure(Throwable e, String message) {
                super.onFailure(e, message);
                getView().getGoodsImagesFail();
            }
        });
    }
}
