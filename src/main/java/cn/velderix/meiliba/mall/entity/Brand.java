/*
 * Carries a brand page's data: a list of BrandGoods items and a list of banners, each banner with
 * a name, photo and video URLs, a type string, a jump URL and an int status. Both list getters
 * return a fresh empty list for a null field, and every string getter returns an empty string for
 * null, so readers need no null checks.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;
import java.util.List;

public class Brand {
    private List<Banner> banners;
    private ArrayList<BrandGoods> list;

    public List<Banner> getBanners() {
        return banners == null ? new ArrayList<>() : banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    /**
     * Reads and writes the field named list. The empty list returned for null is not kept, so
     * items added to it are lost.
     */
    public ArrayList<BrandGoods> getBrandGoodsList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setBrandGoodsList(ArrayList<BrandGoods> list) {
        this.list = list;
    }

    public static class Banner {
        /**
         * Defaults to 0 when never set.
         */
        private int id;
        private String cl_Name;// 标题名
        private String cl_Photo;// 图片Url
        private String cl_Video;
        private String cl_Type;
        private String cl_JumpUrl;// 跳转Url
        /**
         * An int, so an unset status reads as 0.
         */
        private int cl_Status;// 状态

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCl_Name() {
            return cl_Name == null ? "" : cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        public String getCl_Photo() {
            return cl_Photo == null ? "" : cl_Photo;
        }

        public void setCl_Photo(String cl_Photo) {
            this.cl_Photo = cl_Photo;
        }

        public String getCl_Video() {
            return cl_Video == null ? "" : cl_Video;
        }

        public void setCl_Video(String cl_Video) {
            this.cl_Video = cl_Video;
        }

        public String getCl_Type() {
            return cl_Type == null ? "" : cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }

        public String getCl_JumpUrl() {
            return cl_JumpUrl == null ? "" : cl_JumpUrl;
        }

        public void setCl_JumpUrl(String cl_JumpUrl) {
            this.cl_JumpUrl = cl_JumpUrl;
        }

        public int getCl_Status() {
            return cl_Status;
        }

        public void setCl_Status(int cl_Status) {
            this.cl_Status = cl_Status;
        }
    }
}
