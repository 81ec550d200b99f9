/*
 * Represents one received comment on a goods item: its ids, the order it belongs to, the chosen
 * goods format, the text, a scale, a status, a creation time, photo entries and a nested user
 * record. Accessors come before the field declarations, which Java allows. Content, photos and
 * user are null-guarded and return "", a new list or a new UserDTOBean. goodsFormat has no guard
 * and can return null. The defaults are not stored, so changes to them are lost.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class Comment {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCl_Uid() {
        return cl_Uid;
    }

    public void setCl_Uid(int cl_Uid) {
        this.cl_Uid = cl_Uid;
    }

    public long getCl_OrderId() {
        return cl_OrderId;
    }

    public void setCl_OrderId(long cl_OrderId) {
        this.cl_OrderId = cl_OrderId;
    }

    public int getCl_GoodsId() {
        return cl_GoodsId;
    }

    public void setCl_GoodsId(int cl_GoodsId) {
        this.cl_GoodsId = cl_GoodsId;
    }

    public HashMap<String, String> getGoodsFormat() {
        // No null guard here, so this returns null until setGoodsFormat is called, unlike
        // getPhotos and getUserDTO.
        return goodsFormat;
    }

    public void setGoodsFormat(HashMap<String, String> goodsFormat) {
        this.goodsFormat = goodsFormat;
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

    public int getCl_Scale() {
        return cl_Scale;
    }

    public void setCl_Scale(int cl_Scale) {
        this.cl_Scale = cl_Scale;
    }

    public int getCl_Status() {
        return cl_Status;
    }

    public void setCl_Status(int cl_Status) {
        this.cl_Status = cl_Status;
    }

    public long getCl_GmtCreate() {
        return cl_GmtCreate;
    }

    public void setCl_GmtCreate(long cl_GmtCreate) {
        this.cl_GmtCreate = cl_GmtCreate;
    }

    public UserDTOBean getUserDTO() {
        // When unset, this gives a new UserDTOBean whose Strings read "" and whose numbers are 0.
        // Setters called on that bean do not reach this Comment.
        if (userDTO == null)
            return new UserDTOBean();
        else
            return userDTO;
    }

    public void setUserDTO(UserDTOBean userDTO) {
        this.userDTO = userDTO;
    }

    public ArrayList<String> getPhotos() {
        // Either a throwaway empty list or the stored list itself; only the stored list carries
        // changes back into this object.
        if (photos == null)
            return new ArrayList<>();
        else
            return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }


    private int id;
    private int cl_Uid;
    private long cl_OrderId;
    private int cl_GoodsId;
    private HashMap<String, String> goodsFormat;
    private ArrayList<String> photos;
    private String cl_Content;
    private int cl_Scale;
    private int cl_Status;
    private long cl_GmtCreate;
    private UserDTOBean userDTO;

    /**
     * The nested user record is static, so it needs no enclosing Comment. Its id is a String even
     * though the outer Comment's id is an int.
     */
    public static class UserDTOBean {
        private String id;
        private String userName;
        private long createDate;
        private String photo;
        private int vipLevel;

        public String getId() {
            // All three String getters in this class return "" for null; createDate and vipLevel
            // default to 0.
            if (id == null)
                return "";
            else
                return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            if (userName == null)
                return "";
            else
                return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getPhoto() {
            if (photo == null)
                return "";
            else
                return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
