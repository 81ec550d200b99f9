/*
 * Receives the SelfMallClassify list on success, or a failure signal that carries no data.
 */
package cn.velderix.meiliba.mall.view;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.mall.entity.SelfMallClassify;

import java.util.ArrayList;

public interface SelfMallView extends BaseView {
    void bindData(ArrayList<SelfMallClassify> classifyList);

    void bindDataFail();
}
