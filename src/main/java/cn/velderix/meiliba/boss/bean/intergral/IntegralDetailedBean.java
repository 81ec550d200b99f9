/*
 * Pairs a list of Item records, each holding five string values, with a separate int total. The
 * list getter creates and keeps an empty list when none was set, so it never returns null, and
 * items added through it stay in the bean.
 */
package cn.velderix.meiliba.boss.bean.intergral;

import java.util.ArrayList;

public class IntegralDetailedBean {
    private ArrayList<Item> cl_List;
    /**
     * Set on its own and not computed from cl_List, so nothing here keeps it equal to the list's
     * size.
     */
    private int cl_Total;

    public ArrayList<Item> getCl_List() {
        if (cl_List == null){
            cl_List = new ArrayList<>();
        }
        return cl_List;
    }

    public void setCl_List(ArrayList<Item> cl_List) {
        this.cl_List = cl_List;
    }

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    /**
     * Declared as an inner, non-static class, so every Item needs an enclosing
     * IntegralDetailedBean instance, created as outer.new Item(), and holds a reference to it.
     */
    public class Item{
        private String cl_Title;
        private String cl_Time;
        private String cl_Integral;
        private String cl_Way;
        private String cl_SurplusIntegral;

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public String getCl_Time() {
            return cl_Time;
        }

        public void setCl_Time(String cl_Time) {
            this.cl_Time = cl_Time;
        }

        public String getCl_Integral() {
            return cl_Integral;
        }

        public void setCl_Integral(String cl_Integral) {
            this.cl_Integral = cl_Integral;
        }

        public String getCl_Way() {
            return cl_Way;
        }

        public void setCl_Way(String cl_Way) {
            this.cl_Way = cl_Way;
        }

        public String getCl_SurplusIntegral() {
            return cl_SurplusIntegral;
        }

        public void setCl_SurplusIntegral(String cl_SurplusIntegral) {
            this.cl_SurplusIntegral = cl_SurplusIntegral;
        }
    }
}
