/*
 * Carries two lists, Concern records and CommonDicList entries, and lets HuDong and its nested
 * Concern pass between Android components as Parcelables. Each Parcelable here pairs a Parcel
 * constructor with writeToParcel, and the two must read and write the same fields in the same
 * order. Android rebuilds instances through each class's static CREATOR, which calls that
 * constructor. In parcel form a HuDong holds the typed CommonDicList list, which is rebuilt
 * element by element through CommonDicList.CREATOR. A Concern flattens all of its own fields.
 */
package cn.velderix.meiliba.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HuDong implements Parcelable {
    private List<Concern> concern;
    private List<CommonDicList> dicList;

    /**
     * Reads back the one typed list that writeToParcel writes; createTypedArrayList rebuilds each
     * element through CommonDicList.CREATOR, so CommonDicList must keep its own read and write
     * order in step.
     */
    protected HuDong(Parcel in) {
        dicList = in.createTypedArrayList(CommonDicList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list length and then each element through the element's own
        // writeToParcel, which is the layout createTypedArrayList expects; a null list is written
        // as a marker and read back as null.
        dest.writeTypedList(dicList);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that no file descriptors are among the flattened contents.
        return 0;
    }

    /**
     * Android finds this field by name when it unparcels a HuDong, so it has to stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<HuDong> CREATOR = new Creator<HuDong>() {
        @Override
        public HuDong createFromParcel(Parcel in) {
            return new HuDong(in);
        }

        @Override
        public HuDong[] newArray(int size) {
            // The framework calls this to size arrays of HuDong; every slot starts as null.
            return new HuDong[size];
        }
    };

    public List<Concern> getConcern() {
        return concern;
    }

    public void setConcern(List<Concern> concern) {
        this.concern = concern;
    }

    /**
     * Returns the stored reference itself, with no copy and no empty-list default, so the result
     * is null until setDiclist runs or a parcel is read.
     */
    public List<CommonDicList> getDiclist() {
        return dicList;
    }

    public void setDiclist(List<CommonDicList> dicList) {
        this.dicList = dicList;
    }

    /**
     * One followed record: the user and the item followed, a price, push counters, read, delete
     * and cancel state, and several timestamps. The int fields default to 0 and the boxed Double
     * and Long fields default to null, and that difference survives a parcel round trip.
     */
    public static class Concern implements Parcelable {
        private int cl_UserId;
        private String cl_UserName;
        private int cl_ConId;//表id
        private String cl_ConType; //是否专属
        private String cl_ConName;//产品名称
        private String cl_ConDate; //产品描述
        private String cl_Remark;

        private Double cl_Price;//价格
        private Long cl_LastDate;//上次关注使用的日期
        private Long cl_CreateDate;//关注时间

        private String cl_CreateId;
        private String cl_CreateName;
        private String cl_Source; //关注来源
        private String cl_IsChat; //是否适合微聊
        private String cl_IsPush; //是否推送
        private String cl_PushCount; //微聊推送次数
        private String cl_PushCountByM; //本月推送次数
        private String cl_Month; //推送月份
        private String cl_IsReader; //是否已读

        private int cl_IsDelete; //是否已删除
        private int cl_IsCancel; //是否取消
        private String cl_CancelUser;//取消用户
        private Long cl_CancelDate; //取消日期
        private String cl_CancelRemark;//取消原因
        private Long cl_XinDate;//最后一次关心的时间
        private int cl_NoReaderCount; //关心后还没有读取的数量
        private String cl_XinComment;//关心后的操作
        private String cl_UserImg;//发起关心人员头像
        private String cl_ConImg;
        private String cl_ImType;
        private String cl_ConClass;
        private int id;
        private String cl_ConUserName;
        /**
         * Leaves every field at its default so that an instance can be filled through the setters;
         * CREATOR uses the Parcel constructor instead.
         */
        public Concern() {
        }


        public String getCl_ConUserName() {
            return cl_ConUserName;
        }

        public void setCl_ConUserName(String cl_ConUserName) {
            this.cl_ConUserName = cl_ConUserName;
        }

        public int getCl_UserId() {
            return cl_UserId;
        }

        public void setCl_UserId(int cl_UserId) {
            this.cl_UserId = cl_UserId;
        }

        public String getCl_UserName() {
            return cl_UserName;
        }

        public void setCl_UserName(String cl_UserName) {
            this.cl_UserName = cl_UserName;
        }

        public int getCl_ConId() {
            return cl_ConId;
        }

        public void setCl_ConId(int cl_ConId) {
            this.cl_ConId = cl_ConId;
        }

        public String getCl_ConType() {
            return cl_ConType;
        }

        public void setCl_ConType(String cl_ConType) {
            this.cl_ConType = cl_ConType;
        }

        public String getCl_ConName() {
            return cl_ConName;
        }

        public void setCl_ConName(String cl_ConName) {
            this.cl_ConName = cl_ConName;
        }

        public String getCl_ConDate() {
            return cl_ConDate;
        }

        public void setCl_ConDate(String cl_ConDate) {
            this.cl_ConDate = cl_ConDate;
        }

        public String getCl_Remark() {
            return cl_Remark;
        }

        public void setCl_Remark(String cl_Remark) {
            this.cl_Remark = cl_Remark;
        }

        public Double getCl_Price() {
            return cl_Price;
        }

        public void setCl_Price(Double cl_Price) {
            this.cl_Price = cl_Price;
        }

        public Long getCl_LastDate() {
            return cl_LastDate;
        }

        public void setCl_LastDate(Long cl_LastDate) {
            this.cl_LastDate = cl_LastDate;
        }

        public Long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(Long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_CreateId() {
            return cl_CreateId;
        }

        public void setCl_CreateId(String cl_CreateId) {
            this.cl_CreateId = cl_CreateId;
        }

        public String getCl_CreateName() {
            return cl_CreateName;
        }

        public void setCl_CreateName(String cl_CreateName) {
            this.cl_CreateName = cl_CreateName;
        }

        public String getCl_Source() {
            return cl_Source;
        }

        public void setCl_Source(String cl_Source) {
            this.cl_Source = cl_Source;
        }

        public String getCl_IsChat() {
            return cl_IsChat;
        }

        public void setCl_IsChat(String cl_IsChat) {
            this.cl_IsChat = cl_IsChat;
        }

        public String getCl_IsPush() {
            return cl_IsPush;
        }

        public void setCl_IsPush(String cl_IsPush) {
            this.cl_IsPush = cl_IsPush;
        }

        public String getCl_PushCount() {
            return cl_PushCount;
        }

        public void setCl_PushCount(String cl_PushCount) {
            this.cl_PushCount = cl_PushCount;
        }

        public String getCl_PushCountByM() {
            return cl_PushCountByM;
        }

        public void setCl_PushCountByM(String cl_PushCountByM) {
            this.cl_PushCountByM = cl_PushCountByM;
        }

        public String getCl_Month() {
            return cl_Month;
        }

        public void setCl_Month(String cl_Month) {
            this.cl_Month = cl_Month;
        }

        public String getCl_IsReader() {
            return cl_IsReader;
        }

        public void setCl_IsReader(String cl_IsReader) {
            this.cl_IsReader = cl_IsReader;
        }

        public int getCl_IsDelete() {
            return cl_IsDelete;
        }

        public void setCl_IsDelete(int cl_IsDelete) {
            this.cl_IsDelete = cl_IsDelete;
        }

        public int getCl_IsCancel() {
            return cl_IsCancel;
        }

        public void setCl_IsCancel(int cl_IsCancel) {
            this.cl_IsCancel = cl_IsCancel;
        }

        public String getCl_CancelUser() {
            return cl_CancelUser;
        }

        public void setCl_CancelUser(String cl_CancelUser) {
            this.cl_CancelUser = cl_CancelUser;
        }

        public Long getCl_CancelDate() {
            return cl_CancelDate;
        }

        public void setCl_CancelDate(Long cl_CancelDate) {
            this.cl_CancelDate = cl_CancelDate;
        }

        public String getCl_CancelRemark() {
            return cl_CancelRemark;
        }

        public void setCl_CancelRemark(String cl_CancelRemark) {
            this.cl_CancelRemark = cl_CancelRemark;
        }

        public Long getCl_XinDate() {
            return cl_XinDate;
        }

        public void setCl_XinDate(Long cl_XinDate) {
            this.cl_XinDate = cl_XinDate;
        }

        public int getCl_NoReaderCount() {
            return cl_NoReaderCount;
        }

        public void setCl_NoReaderCount(int cl_NoReaderCount) {
            this.cl_NoReaderCount = cl_NoReaderCount;
        }

        public String getCl_XinComment() {
            return cl_XinComment;
        }

        public void setCl_XinComment(String cl_XinComment) {
            this.cl_XinComment = cl_XinComment;
        }

        public String getCl_UserImg() {
            return cl_UserImg;
        }

        public void setCl_UserImg(String cl_UserImg) {
            this.cl_UserImg = cl_UserImg;
        }

        public String getCl_ConImg() {
            return cl_ConImg;
        }

        public void setCl_ConImg(String cl_ConImg) {
            this.cl_ConImg = cl_ConImg;
        }

        public String getCl_ImType() {
            return cl_ImType;
        }

        public void setCl_ImType(String cl_ImType) {
            this.cl_ImType = cl_ImType;
        }

        public String getCl_ConClass() {
            return cl_ConClass;
        }

        public void setCl_ConClass(String cl_ConClass) {
            this.cl_ConClass = cl_ConClass;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The field order here must match writeToParcel one for one. A field can be added
         * anywhere, as long as both lists stay in the same order. The boxed price and date fields
         * go through writeValue and readValue, so a null one comes back as null after a round
         * trip.
         */
        protected Concern(Parcel in) {
            // Each int field is read with readInt, the matching counterpart of writeInt, so these
            // values can never come back as null.
            cl_UserId = in.readInt();
            cl_UserName = in.readString();
            cl_ConId = in.readInt();
            cl_ConType = in.readString();
            cl_ConName = in.readString();
            cl_ConDate = in.readString();
            cl_Remark = in.readString();
            // readValue first reads a type tag and then the value, so each boxed field must have
            // been written with writeValue; pairing it with writeDouble or writeLong would shift
            // every later field.
            cl_Price = (Double) in.readValue(Double.class.getClassLoader());
            cl_LastDate = (Long) in.readValue(Long.class.getClassLoader());
            cl_CreateDate = (Long) in.readValue(Long.class.getClassLoader());
            cl_CreateId = in.readString();
            cl_CreateName = in.readString();
            cl_Source = in.readString();
            cl_IsChat = in.readString();
            cl_IsPush = in.readString();
            cl_PushCount = in.readString();
            cl_PushCountByM = in.readString();
            cl_Month = in.readString();
            cl_IsReader = in.readString();
            cl_IsDelete = in.readInt();
            cl_IsCancel = in.readInt();
            cl_CancelUser = in.readString();
            cl_CancelDate = (Long) in.readValue(Long.class.getClassLoader());
            cl_CancelRemark = in.readString();
            cl_XinDate = (Long) in.readValue(Long.class.getClassLoader());
            cl_NoReaderCount = in.readInt();
            cl_XinComment = in.readString();
            cl_UserImg = in.readString();
            cl_ConImg = in.readString();
            cl_ImType = in.readString();
            cl_ConClass = in.readString();
            // The final two reads, cl_ConUserName and then id, mirror the final two writes;
            // swapping them on only one side would read string bytes as the int.
            cl_ConUserName = in.readString();
            id = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in exactly the order the Parcel constructor reads. writeString stores a null
            // String as a marker, and readString turns that marker back into null.
            dest.writeInt(cl_UserId);
            dest.writeString(cl_UserName);
            dest.writeInt(cl_ConId);
            dest.writeString(cl_ConType);
            dest.writeString(cl_ConName);
            dest.writeString(cl_ConDate);
            dest.writeString(cl_Remark);
            // writeValue is used for the boxed fields because writeDouble or writeLong would unbox
            // them and throw on a null value.
            dest.writeValue(cl_Price);
            dest.writeValue(cl_LastDate);
            dest.writeValue(cl_CreateDate);
            dest.writeString(cl_CreateId);
            dest.writeString(cl_CreateName);
            dest.writeString(cl_Source);
            dest.writeString(cl_IsChat);
            dest.writeString(cl_IsPush);
            dest.writeString(cl_PushCount);
            dest.writeString(cl_PushCountByM);
            dest.writeString(cl_Month);
            dest.writeString(cl_IsReader);
            // cl_IsDelete and cl_IsCancel are ints while most other flags are Strings, so they use
            // writeInt and must pair with readInt on the reading side.
            dest.writeInt(cl_IsDelete);
            dest.writeInt(cl_IsCancel);
            dest.writeString(cl_CancelUser);
            dest.writeValue(cl_CancelDate);
            dest.writeString(cl_CancelRemark);
            dest.writeValue(cl_XinDate);
            dest.writeInt(cl_NoReaderCount);
            dest.writeString(cl_XinComment);
            dest.writeString(cl_UserImg);
            dest.writeString(cl_ConImg);
            dest.writeString(cl_ImType);
            dest.writeString(cl_ConClass);
            dest.writeString(cl_ConUserName);
            dest.writeInt(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Gives Concern its own creator, so that lists of Concern can be flattened with
         * writeTypedList and rebuilt with createTypedArrayList, the same way HuDong handles
         * CommonDicList.
         */
        public static final Creator<Concern> CREATOR = new Creator<Concern>() {
            @Override
            public Concern createFromParcel(Parcel in) {
                return new Concern(in);
            }

            @Override
            public Concern[] newArray(int size) {
                return new Concern[size];
            }
        };


    }
}
