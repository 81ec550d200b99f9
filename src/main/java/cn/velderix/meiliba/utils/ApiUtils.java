/*
 * Looks up entries in dictionary lists, where each entry holds a value, a display name and a
 * parent code that groups it. The two single-name lookups return the name of the first entry
 * matching a value and parent code, or "" when none matches. The two list builders gather the
 * entries under one parent code.
 */
package cn.velderix.meiliba.utils;

import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.UserConListInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ApiUtils{
	/**
	 * 获取字典项里面的描述信息
	 * @param dicInfo
	 * @return
	 */
	public static String getDicNameInfo(List<UserConListInfo.DicListBean> dicInfo, String value, String parentCode) {
		// TextUtils.equals treats two nulls as equal, so a null value matches an entry whose value
		// is also null.
		for (UserConListInfo.DicListBean dicListBean : dicInfo) {
			if(TextUtils.equals(value, dicListBean.getValue()) && TextUtils.equals(parentCode, dicListBean.getParentcode())){
				return dicListBean.getName();
			}
		}
		return "";
	}

	/**
	 * Same lookup as getDicNameInfo, but over CommonDicList; the unit argument is compared against
	 * the parent code.
	 */
	public static String getDicName(List<CommonDicList> dicInfo, String  value, String unit) {
		for (CommonDicList dicListBean : dicInfo) {
			if(TextUtils.equals(value, dicListBean.getValue()) && TextUtils.equals(unit, dicListBean.getParentcode())){
				return dicListBean.getName();
			}
		}
		return "";
	}


	/**
	 * 通用的获取字典项里面的描述列表
	 * @param dicInfo
	 * @param parentCode
	 * @return
	 */
	public static TreeMap<String,String> getDicNameList(List<CommonDicList> dicInfo, String parentCode) {
		// A null list or an empty parent code raises IllegalStateException instead of returning an
		// empty result.
		if(dicInfo == null || TextUtils.isEmpty(parentCode)){
			throw new IllegalStateException("参数异常");
		}
		// Keys are display names, so the map iterates in name order. When two entries share a
		// name, the later entry's value wins.
		TreeMap<String,String> treeMap = new TreeMap<String, String>();
		for (CommonDicList dicListBean : dicInfo) {
			if(dicListBean.getParentcode().equals(parentCode)){
				treeMap.put(dicListBean.getName(),dicListBean.getValue());
				LogUtil.i(dicListBean.getName()+dicListBean.getValue());
			}
		}
		return treeMap;
	}
	public static ArrayList<String> getDicNameArrayList(List<CommonDicList> dicInfo, String parentCode,int i) {
		if(dicInfo == null || TextUtils.isEmpty(parentCode)){
			throw new IllegalStateException("参数异常");
		}
		ArrayList<String> treeMap = new ArrayList<>();
		for (CommonDicList dicListBean : dicInfo) {
			if(dicListBean.getParentcode().equals(parentCode)){
				// i selects the field: 0 collects names, 1 collects values, and any other number
				// yields an empty list. Entries keep their input order.
				if (i==0){
					treeMap.add(dicListBean.getName());
				}else if (i==1){
					treeMap.add(dicListBean.getValue());
				}

			}
		}
		return treeMap;
	}
}
