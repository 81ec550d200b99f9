/*
 * Pairs a key with a list of SOSOrderQueryDataBean entries; getCl_QueryData creates and keeps an
 * empty list when the field is null.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import java.util.ArrayList;

/**
 * 筛选时  每个list参数中的数据类
 */

public class SOLScreenJsonBean {
    private String Cl_Key;
    private ArrayList<SOSOrderQueryDataBean> Cl_QueryData;

    public String getCl_Key() {
        return Cl_Key;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the bare assignment reaches the
     * field without needing this.
     */
    public void setCl_Key(String cl_Key) {
        Cl_Key = cl_Key;
    }

    public ArrayList<SOSOrderQueryDataBean> getCl_QueryData() {
        if(Cl_QueryData == null){
            Cl_QueryData = new ArrayList<>();
        }
        return Cl_QueryData;
    }

    public void setCl_QueryData(ArrayList<SOSOrderQueryDataBean> cl_QueryData) {
        Cl_QueryData = cl_QueryData;
    }
}
