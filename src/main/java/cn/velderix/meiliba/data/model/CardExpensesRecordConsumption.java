/*
 * Holds a consumption record and its line items for Gson, which maps the cl_-prefixed JSON keys
 * onto camel-case fields through @SerializedName. The outer object keeps a time, an amount and a
 * user nick as strings, plus an ArrayList of detail entries. Amounts and prices stay strings, so
 * any arithmetic must parse them first.
 */
package cn.velderix.meiliba.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardExpensesRecordConsumption {

    /**
     * Gson matches the key in this annotation, not the field name, so a field can be renamed
     * freely but the key must stay as the data sends it.
     */
    @SerializedName("cl_DateTime")
    private String clDateTime;
    @SerializedName("cl_Amount")
    private String clAmount;
    @SerializedName("cl_UserNick")
    private String clUserNick;
    @SerializedName("cl_DetailList")
    private ArrayList<CardExpensesRecordConsumptionDetail> clDetailList;

    public String getClDateTime() {
        return clDateTime;
    }

    public void setClDateTime(String clDateTime) {
        this.clDateTime = clDateTime;
    }

    public String getClAmount() {
        return clAmount;
    }

    public void setClAmount(String clAmount) {
        this.clAmount = clAmount;
    }

    public String getClUserNick() {
        return clUserNick;
    }

    public void setClUserNick(String clUserNick) {
        this.clUserNick = clUserNick;
    }

    public ArrayList<CardExpensesRecordConsumptionDetail> getClDetailList() {
        return clDetailList;
    }

    public void setClDetailList(ArrayList<CardExpensesRecordConsumptionDetail> clDetailList) {
        this.clDetailList = clDetailList;
    }

    public static class CardExpensesRecordConsumptionDetail {

        @SerializedName("cl_DateTime")
        private String clDateTime;
        @SerializedName("cl_Price")
        private String clPrice;
        @SerializedName("cl_Name")
        private String clName;
        @SerializedName("cl_Amount")
        private String clAmount;
        @SerializedName("cl_EmployeeName")
        private String clEmployeeName;

        /**
         * Parameters run name, amount, employee name, price, time, which is not the field order,
         * so positional callers must follow this order; swapping amount and price still compiles
         * because both are strings.
         */
        public CardExpensesRecordConsumptionDetail(String clName, String clAmount, String clEmployeeName, String clPrice, String clDateTime) {
            this.clDateTime = clDateTime;
            this.clPrice = clPrice;
            this.clName = clName;
            this.clAmount = clAmount;
            this.clEmployeeName = clEmployeeName;
        }


        public String getClName() {
            return clName;
        }

        public void setClName(String clName) {
            this.clName = clName;
        }

        public String getClAmount() {
            return clAmount;
        }

        public void setClAmount(String clAmount) {
            this.clAmount = clAmount;
        }

        public String getClEmployeeName() {
            return clEmployeeName;
        }

        public void setClEmployeeName(String clEmployeeName) {
            this.clEmployeeName = clEmployeeName;
        }

        public String getClPrice() {
            return clPrice;
        }

        public void setClPrice(String clPrice) {
            this.clPrice = clPrice;
        }

        public String getClDateTime() {
            return clDateTime;
        }

        public void setClDateTime(String clDateTime) {
            this.clDateTime = clDateTime;
        }
    }


}
