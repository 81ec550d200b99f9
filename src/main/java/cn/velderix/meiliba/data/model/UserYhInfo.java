/*
 * Groups a count, three String amounts, a CouponListBean and a list of DicListBean entries behind
 * plain getters and setters that store values unchanged. conNum is an int, while jfnum, jsvalidNum
 * and validMoney are Strings, so any arithmetic on those needs parsing by the caller. No getter
 * supplies a default, so concern and dicList stay null until set.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class UserYhInfo {

    private int conNum;
    private String jfnum;
    private String jsvalidNum;
    private String validMoney;
    private CouponListBean concern;
    private List<DicListBean> dicList;

    public int getConNum() {
        return conNum;
    }

    public void setConNum(int conNum) {
        this.conNum = conNum;
    }

    public String getJfnum() {
        return jfnum;
    }

    public void setJfnum(String jfnum) {
        this.jfnum = jfnum;
    }

    public String getJsvalidNum() {
        return jsvalidNum;
    }

    public void setJsvalidNum(String jsvalidNum) {
        this.jsvalidNum = jsvalidNum;
    }

    public String getValidMoney() {
        return validMoney;
    }

    public void setValidMoney(String validMoney) {
        this.validMoney = validMoney;
    }

    public CouponListBean getConcern() {
        return concern;
    }

    public void setConcern(CouponListBean concern) {
        this.concern = concern;
    }

    public List<DicListBean> getDicList() {
        return dicList;
    }

    public void setDicList(List<DicListBean> dicList) {
        this.dicList = dicList;
    }


    /**
     * A static nested class, unlike the inner classes in the other models here, so it can be
     * instantiated without a UserYhInfo instance.
     */
    public static class DicListBean {

        private String parentid;
        private String parentcode;
        private String name;
        private String code;
        private String value;
        /**
         * sortcode is an int that reads 0 when unset. Nothing in this class sorts dicList by it.
         */
        private int sortcode;
        private int id;

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getParentcode() {
            return parentcode;
        }

        public void setParentcode(String parentcode) {
            this.parentcode = parentcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSortcode() {
            return sortcode;
        }

        public void setSortcode(int sortcode) {
            this.sortcode = sortcode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
