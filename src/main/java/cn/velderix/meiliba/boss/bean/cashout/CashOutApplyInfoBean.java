/*
 * Holds the data for a cash-out application: the receive account and phone, amount limits and fee,
 * a can-draw flag with its error message, and lists of nested TextInfo and DrawMoneyTypeInfo
 * items. The four amount fields (init, max, min and poundage) are stored as strings, and their
 * getters convert them to double through NumberFormatUtil.parseDouble, so writes take text and
 * reads return numbers. The list getters return their field unchanged and can return null, unlike
 * the lazy list getters in CashOutFeeBean and CashOutListBean.
 */
package cn.velderix.meiliba.boss.bean.cashout;

import cn.velderix.meiliba.utils.NumberFormatUtil;

import java.util.ArrayList;

/**
 * @description: 提现详情实体类
 */
public class CashOutApplyInfoBean {
    private String cl_ReceiveAccount;
    private String cl_ReceivePhone;
    private String cl_PhoneNum;
    /**
     * The amount fields keep the raw text exactly as set; only their getters turn it into a
     * number.
     */
    private String cl_InitDrawMoney;
    private String cl_MaxDrawMoney;
    private String cl_MinDrawMoney;
    private String cl_Poundage;
    private boolean cl_CanDrawMoney;
    private String cl_ErrorMsg;
    private ArrayList<TextInfo> cl_PoundageList;
    private ArrayList<TextInfo> cl_RemindList;
    private ArrayList<DrawMoneyTypeInfo> cl_DrawMoneyTypeInfo;

    public String getCl_ReceiveAccount() {
        return cl_ReceiveAccount;
    }

    public void setCl_ReceiveAccount(String cl_ReceiveAccount) {
        this.cl_ReceiveAccount = cl_ReceiveAccount;
    }

    public String getCl_ReceivePhone() {
        return cl_ReceivePhone;
    }

    public void setCl_ReceivePhone(String cl_ReceivePhone) {
        this.cl_ReceivePhone = cl_ReceivePhone;
    }

    public String getCl_PhoneNum() {
        return cl_PhoneNum;
    }

    public void setCl_PhoneNum(String cl_PhoneNum) {
        this.cl_PhoneNum = cl_PhoneNum;
    }

    public double getCl_InitDrawMoney() {
        // The text is parsed again on every call rather than cached, so the result for null or
        // unparsable text is whatever NumberFormatUtil.parseDouble gives.
        return NumberFormatUtil.parseDouble(cl_InitDrawMoney);
    }

    /**
     * The setter takes a String while the getter returns a double, so code that copies a value
     * into this bean must pass text such as "100.00", not the double it read.
     */
    public void setCl_InitDrawMoney(String cl_InitDrawMoney) {
        this.cl_InitDrawMoney = cl_InitDrawMoney;
    }

    public double getCl_MaxDrawMoney() {
        return NumberFormatUtil.parseDouble(cl_MaxDrawMoney);
    }

    public void setCl_MaxDrawMoney(String cl_MaxDrawMoney) {
        this.cl_MaxDrawMoney = cl_MaxDrawMoney;
    }

    public double getCl_MinDrawMoney() {
        return NumberFormatUtil.parseDouble(cl_MinDrawMoney);
    }

    public void setCl_MinDrawMoney(String cl_MinDrawMoney) {
        this.cl_MinDrawMoney = cl_MinDrawMoney;
    }

    public ArrayList<TextInfo> getCl_PoundageList() {
        // Returns the field directly, which is null until a list is set, so callers must check for
        // null before iterating.
        return cl_PoundageList;
    }

    public void setCl_PoundageList(ArrayList<TextInfo> cl_PoundageList) {
        this.cl_PoundageList = cl_PoundageList;
    }

    public ArrayList<TextInfo> getCl_RemindList() {
        return cl_RemindList;
    }

    public void setCl_RemindList(ArrayList<TextInfo> cl_RemindList) {
        this.cl_RemindList = cl_RemindList;
    }

    public ArrayList<DrawMoneyTypeInfo> getCl_DrawMoneyTypeInfo() {
        return cl_DrawMoneyTypeInfo;
    }

    public void setCl_DrawMoneyTypeInfo(ArrayList<DrawMoneyTypeInfo> cl_DrawMoneyTypeInfo) {
        this.cl_DrawMoneyTypeInfo = cl_DrawMoneyTypeInfo;
    }

    /**
     * Converted the same way as the limit getters; CashOutFeeBean, by contrast, stores its
     * poundage as a double.
     */
    public double getCl_Poundage() {
        return NumberFormatUtil.parseDouble(cl_Poundage);
    }

    public void setCl_Poundage(String cl_Poundage) {
        this.cl_Poundage = cl_Poundage;
    }

    public boolean isCl_CanDrawMoney() {
        return cl_CanDrawMoney;
    }

    public void setCl_CanDrawMoney(boolean cl_CanDrawMoney) {
        this.cl_CanDrawMoney = cl_CanDrawMoney;
    }

    public String getCl_ErrorMsg() {
        return cl_ErrorMsg;
    }

    public void setCl_ErrorMsg(String cl_ErrorMsg) {
        this.cl_ErrorMsg = cl_ErrorMsg;
    }

    /**
     * CashOutFeeBean also uses this as its list element type, and because it is a non-static inner
     * class, creating one needs an enclosing CashOutApplyInfoBean instance.
     */
    public class TextInfo {
        private String cl_Color;
        private String cl_Text;

        public String getCl_Color() {
            return cl_Color;
        }

        public void setCl_Color(String cl_Color) {
            this.cl_Color = cl_Color;
        }

        public String getCl_Text() {
            return cl_Text;
        }

        public void setCl_Text(String cl_Text) {
            this.cl_Text = cl_Text;
        }
    }

    /**
     * 提款方式实体类
     */
    public class DrawMoneyTypeInfo {
        private String cl_Type;
        private String cl_Name;
        private String cl_ImageUrl;
        /**
         * Stored separately on each entry; nothing here keeps the checked flag on only one entry
         * of the list.
         */
        private boolean cl_IsChecked;

        public String getCl_Name() {
            return cl_Name;
        }

        public void setCl_Name(String cl_Name) {
            this.cl_Name = cl_Name;
        }

        public String getCl_ImageUrl() {
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }

        public boolean isCl_IsChecked() {
            return cl_IsChecked;
        }

        public void setCl_IsChecked(boolean cl_IsChecked) {
            this.cl_IsChecked = cl_IsChecked;
        }

        public String getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }
    }
}
