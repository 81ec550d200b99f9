/*
 * Keeps the browsing-history list for the footprint screen and the set of selected product ids,
 * and syncs deletions with the server. loadData fetches the list and replaces the local copy. It
 * then either binds the list or first deletes the ids that onAging picked. delData sends the
 * selected ids, or a delete-all flag, and on success mirrors the deletion locally through
 * delItemData, rebinds the view and empties the selection. getData and getIds return the live list
 * and map rather than copies.
 */
package cn.velderix.meiliba.activities.mine.footprint;

import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.FootPrintDetails;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FootPrintPresenter extends BasePresenter<IFootPrintView> implements IFootPrintPresenter {
    private ArrayList<FootPrintDetails> mdata = new ArrayList<>();

    /**
     * Snapshot of mdata taken in delItemData so the list can be restored if removal throws.
     */
    private ArrayList<FootPrintDetails> cacheData = new ArrayList<>();
    private HashMap<String, Boolean> ids = new HashMap<>();

    /**
     * Fifteen days in milliseconds: 15*24*60*60*1000 = 1,296,000,000, which still fits in an int
     * before it is widened to long.
     */
    private long beforeSeconds = 15 * 24 * 60 * 60 * 1000;


    public FootPrintPresenter(IFootPrintView view) {
        super(view);
    }

    @Override
    public void loadData() {
        BaseNetModel.get().getUserApi().getUserHistory(new RequestObserver<ArrayList<FootPrintDetails>>(
                getContext()) {
            @Override
            public void onSuccess(ArrayList<FootPrintDetails> list) {
                // The list is refilled in place so a reference already returned by getData sees
                // the new data.
                mdata.clear();
                mdata.addAll(list);

                if (onAging()) {
                    // Passing false deletes only the ids that onAging collected rather than the
                    // whole history.
                    delData(false);
                } else {
                    getView().bindData();
                }
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
                getView().onError();
            }
        });
    }

    @Override
    public void delData(Boolean isDel) {
        // With isDel true the id string stays empty and the request carries flag 1 for delete-all;
        // isDel must not be null because it is unboxed.
        String idsStr = "";

        if (!isDel) {
            // Joins every selected id with commas, e.g. keys 12 and 7 give "12,7" or "7,12" since
            // HashMap order is not fixed; no selection gives an empty string.
            StringBuilder sb = new StringBuilder(idsStr);
            for (String key : ids.keySet()) {
                sb.append(key.concat(","));
            }

            // drop the trailing comma
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            idsStr = sb.toString();
        }

        BaseNetModel.get().getUserApi().deleteUserHistory(idsStr, isDel ? "1" : "0", new
                RequestObserver<BaseResponse>(getContext()) {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showToast("删除成功");
                // The local removal reads ids, so the selection is cleared only after it and after
                // the view is rebound.
                delItemData(null, isDel);

                getView().bindData();
                ids.clear();
            }

            @Override
            public void onFailure(Throwable e, int code) {
                super.onFailure(e, code);
                getView().onError();
            }
        });
    }


    @Override
    public Boolean delItemData(String updateProStr, Boolean isDel) {

        // Delete-all simply empties the list.
        if (isDel) {
            mdata.clear();
        } else {
            cacheData.clear();
            cacheData.addAll(mdata);
            // When no single id is given, every selected id is removed; mdata and cacheData drop
            // the same index together so their positions stay aligned for the next key.
            try {
                if ("".equals(updateProStr) || updateProStr == null) {
                    for (String key : ids.keySet()) {
                        for (int i = cacheData.size() - 1; i > -1; i--) {
                            if (key.equals(String.valueOf(cacheData.get(i).getCl_ProId()))) {
                                mdata.remove(i);
                                cacheData.remove(i);
                                break;
                            }
                        }
                    }
                } else {
                    // With a single id, only its first match in mdata is removed and cacheData is
                    // left as it was.
                    for (int i = 0; i < cacheData.size(); i++) {
                        if (updateProStr.equals(String.valueOf(cacheData.get(i).getCl_ProId()))) {
                            mdata.remove(i);
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                // Any exception restores the list from the snapshot and reports false.
                mdata.clear();
                mdata.addAll(cacheData);
                return false;
            }

        }
        return true;
    }


    @Override
    public Boolean upItemData(FootPrintDetails details) {
        // Any existing entry for the same product is removed first so the updated one is not
        // listed twice.
        Boolean flg = delItemData(details.getCl_ProId() + "", false);

        // Current time in whole seconds, used both as the formatted create time and as the stored
        // span.
        long time = System.currentTimeMillis() / 1000;

        String callTime = time + "";
        if (flg) {
            details.setCl_CreateTime(DateUtils.time2Date(callTime, null));
            details.setCl_DateTimeSpan(time);
            // The refreshed entry goes to the top of the list.
            mdata.add(0, details);
        } else {
            return false;
        }
        return true;
    }


    /**
     * Refills ids from a walk over mdata and returns true when that leaves any id selected, which
     * makes loadData delete them; if the walk throws, ids is cleared and false is returned.
     */
    private Boolean onAging() {
        long currentTime = System.currentTimeMillis();
        try {
            ids.clear();
            FootPrintDetails fd;
            for (int i = mdata.size() - 1; i < 0; i--) {
                fd = mdata.get(i);
                if (fd.getCl_DateTimeSpan() + beforeSeconds < currentTime) {
                    break;
                }
                ids.put(fd.getCl_ProId() + "", true);
            }
            if (ids.size() > 0) {
                return true;
            }
        } catch (Throwable e) {
            ids.clear();
            return false;
        }

        return false;
    }


    @Override
    public ArrayList<FootPrintDetails> getData() {
        return mdata;
    }

    @Override
    public HashMap<String, Boolean> getIds() {
        return ids;
    }

    @Override
    public boolean isDeleteAll() {
        // True when every listed entry is selected, e.g. 3 of 3; an empty list with no selection
        // also counts.
        return ids.size() == mdata.size();
    }
}
