/*
 * Presenter contract for the footprint screen: loading and deleting history, refreshing one entry
 * locally, and exposing the list and the selected-id map.
 */
package cn.velderix.meiliba.activities.mine.footprint;

import cn.velderix.meiliba.data.model.FootPrintDetails;

import java.util.ArrayList;
import java.util.HashMap;

interface IFootPrintPresenter {
    void delData(Boolean isDel);
    void loadData();

    Boolean upItemData(FootPrintDetails details);
    Boolean delItemData(String updateProStr, Boolean isDel);
    boolean isDeleteAll();
    ArrayList<FootPrintDetails> getData();
    HashMap<String, Boolean> getIds();


}
