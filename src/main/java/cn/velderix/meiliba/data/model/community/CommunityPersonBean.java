/*
 * Wraps a page of people: a stored total and a list of Person entries, each with a photo,
 * nickname, user id and user name. The list getter creates and stores an empty list on first read,
 * and the total is kept apart from the list's size.
 */
package cn.velderix.meiliba.data.model.community;

import java.util.ArrayList;

public class CommunityPersonBean {
    private int cl_Total;
    private ArrayList<Person> cl_List;

    public int getCl_Total() {
        return cl_Total;
    }

    public void setCl_Total(int cl_Total) {
        this.cl_Total = cl_Total;
    }

    public ArrayList<Person> getCl_List() {
        if (cl_List == null) {
            cl_List = new ArrayList<>();
        }
        return cl_List;
    }

    public void setCl_List(ArrayList<Person> cl_List) {
        this.cl_List = cl_List;
    }

    /**
     * Non-static inner class, so each Person needs an enclosing CommunityPersonBean, and outside
     * code must write bean.new Person() to create one.
     */
    public class Person {

        private String cl_Photo;
        private String cl_Nick;
        /**
         * The user id is a String here but a long in CommunityAppraiseBean.
         */
        private String cl_UserId;
        private String cl_UserName;

        public String getCl_Photo() {
            return cl_Photo;
        }

        public void setCl_Photo(String cl_Photo) {
            this.cl_Photo = cl_Photo;
        }

        public String getCl_Nick() {
            return cl_Nick;
        }

        public void setCl_Nick(String cl_Nick) {
            this.cl_Nick = cl_Nick;
        }

        public String getCl_UserId() {
            return cl_UserId;
        }

        public void setCl_UserId(String cl_UserId) {
            this.cl_UserId = cl_UserId;
        }

        public String getCl_UserName() {
            return cl_UserName;
        }

        public void setCl_UserName(String cl_UserName) {
            this.cl_UserName = cl_UserName;
        }
    }
}
