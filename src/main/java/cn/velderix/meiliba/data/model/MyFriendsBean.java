/*
 * Holds a total count and a list of Friends records. getCl_List never returns null, because on
 * first read of an unset list it creates an empty ArrayList and stores it, so items added through
 * the getter are kept. cl_Total is set independently of the list size.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

public class MyFriendsBean {

    private int cl_Total;
    private ArrayList<Friends> cl_List;

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    public ArrayList<Friends> getCl_List() {
        // Unlike IncomeAndLayout, the new list is saved in the field, so repeated calls return the
        // same instance.
        if(cl_List==null){
            cl_List = new ArrayList<>();
        }
        return cl_List;
    }

    public void setCl_List(ArrayList<Friends> cl_List) {
        this.cl_List = cl_List;
    }

    /**
     * Inner, non-static class, so each Friends instance holds a reference to an enclosing
     * MyFriendsBean, and direct creation needs the form outer.new Friends().
     */
    public class Friends{

        private String id;
        /**
         * A long that reads 0 until set, while id is a String.
         */
        private long cl_UserName;
        private String cl_Nick;
        private String cl_Photo;
        private String cl_CreateTime;
        private String cl_Source;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCl_UserName() {
            return cl_UserName;
        }

        public void setCl_UserName(long cl_UserName) {
            this.cl_UserName = cl_UserName;
        }

        public String getCl_Nick() {
            return cl_Nick;
        }

        public void setCl_Nick(String cl_Nick) {
            this.cl_Nick = cl_Nick;
        }

        public String getCl_Photo() {
            return cl_Photo;
        }

        public void setCl_Photo(String cl_Photo) {
            this.cl_Photo = cl_Photo;
        }

        public String getCl_CreateTime() {
            return cl_CreateTime;
        }

        public void setCl_CreateTime(String cl_CreateTime) {
            this.cl_CreateTime = cl_CreateTime;
        }

        public String getCl_Source() {
            return cl_Source;
        }

        public void setCl_Source(String cl_Source) {
            this.cl_Source = cl_Source;
        }
    }
}
