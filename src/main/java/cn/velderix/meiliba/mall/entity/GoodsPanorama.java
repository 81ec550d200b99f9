/*
 * Holds a list of strings whose getter returns a new empty list, not stored, when none was set.
 */
package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;

public class GoodsPanorama {

    private ArrayList<String> cl_ProList;

    public ArrayList<String> getCl_ProList() {
        if(cl_ProList == null) return new ArrayList<>();
        return cl_ProList;
    }

    public void setCl_ProList(ArrayList<String> cl_ProList) {
        this.cl_ProList = cl_ProList;
    }
}
