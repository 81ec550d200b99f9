package cn.velderix.meiliba.boss.bean.action;

import java.util.ArrayList;

/**
 * One page of the shop's activities (GET ShopActivity/mlbShop_GetShopActivityList).
 */
public class ActionListBean {
    private ArrayList<ActionImage> cl_List;

    public ArrayList<ActionImage> getCl_List() {
        return cl_List;
    }

    public void setCl_List(ArrayList<ActionImage> cl_List) {
        this.cl_List = cl_List;
    }

    /**
     * One activity: its id opens the detail page, cl_ShopListImage is its list picture.
     */
    public static class ActionImage {
        private int id;
        private String cl_ShopListImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCl_ShopListImage() {
            return cl_ShopListImage;
        }

        public void setCl_ShopListImage(String cl_ShopListImage) {
            this.cl_ShopListImage = cl_ShopListImage;
        }
    }
}
