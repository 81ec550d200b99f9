/*
 * Describes one group of query entries: a name, key and create type, a fold flag, three title
 * color strings and a list of SOSOrderQueryDataBean. Only getCl_Data does lazy creation, storing a
 * new empty list when the field is null; the other getters return their fields as set.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

import java.util.ArrayList;

public class SOSOrderQueryListBean {
    private String cl_CreateType;
    private String cl_Name;
    private String cl_Key;
    /**
     * Primitive, so false when never set.
     */
    private boolean cl_HasFold;
    private ArrayList<SOSOrderQueryDataBean> cl_Data;
    private String cl_TitleBgColor;
    private String cl_TitleColor;
    private String cl_TitleFlagColor;


    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Key() {
        return cl_Key;
    }

    public void setCl_Key(String cl_Key) {
        this.cl_Key = cl_Key;
    }

    public String getCl_CreateType() {
        return cl_CreateType;
    }

    public void setCl_CreateType(String cl_CreateType) {
        this.cl_CreateType = cl_CreateType;
    }

    /**
     * The stored list is the one later calls return, so entries added to it stay in the bean until
     * setCl_Data replaces the reference. Setting null makes the next call start again from an
     * empty list.
     */
    public ArrayList<SOSOrderQueryDataBean> getCl_Data() {
        if(cl_Data == null){
            cl_Data = new ArrayList<>();
        }
        return cl_Data;
    }

    public void setCl_Data(ArrayList<SOSOrderQueryDataBean> cl_Data) {
        this.cl_Data = cl_Data;
    }

    public String getCl_TitleBgColor() {
        return cl_TitleBgColor;
    }

    public void setCl_TitleBgColor(String cl_TitleBgColor) {
        this.cl_TitleBgColor = cl_TitleBgColor;
    }

    public String getCl_TitleColor() {
        return cl_TitleColor;
    }

    public void setCl_TitleColor(String cl_TitleColor) {
        this.cl_TitleColor = cl_TitleColor;
    }

    public String getCl_TitleFlagColor() {
        return cl_TitleFlagColor;
    }

    public void setCl_TitleFlagColor(String cl_TitleFlagColor) {
        this.cl_TitleFlagColor = cl_TitleFlagColor;
    }

    public boolean isCl_HasFold() {
        return cl_HasFold;
    }

    public void setCl_HasFold(boolean cl_HasFold) {
        this.cl_HasFold = cl_HasFold;
    }
}
