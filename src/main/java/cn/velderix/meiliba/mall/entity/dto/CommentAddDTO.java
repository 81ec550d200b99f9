/*
 * Bundles an order id, an overall score and per-goods comments so they can pass between Android
 * components as a Parcelable. Each nested Comment writes its strings and photo list in a fixed
 * order, and its Parcel constructor reads them back in that same order. The outer object writes
 * its two strings and then the comment list, which is rebuilt through Comment's CREATOR. Getters
 * turn null into empty strings or empty lists, while parceling uses the raw fields.
 */
package cn.velderix.meiliba.mall.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentAddDTO implements Parcelable {
    private String cl_OrderId; // 订单id
    private String cl_Scale; // 总评分
    /**
     * Left null until setCommentList is called; getCommentList hides that by returning a new empty
     * list.
     */
    private ArrayList<Comment> list;

    public String getCl_OrderId() {
        if (cl_OrderId == null) {
            return "";
        }
        return cl_OrderId;
    }

    public void setCl_OrderId(String cl_OrderId) {
        this.cl_OrderId = cl_OrderId;
    }

    public String getCl_Scale() {
        if (cl_Scale == null) {
            return "";
        }
        return cl_Scale;
    }

    public void setCl_Scale(String cl_Scale) {
        this.cl_Scale = cl_Scale;
    }

    /**
     * The new list returned for a null field is not stored, so items added to it are lost; a list
     * must be set for additions to be kept.
     */
    public ArrayList<Comment> getCommentList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setCommentList(ArrayList<Comment> list) {
        this.list = list;
    }

    public CommentAddDTO() {
    }

    /**
     * One goods entry of the comment, made Parcelable on its own so the outer writeList and
     * readList can store it by class.
     */
    public static class Comment implements Parcelable {
        private String cl_GoodsId; // 商品编号
        private String cl_Content; // 评价内容
        private String cl_Scale; // 商品评分
        private ArrayList<String> photos;
        private String cl_GoodsPhoto;


        public String getCl_GoodsId() {
            if (cl_GoodsId == null) {
                return "";
            }
            return cl_GoodsId;
        }

        public void setCl_GoodsId(String cl_GoodsId) {
            this.cl_GoodsId = cl_GoodsId;
        }

        public String getCl_Content() {
            if (cl_Content == null) {
                return "";
            }
            return cl_Content;
        }

        public void setCl_Content(String cl_Content) {
            this.cl_Content = cl_Content;
        }

        public String getCl_Scale() {
            if (cl_Scale == null) {
                return "";
            }
            return cl_Scale;
        }

        public void setCl_Scale(String cl_Scale) {
            this.cl_Scale = cl_Scale;
        }

        public ArrayList<String> getPhotos() {
            if (photos == null) {
                return new ArrayList<>();
            }
            return photos;
        }

        public void setPhotos(ArrayList<String> photos) {
            this.photos = photos;
        }

        public String getCl_GoodsPhoto() {
            if (cl_GoodsPhoto == null) {
                return "";
            }
            return cl_GoodsPhoto;
        }

        public void setCl_GoodsPhoto(String cl_GoodsPhoto) {
            this.cl_GoodsPhoto = cl_GoodsPhoto;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cl_GoodsId);
            dest.writeString(this.cl_Content);
            dest.writeString(this.cl_Scale);
            dest.writeString(this.cl_GoodsPhoto);
            // A null photo list is written as length -1, which createStringArrayList reads back as
            // null, so null survives the round trip.
            dest.writeStringList(this.photos);
        }

        public Comment() {
        }

        /**
         * Restores the raw fields, so null strings stay null and only the getters substitute empty
         * values.
         */
        protected Comment(Parcel in) {
            this.cl_GoodsId = in.readString();
            this.cl_Content = in.readString();
            this.cl_Scale = in.readString();
            this.cl_GoodsPhoto = in.readString();
            this.photos = in.createStringArrayList();
        }

        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel source) {
                return new Comment(source);
            }

            @Override
            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cl_OrderId);
        dest.writeString(this.cl_Scale);
        // Each Comment is written with its class name so it can be rebuilt; a null list is written
        // as length -1.
        dest.writeList(this.list);
    }

    protected CommentAddDTO(Parcel in) {
        this.cl_OrderId = in.readString();
        this.cl_Scale = in.readString();
        // Starts from an empty list because readList appends into it; when -1 was written nothing
        // is added, so a null list comes back empty rather than null.
        this.list = new ArrayList<>();
        // Comment's class loader lets readList resolve the Comment class and its CREATOR for each
        // element.
        in.readList(this.list, Comment.class.getClassLoader());

    }

    public static final Creator<CommentAddDTO> CREATOR = new Creator<CommentAddDTO>() {
        @Override
        public CommentAddDTO createFromParcel(Parcel source) {
            return new CommentAddDTO(source);
        }

        @Override
        public CommentAddDTO[] newArray(int size) {
            return new CommentAddDTO[size];
        }
    };
}
