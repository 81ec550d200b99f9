/*
 * Holds a comment submission for one order: an order id, a service score and a list of per-goods
 * entries, all held as Strings or String lists. Inside this class the simple name Comment resolves
 * to the nested CommentAdd.Comment, not to the same-package entity Comment. That applies to the
 * constructor parameter, the field and both list accessors. The String and list getters turn null
 * into "" or a new, unsaved empty list.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;

public class CommentAdd {

    public CommentAdd(){

    }

    /**
     * Stores the given references without copying them, so later changes to the caller's list
     * appear in this object.
     */
    public CommentAdd(String cl_OrderId, String cl_Scale, ArrayList<Comment> list){
        this.cl_OrderId = cl_OrderId;
        this.cl_Scale = cl_Scale;
        this.list = list;
    }

    public String getCl_OrderId() {
        if (cl_OrderId == null)
            return "";
        else
            return cl_OrderId;
    }

    public void setCl_OrderId(String cl_OrderId) {
        this.cl_OrderId = cl_OrderId;
    }

    public String getCl_Scale() {
        if (cl_Scale == null)
            return "";
        else
            return cl_Scale;
    }

    public void setCl_Scale(String cl_Scale) {
        this.cl_Scale = cl_Scale;
    }

    /**
     * The accessor pair is named CommentList while the field is named list. A null field yields an
     * empty list that is not kept.
     */
    public ArrayList<Comment> getCommentList() {
        if(list == null)
            return new ArrayList<>();
        else
            return list;
    }

    public void setCommentList(ArrayList<Comment> list) {
        this.list = list;
    }

    private String cl_OrderId;  // 订单Id
    /**
     * Held as a String rather than a number; getCl_Scale returns "" when it was never set.
     */
    private String cl_Scale;  // 服务评分
    private ArrayList<Comment> list;

    /**
     * Each entry pairs a goods id with its own text, score and photo list. All are stored as
     * Strings, and every getter maps null to "" or to a new empty list.
     */
    public static class Comment {
        private String cl_GoodsId;  // 商品Id
        private String cl_Content;
        private String cl_Scale;
        private ArrayList<String> photos;

        public String getCl_GoodsId() {
            if (cl_GoodsId == null)
                return "";
            else
                return cl_GoodsId;
        }

        public void setCl_GoodsId(String cl_GoodsId) {
            this.cl_GoodsId = cl_GoodsId;
        }

        public String getCl_Content() {
            if (cl_Content == null)
                return "";
            else
                return cl_Content;
        }

        public void setCl_Content(String cl_Content) {
            this.cl_Content = cl_Content;
        }

        public String getCl_Scale() {
            if (cl_Scale == null)
                return "";
            else
                return cl_Scale;
        }

        public void setCl_Scale(String cl_Scale) {
            this.cl_Scale = cl_Scale;
        }

        public ArrayList<String> getPhotos() {
            // A stored list is returned as is, so adding photos to it changes this entry; a null
            // field gives a throwaway empty list.
            if (photos == null)
                return new ArrayList<>();
            else
                return photos;
        }

        public void setPhotos(ArrayList<String> photos) {
            this.photos = photos;
        }
    }

}
