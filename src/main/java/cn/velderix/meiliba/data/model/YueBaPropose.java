/*
 * Wraps one AdviseEntity record together with an isShare int. The entity holds product, employee,
 * user, price, text and timestamp values. Values pass in and out unchanged through getters and
 * setters. The outer object returns the entity reference it was given, or null before
 * setAdviseEntity is called.
 */
package cn.velderix.meiliba.data.model;

public class YueBaPropose {

    /**
     * isShare : 0
     */

    private AdviseEntity adviseEntity;
    /**
     * The sample value is 0. As a primitive int, it also reads 0 when never set, so absent and
     * zero cannot be told apart.
     */
    private int isShare;

    public AdviseEntity getAdviseEntity() {
        return adviseEntity;
    }

    public void setAdviseEntity(AdviseEntity adviseEntity) {
        this.adviseEntity = adviseEntity;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    /**
     * Non-static inner class, so building one directly needs an enclosing YueBaPropose, as in
     * propose.new AdviseEntity(). No member reads that outer object.
     */
    public class AdviseEntity {
        /**
         * id : 133
         * cl_Commnet :
         * cl_CreateDate : 1452313587000
         * cl_Desc : 2、使用方法：一般早晨在出门前使用或中晚间在闭浴、按摩、沙疗之后，首先使用清透爽肤水或化妆水，让肌肤迅速回复到肌肤最适于吸收营养的状态。然后用手、手指、小刷子或棉棒将肌肤均匀地涂抹上一层即可，面部尤其是眼周皮肤非常娇嫩，更应轻柔地使用按摩技巧，避免牵拉，以致皱纹渐生。
         * cl_EmpId : 40
         * cl_Price : 99926.00
         * cl_ProId : 0
         * cl_Reamark :
         * cl_UserId : 88
         */

        private int id;
        /**
         * Field names follow the sample keys exactly as spelled, including cl_Commnet and
         * cl_Reamark. The accessor names repeat the same spelling.
         */
        private String cl_Commnet;
        /**
         * A raw long, as in the sample. No conversion is done here, and an unset value reads 0.
         */
        private long cl_CreateDate;
        /**
         * Free text that may run long and contain numbering and punctuation, as the sample does.
         * It is stored without trimming.
         */
        private String cl_Desc;
        private int cl_EmpId;
        private String cl_EmpName;
        /**
         * A boxed Double, while cl_ScPrice below is a String. Comparing the two needs
         * Double.parseDouble on cl_ScPrice first. That call throws NullPointerException on null
         * and NumberFormatException on non-numeric text.
         */
        private Double cl_Price;
        /**
         * The sample carries 0, which is also the int default. The product code, name,
         * description, image and title fields are Strings that stay null until set.
         */
        private int cl_ProId;
        private String cl_ProCode;
        private String cl_ProName;
        private String cl_ProDesc;
        private String cl_Reamark;
        private String cl_Source;
        private String cl_ProImage;
        private String cl_ProTitle;
        private String cl_ScPrice;
        private int cl_UserId;
        private String cl_UserName;
        /**
         * An int flag with no meaning assigned in this class. It reads 0 when unset.
         */
        private int cl_IsEnable;
        private String cl_Mark;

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

        public int getCl_ProId() {
            return cl_ProId;
        }

        public void setCl_ProId(int cl_ProId) {
            this.cl_ProId = cl_ProId;
        }

        public String getCl_ProCode() {
            return cl_ProCode;
        }

        public void setCl_ProCode(String cl_ProCode) {
            this.cl_ProCode = cl_ProCode;
        }

        public String getCl_ProName() {
            return cl_ProName;
        }

        public void setCl_ProName(String cl_ProName) {
            this.cl_ProName = cl_ProName;
        }

        public String getCl_ProDesc() {
            return cl_ProDesc;
        }

        public void setCl_ProDesc(String cl_ProDesc) {
            this.cl_ProDesc = cl_ProDesc;
        }

        public String getCl_Commnet() {
            return cl_Commnet;
        }

        public void setCl_Commnet(String cl_Commnet) {
            this.cl_Commnet = cl_Commnet;
        }

        public String getCl_Desc() {
            return cl_Desc;
        }

        public void setCl_Desc(String cl_Desc) {
            this.cl_Desc = cl_Desc;
        }

        public long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public int getCl_EmpId() {
            return cl_EmpId;
        }

        public void setCl_EmpId(int cl_EmpId) {
            this.cl_EmpId = cl_EmpId;
        }

        public String getCl_EmpName() {
            return cl_EmpName;
        }

        public void setCl_EmpName(String cl_EmpName) {
            this.cl_EmpName = cl_EmpName;
        }

        public Double getCl_Price() {
            return cl_Price;
        }

        public void setCl_Price(Double cl_Price) {
            this.cl_Price = cl_Price;
        }

        public String getCl_Reamark() {
            return cl_Reamark;
        }

        public void setCl_Reamark(String cl_Reamark) {
            this.cl_Reamark = cl_Reamark;
        }

        public int getCl_IsEnable() {
            return cl_IsEnable;
        }

        public void setCl_IsEnable(int cl_IsEnable) {
            this.cl_IsEnable = cl_IsEnable;
        }

        public String getCl_Mark() {
            return cl_Mark;
        }

        public void setCl_Mark(String cl_Mark) {
            this.cl_Mark = cl_Mark;
        }

        public String getCl_Source() {
            return cl_Source;
        }

        public void setCl_Source(String cl_Source) {
            this.cl_Source = cl_Source;
        }

        public String getCl_ProImage() {
            return cl_ProImage;
        }

        public void setCl_ProImage(String cl_ProImage) {
            this.cl_ProImage = cl_ProImage;
        }

        public String getCl_ScPrice() {
            return cl_ScPrice;
        }

        public void setCl_ScPrice(String cl_ScPrice) {
            this.cl_ScPrice = cl_ScPrice;
        }

        public String getCl_ProTitle() {
            return cl_ProTitle;
        }

        public void setCl_ProTitle(String cl_ProTitle) {
            this.cl_ProTitle = cl_ProTitle;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
