/*
 * Holds the decoded body of one interaction message as plain fields with getters and setters, so
 * Gson can fill it from the message's JSON text and screens can read it back. The nested RetData
 * rows live in retData. Nothing here parses, checks or formats a value, so every string keeps the
 * form the server sent.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * Body of an interaction message, parsed from HuDongInfo.cl_Commnet (a JSON string).
 * The price and date fields are display text; retData holds the name/value rows or news entries.
 */
public class HuDongInfo_inner {
    /**
     * Stays 0 when the JSON has no id key, because Gson leaves a missing primitive at its default.
     */
    private int id;
    private String title;
    private String date;
    private String priceName;
    private String price;
    private String image;
    private String remark;
    /**
     * Kept as text like date, so any ordering or range check on beginDate and endDate has to parse
     * them first.
     */
    private String beginDate;
    private String endDate;
    /**
     * Null when the JSON has no retData key, so code must check it before iterating.
     */
    private List<RetData> retData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the held list itself, not a copy, so edits made through it change this object.
     */
    public List<RetData> getRetData() {
        return retData;
    }

    public void setRetData(List<RetData> retData) {
        this.retData = retData;
    }

    /**
     * One row of the message: a name/value pair, or a news entry (title, url, images).
     * isDefault "1" shows bigImg and "0" smallImg.
     */
    public static class RetData {
        private String name;
        private String value;
        private String title;
        /**
         * Stored as text, so checks against "1" or "0" must use equals, and it is null when the
         * key is absent.
         */
        private String isDefault;
        private String bigImg;
        private String smallImg;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
