/*
 * Holds withdrawal values for display: flags for whether drawing money is allowed, amounts, notes,
 * a rule link and a list of buttons. Most amounts are strings, but the minimum draw amount is a
 * double, so it can be compared as a number while the others need parsing. Only the button list
 * getter guards against null; every other getter can return null, false or zero.
 */
package cn.velderix.meiliba.data.model;

import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

import java.util.ArrayList;

public class ProfitHintBean {
    private boolean cl_IsAuthentication;//是否实名认证
    private String cl_Money;//可提现金额 单位元
    private String cl_DrawNote;//提现手续费说明
    /**
     * Unlike the other amounts, this one is numeric and reads 0.0 when never set.
     */
    private double cl_MinDrawMoney;//单次最低提现   单位元
    private boolean cl_CanDrawMoney;//是否可以提现
    private String cl_PredictMoney;//待收金额
    private String cl_SumDrawMoney;//累计提现
	private boolean cl_AccountError;//账号是否异常
	private String cl_UnableDrawMoneyNote;//不允许提现原因
	private ArrayList<SODButtonBean> cl_ButtonList;
	/**
	 * Has no fallback for null, so callers must check it before loading it.
	 */
	private String cl_RuleUrl;
	
	public boolean isCl_IsAuthentication() {
		return cl_IsAuthentication;
	}
	public void setCl_IsAuthentication(boolean cl_IsAuthentication) {
		this.cl_IsAuthentication = cl_IsAuthentication;
	}

	public String getCl_Money() {
		return cl_Money;
	}
	public void setCl_Money(String cl_Money) {
		this.cl_Money = cl_Money;
	}
	public String getCl_PredictMoney() {
		return cl_PredictMoney;
	}
	public void setCl_PredictMoney(String cl_PredictMoney) {
		this.cl_PredictMoney = cl_PredictMoney;
	}
	public String getCl_SumDrawMoney() {
		return cl_SumDrawMoney;
	}
	public void setCl_SumDrawMoney(String cl_SumDrawMoney) {
		this.cl_SumDrawMoney = cl_SumDrawMoney;
	}
	public String getCl_DrawNote() {
		return cl_DrawNote;
	}
	public void setCl_DrawNote(String cl_DrawNote) {
		this.cl_DrawNote = cl_DrawNote;
	}
	public double getCl_MinDrawMoney() {
		return cl_MinDrawMoney;
	}
	public void setCl_MinDrawMoney(double cl_MinDrawMoney) {
		this.cl_MinDrawMoney = cl_MinDrawMoney;
	}
	public boolean isCl_CanDrawMoney() {
		return cl_CanDrawMoney;
	}
	public void setCl_CanDrawMoney(boolean cl_CanDrawMoney) {
		this.cl_CanDrawMoney = cl_CanDrawMoney;
	}
	public boolean isCl_AccountError() {
		return cl_AccountError;
	}
	public void setCl_AccountError(boolean cl_AccountError) {
		this.cl_AccountError = cl_AccountError;
	}

	public ArrayList<SODButtonBean> getCl_ButtonList() {
		// A missing list is replaced by an empty one that is stored in the field. Later calls then
		// return the same list, and items added to it are kept.
		if(null == cl_ButtonList){
			cl_ButtonList = new ArrayList<>();
		}
		return cl_ButtonList;
	}

	public void setCl_ButtonList(ArrayList<SODButtonBean> cl_ButtonList) {
		this.cl_ButtonList = cl_ButtonList;
	}
	
	public String getCl_UnableDrawMoneyNote() {
		return cl_UnableDrawMoneyNote;
	}
	public void setCl_UnableDrawMoneyNote(String cl_UnableDrawMoneyNote) {
		this.cl_UnableDrawMoneyNote = cl_UnableDrawMoneyNote;
	}
	public String getCl_RuleUrl() {
		return cl_RuleUrl;
	}
	public void setCl_RuleUrl(String cl_RuleUrl) {
		this.cl_RuleUrl = cl_RuleUrl;
	}
}
