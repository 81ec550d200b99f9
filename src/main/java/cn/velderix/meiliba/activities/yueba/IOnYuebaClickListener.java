/*
 * Callbacks for taps on the yueba screen's rows and buttons, each carrying the ids or names the
 * handler needs to act.
 */
package cn.velderix.meiliba.activities.yueba;

import cn.velderix.meiliba.data.model.CommonFdList;

public interface IOnYuebaClickListener {
    void onClickSearchShop();
    void onClickSearchPerson();
    void onClickTaste();
    void onClickConsult(String empId);
    void onClickBeauticianRem();
    void onClickBespoke(String shopId, String centerId, String shopName, String empId);
    void onClickBeauticianContent(String shopId,String centerId, String shopName, String empId);
    /**
     * GirdSetmalsAdapter invokes this with the item's shop id, shop name, product name and product
     * id, in that order.
     */
    void onClickSetMeal(int shopId, String centerId, String shopName, int empId);
    void onClickHistory(String shopId, CommonFdList commonFdList);
    void onClickProduct(String shopId, int position);
	void onClickReminder(int proId,String proName,int timeNode,Boolean state);
	void onLookMoreClick();
}
