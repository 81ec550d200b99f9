/*
 * Holds a fee as a double plus its list of CashOutApplyInfoBean.TextInfo lines; getCl_PoundageList
 * creates and stores an empty list on first read, so it never returns null.
 */
package cn.velderix.meiliba.boss.bean.cashout;

import java.util.ArrayList;

/**
 * @description: 提现手续费实体
 */
public class CashOutFeeBean {
    private double cl_Poundage;
    private ArrayList<CashOutApplyInfoBean.TextInfo> cl_PoundageList;

    public double getCl_Poundage() {
        return cl_Poundage;
    }

    public void setCl_Poundage(double cl_Poundage) {
        this.cl_Poundage = cl_Poundage;
    }

    public ArrayList<CashOutApplyInfoBean.TextInfo> getCl_PoundageList() {
        if (cl_PoundageList == null)
            cl_PoundageList = new ArrayList<>();
        return cl_PoundageList;
    }

    public void setCl_PoundageList(ArrayList<CashOutApplyInfoBean.TextInfo> cl_PoundageList) {
        this.cl_PoundageList = cl_PoundageList;
    }
}
