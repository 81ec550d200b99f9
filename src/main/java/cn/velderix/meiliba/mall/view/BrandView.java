/*
 * Callbacks that receive a Brand on refresh and further BrandGoods pages with an end flag, plus
 * signals that end refresh or load and report failure.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.Brand;
import cn.velderix.meiliba.mall.entity.BrandGoods;

import java.util.ArrayList;

public interface BrandView extends BaseView {
    void bindRefreshData(Brand brand);

    void bindMoreData(ArrayList<BrandGoods> goodsList, boolean isEnd);

    void finishRefresh();

    void finishLoad();

    void bindDataFail();
}
