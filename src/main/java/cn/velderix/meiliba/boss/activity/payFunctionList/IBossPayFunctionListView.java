/*
 * View contract for the pay function list screen; it receives the fetched list after a successful
 * request.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionList;

import java.util.ArrayList;

interface IBossPayFunctionListView extends BaseView{
    void getPayFunctionListSuccess(ArrayList<PayFunctionList> payFunctionLists);
}
