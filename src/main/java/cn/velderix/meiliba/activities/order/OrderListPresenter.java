/*
 * Presenter for the order list screen: it reads paging, status, search text and filter JSON from
 * the view, sends the order-list, filter-option and action requests, and reports each result back
 * through the view's success or failure callbacks. Every request picks its API by role: the role
 * "boss" goes through BaseBossModel, and any other value, null included, goes through
 * BaseNetModel. The jump overloads send a button either to a confirm step or straight to
 * navigation. screenJsonDeal turns the filter panel's child views, together with the selected
 * indexes in screenMap, into a JSON filter string.
 */
package cn.velderix.meiliba.activities.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOLScreenJsonBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOSOrderQueryDataBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.SOSOrderQueryListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderListBean;
import cn.velderix.meiliba.data.model.service_order.orderlist.ServiceOrderScreenBean;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<IOrderListView> implements IOrderListPresenter {
    public OrderListPresenter(IOrderListView view) {
        super(view);
    }

    @Override
    public void getServiceOrderList() {
        // The literal comes first in equals, so a null role falls to the else branch instead of
        // throwing.
        if ("boss".equals(getView().getOrderListRole())) {
            BaseBossModel.get().getOrderApi().getServiceOrderList(getView().getPageIndex(),
                    getView().getPageSize(), getView().getOrderStatus(), getView().getSearchContent(), getView().getScreenJson(),
                    new RequestObserver<ServiceOrderListBean>(getContext(), getView().isShowLoading()) {
                @Override
                public void onSuccess(ServiceOrderListBean bean) {
                    getView().onGetServiceOrderListSuccessed(bean);
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onGetServiceOrderListFailed();
                }
            }
            );
        } else {
            BaseNetModel.get().getOrderApi().getServiceOrderList(getView().getPageIndex(),
                    getView().getPageSize(), getView().getOrderStatus(), getView().getSearchContent(), getView().getScreenJson(),
                    new RequestObserver<ServiceOrderListBean>(getContext(), getView().isShowLoading()) {
                @Override
                public void onSuccess(ServiceOrderListBean bean) {
                    getView().onGetServiceOrderListSuccessed(bean);
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onGetServiceOrderListFailed();
                }
            }
            );
        }
    }

    @Override
    public void getServiceOrderScreenList() {
        if ("boss".equals(getView().getOrderListRole())) {
            BaseBossModel.get().getOrderApi().getServiceOrderScreenList(
                    new RequestObserver<ServiceOrderScreenBean>(getContext(), false, false) {
                @Override
                public void onSuccess(ServiceOrderScreenBean bean) {
                    getView().onGetServiceOrderScreenListSuccessed(bean);
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onGetServiceOrderScreenListFailed();
                }
            }
            );
        } else {
            BaseNetModel.get().getOrderApi().getServiceOrderScreenList(
                    new RequestObserver<ServiceOrderScreenBean>(getContext(), false, false) {
                @Override
                public void onSuccess(ServiceOrderScreenBean bean) {
                    getView().onGetServiceOrderScreenListSuccessed(bean);
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onGetServiceOrderScreenListFailed();
                }
            }
            );
        }
    }

    /**
     * Passes an empty parameter and a null button, so the four-argument jump always goes straight
     * to doJump.
     */
    public void jump(String clType, String clUrl) {
        jump(clType, clUrl, "", null);
    }

    /**
     * Passes the caller's parameter but no button, so no confirmation is asked.
     */
    public void jump(String clType, String clUrl, String clParam) {
        jump(clType, clUrl, clParam, null);
    }

    /**
     * Passes the button with an empty parameter, so the button's isCl_Needconfirm flag decides
     * whether a confirm step comes first.
     */
    public void jump(String clType, String clUrl, SODButtonBean buttonBean) {
        jump(clType, clUrl, "", buttonBean);
    }

    @Override
    public void jump(String clType, String clUrl, String clParam, SODButtonBean buttonBean) {
        // A button that needs confirmation hands only the button bean to jumpConfirm, and clType,
        // clUrl and clParam are dropped here; for example, jump("t", "u", "p", b) with such a b
        // never reaches doJump.
        if (buttonBean != null && buttonBean.isCl_Needconfirm()) {
            getView().jumpConfirm(buttonBean);
        } else {
            getView().doJump(clType, clUrl, clParam);
        }
    }

    /**
     * Collects the screen selections of every child view into a JSON list; returns "" if nothing is selected.
     */
    public String screenJsonDeal(LinearLayout container, Map<String, ArrayList<Integer>> screenMap) {
        Map<String, ArrayList<SOSOrderQueryDataBean>> finalMap = new HashMap<>();
        // Each child's tag must be a SOSOrderQueryListBean that describes one filter; any other
        // tag throws on the cast, and a child with no tag throws when its create type is read.
        for (int i = 0; i < container.getChildCount(); i++) {
            View childView = container.getChildAt(i);
            SOSOrderQueryListBean itemBean = (SOSOrderQueryListBean) childView.getTag();
            ArrayList<SOSOrderQueryDataBean> selectedData = new ArrayList<>();
            // An unknown create type adds nothing, but its key still enters finalMap with an empty
            // list.
            switch (itemBean.getCl_CreateType()) {
                case "checkBox":
                case "radioBox":
                    // screenMap holds the chosen positions for each filter key; for example, [0,
                    // 2] selects the first and third data entries. A key with no entry counts as
                    // nothing chosen.
                    ArrayList<Integer> indexList = screenMap.get(itemBean.getCl_Key());
                    if (indexList == null) {
                        indexList = new ArrayList<>();
                    }
                    // An index past the end of the filter's data throws IndexOutOfBoundsException.
                    for (int index : indexList) {
                        selectedData.add(itemBean.getCl_Data().get(index));
                    }
                    break;
                case "textBox":
                    EditText content = childView.findViewById(R.id.et_input);
                    String contentStr = content.getText().toString().trim();
                    if (!TextUtils.isEmpty(contentStr)) {
                        // The typed text is written into the filter's own first data bean, which
                        // must exist, so that bean keeps the value after this call.
                        itemBean.getCl_Data().get(0).setCl_Value(contentStr);
                        selectedData.add(itemBean.getCl_Data().get(0));
                    }
                    break;
                case "dateBox":
                    TextView start = childView.findViewById(R.id.tv_date_start);
                    TextView end = childView.findViewById(R.id.tv_date_end);
                    String startStr = start.getText().toString();
                    String endStr = end.getText().toString();
                    // With two or more entries, the first takes the start date and the second
                    // takes the end date; a blank side is skipped, so a single bound may be sent.
                    if (itemBean.getCl_Data().size() >= 2) {
                        if (!TextUtils.isEmpty(startStr)) {
                            itemBean.getCl_Data().get(0).setCl_Value(startStr);
                            selectedData.add(itemBean.getCl_Data().get(0));
                        }
                        if (!TextUtils.isEmpty(endStr)) {
                            itemBean.getCl_Data().get(1).setCl_Value(endStr);
                            selectedData.add(itemBean.getCl_Data().get(1));
                        }
                    } else if (itemBean.getCl_Data().size() >= 1) {
                        if (!TextUtils.isEmpty(startStr)) {
                            itemBean.getCl_Data().get(0).setCl_Value(startStr);
                            selectedData.add(itemBean.getCl_Data().get(0));
                        }
                    }
                    break;
            }
            // Children that share a key are merged; for example, two views with key k that each
            // select one value give k a list of two.
            ArrayList<SOSOrderQueryDataBean> existData = finalMap.get(itemBean.getCl_Key());
            if (existData == null) {
                existData = new ArrayList<>();
            }
            existData.addAll(selectedData);
            finalMap.put(itemBean.getCl_Key(), existData);
        }
        ArrayList<SOLScreenJsonBean> finalJsonList = new ArrayList<>();
        boolean isAllUnselect = true;
        // HashMap iteration has no fixed order, so the order of keys in the JSON list can differ
        // between calls.
        for (Map.Entry<String, ArrayList<SOSOrderQueryDataBean>> entrywEntry : finalMap.entrySet()) {
            SOLScreenJsonBean jsonBean = new SOLScreenJsonBean();
            jsonBean.setCl_Key(entrywEntry.getKey());
            jsonBean.setCl_QueryData(entrywEntry.getValue());
            // Every key is written to the list, empty ones included; the flag only records whether
            // at least one key has data.
            if (!jsonBean.getCl_QueryData().isEmpty() && isAllUnselect) {
                isAllUnselect = false;
            }
            finalJsonList.add(jsonBean);
        }
        // If every key is empty, for example no boxes ticked and all inputs blank, the result is
        // "" rather than a list of empty queries.
        if (isAllUnselect) {
            return "";
        } else {
            return JsonUtils.toJson(finalJsonList);
        }
    }

    @Override
    public void requestApi(String clUrl, String clParam) {
        // A null parameter is sent as "", so each API always receives a string.
        if (clParam == null) {
            clParam = "";
        }
        if ("boss".equals(getView().getOrderListRole())) {
            BaseBossModel.get().getOrderApi().requestServiceOrderApi(clUrl, clParam,
                    new RequestObserver<SODApiBean>(getContext()) {
                @Override
                public void onSuccess(SODApiBean bean) {
                    getView().onApiSuccessed(bean);
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onApiFailed();
                }
            }
            );
        } else {
            BaseNetModel.get().getOrderApi().requestServiceOrderApi(clUrl, clParam,
                    new RequestObserver<SODApiBean>(getContext()) {
                @Override
                public void onSuccess(SODApiBean bean) {
                    getView().onApiSuccessed(bean);
                }

                @Override
                public void onFailure(Throwable e, int errorCode) {
                    super.onFailure(e, errorCode);
                    getView().onApiFailed();
                }
            }
            );
        }
    }
}
