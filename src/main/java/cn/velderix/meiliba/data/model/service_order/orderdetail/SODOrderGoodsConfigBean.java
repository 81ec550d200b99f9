/*
 * Configures the goods section of the order detail: how many items show by default, the expand and
 * collapse texts, whether folding is needed, and the goods list itself. The list getter creates an
 * empty list on first access, while the other members are plain accessors.
 */
package cn.velderix.meiliba.data.model.service_order.orderdetail;

import java.util.ArrayList;

public class SODOrderGoodsConfigBean {



    /**
     * 默认展示个数
     */
    private int cl_DefaultShowCount;
    /**
     * 展开文字
     */
    private String cl_ShowText;
    /**
     * 隐藏文字
     */
    private String cl_HideText;
    /**
     * 是否需要隐藏显示
     */
    private boolean cl_NeedHide;

    /**
     * 商品信息
     */
    private ArrayList<SODOrderGoodsListBean> cl_OrderGoodsList;

    /**
     * Defaults to 0 when unset; nothing here checks it against the list size, so a negative count
     * or one larger than the list passes through unchanged.
     */
    public int getCl_DefaultShowCount() {
        return cl_DefaultShowCount;
    }

    public void setCl_DefaultShowCount(int cl_DefaultShowCount) {
        this.cl_DefaultShowCount = cl_DefaultShowCount;
    }

    public String getCl_ShowText() {
        return cl_ShowText;
    }

    public void setCl_ShowText(String cl_ShowText) {
        this.cl_ShowText = cl_ShowText;
    }

    public String getCl_HideText() {
        return cl_HideText;
    }

    public void setCl_HideText(String cl_HideText) {
        this.cl_HideText = cl_HideText;
    }

    public boolean isCl_NeedHide() {
        return cl_NeedHide;
    }

    public void setCl_NeedHide(boolean cl_NeedHide) {
        this.cl_NeedHide = cl_NeedHide;
    }

    public ArrayList<SODOrderGoodsListBean> getCl_OrderGoodsList() {
        if (cl_OrderGoodsList == null) {
            cl_OrderGoodsList = new ArrayList<>();
        }
        return cl_OrderGoodsList;
    }

    public void setCl_OrderGoodsList(ArrayList<SODOrderGoodsListBean> cl_OrderGoodsList) {
        this.cl_OrderGoodsList = cl_OrderGoodsList;
    }
}
