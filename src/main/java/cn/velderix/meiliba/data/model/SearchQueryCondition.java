/*
 * Groups four typed lists for a search query in one object. Each getter returns the field as set,
 * so a list that was never set comes back null rather than empty, unlike the button list in
 * ProfitHintBean.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class SearchQueryCondition {
	private List<CommonDicList> dicList;
	private List<YueBaFindShop> shopList;
	private List<CommonProducts> proList;
	private List<CommonEmployee> empList;

	public List<CommonDicList> getDicList() {
		return dicList;
	}

	public void setDicList(List<CommonDicList> dicList) {
		this.dicList = dicList;
	}

	public List<YueBaFindShop> getShopList() {
		return shopList;
	}

	public void setShopList(List<YueBaFindShop> shopList) {
		this.shopList = shopList;
	}

	public List<CommonProducts> getProList() {
		return proList;
	}

	public void setProList(List<CommonProducts> proList) {
		this.proList = proList;
	}

	public List<CommonEmployee> getEmpList() {
		return empList;
	}

	public void setEmpList(List<CommonEmployee> empList) {
		this.empList = empList;
	}

}
