/*
 * Callbacks and queries through which a presenter drives the main screen: delivering unread
 * counts, version info, hint and jump data, city prompts and draw results, and reading back the
 * keys it needs.
 */
package cn.velderix.meiliba.activities.main;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.ClipKeyContentBean;
import cn.velderix.meiliba.data.model.DrawHongbaoBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.data.model.YueBaMsg;

public interface IMainView extends BaseView {

    void onGetNoReaderNumSuccessed(int num);

    void onCheckVersionSuccessed(VersionInfo data);

    void showHintDialog(YueBaMsg.OpenDetails details);

    void onGetJumpHintDataSuccessed(ClipKeyContentBean data);

    /**
     * The flag tells the view whether the city picker is requested because of a location check.
     */
    void toSelectCity(boolean isFromLocation);

    void is2newCityDialog(ShouYeCityInfo cityInfo, String lastCity);

    void refreshAll();

    String getHongbaoKey();

    void onDrawHongbaoSuccessed(DrawHongbaoBean data);

    String getOpenId();
}
