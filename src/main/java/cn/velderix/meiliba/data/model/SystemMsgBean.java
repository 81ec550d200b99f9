/*
 * Holds a total count beside a list of message items. Each item carries a nested Content and a
 * list of BottomItem entries. SystemMsgItem, Content and BottomItem are non-static inner classes
 * of SystemMsgBean, so each instance needs an enclosing SystemMsgBean. The two list getters create
 * and keep an empty ArrayList when their field is null, so callers can iterate or add without null
 * checks. The two time getters convert stored seconds to milliseconds, so those getters and their
 * setters work in different units.
 */
package cn.velderix.meiliba.data.model;

import java.util.ArrayList;

public class SystemMsgBean {

    /**
     * Independent of cl_List: setting one never updates the other, so total can differ from
     * getCl_List().size().
     */
    private int total;
    private ArrayList<SystemMsgItem> cl_List;

    /**
     * Creates the list on first read and stores it in the field. Items added to the returned list
     * therefore persist, and later calls return the same instance until setCl_List replaces it.
     */
    public ArrayList<SystemMsgItem> getCl_List() {
        if (cl_List == null) {
            cl_List = new ArrayList<>();
        }
        return cl_List;
    }

    /**
     * Accepts null. The next getCl_List call then replaces it with a new empty list rather than
     * returning null.
     */
    public void setCl_List(ArrayList<SystemMsgItem> cl_List) {
        this.cl_List = cl_List;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class SystemMsgItem {

        private long id;
        private int cl_Type;
        private String cl_TypeName;
        private String cl_Source;
        private String cl_Icon;
        private String cl_Title;
        /**
         * May be null: unlike cl_Bottom, getCl_Content has no lazy default, so callers must check
         * it before reading its title, text or image.
         */
        private Content cl_Content;
        private ArrayList<BottomItem> cl_Bottom;
        private String cl_TargetUrlIos;
        private String cl_TargetUrlAndroid;
        private String cl_Param;
        private long cl_CreateTime;
        private String cl_JumpType;
        private long cl_PassTime;
        private int cl_IsPass;
        private int cl_Level;
        private int cl_CanDelete;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(int cl_Type) {
            this.cl_Type = cl_Type;
        }

        public String getCl_Source() {
            return cl_Source;
        }

        public void setCl_Source(String cl_Source) {
            this.cl_Source = cl_Source;
        }

        public int getCl_Level() {
            return cl_Level;
        }

        public void setCl_Level(int cl_Level) {
            this.cl_Level = cl_Level;
        }

        public String getCl_TypeName() {
            return cl_TypeName;
        }

        public void setCl_TypeName(String cl_TypeName) {
            this.cl_TypeName = cl_TypeName;
        }

        public String getCl_Icon() {
            return cl_Icon;
        }

        public void setCl_Icon(String cl_Icon) {
            this.cl_Icon = cl_Icon;
        }

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public Content getCl_Content() {
            return cl_Content;
        }

        public void setCl_Content(Content cl_Content) {
            this.cl_Content = cl_Content;
        }

        /**
         * Uses the same lazy pattern as getCl_List: a null field becomes a stored empty list on
         * first read, so additions through the result are kept.
         */
        public ArrayList<BottomItem> getCl_Bottom() {
            if (cl_Bottom == null) {
                cl_Bottom = new ArrayList<>();
            }
            return cl_Bottom;
        }

        public void setCl_Bottom(ArrayList<BottomItem> cl_Bottom) {
            this.cl_Bottom = cl_Bottom;
        }

        public String getCl_TargetUrlIos() {
            return cl_TargetUrlIos;
        }

        public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
            this.cl_TargetUrlIos = cl_TargetUrlIos;
        }

        public String getCl_TargetUrlAndroid() {
            return cl_TargetUrlAndroid;
        }

        public void setCl_TargetUrlAndroid(String cl_TargetUrlAndroid) {
            this.cl_TargetUrlAndroid = cl_TargetUrlAndroid;
        }

        public String getCl_Param() {
            return cl_Param;
        }

        public void setCl_Param(String cl_Param) {
            this.cl_Param = cl_Param;
        }

        // Stored in seconds, returned in milliseconds
        public long getCl_CreateTime() {
            // For example, a stored 1500000000 returns 1500000000000, and an unset field returns
            // 0. The product is a long, so it wraps only for stored values above Long.MAX_VALUE /
            // 1000.
            return cl_CreateTime * 1000;
        }

        /**
         * Takes seconds, so passing the getter's millisecond result back in multiplies by 1000
         * again: store 5, get 5000, set 5000, and the next get returns 5000000.
         */
        public void setCl_CreateTime(long cl_CreateTime) {
            this.cl_CreateTime = cl_CreateTime;
        }

        public String getCl_JumpType() {
            return cl_JumpType;
        }

        public void setCl_JumpType(String cl_JumpType) {
            this.cl_JumpType = cl_JumpType;
        }

        // Stored in seconds, returned in milliseconds
        public long getCl_PassTime() {
            return cl_PassTime * 1000;
        }

        /**
         * Also takes seconds, so the same round-trip mismatch as with setCl_CreateTime applies
         * here.
         */
        public void setCl_PassTime(long cl_PassTime) {
            this.cl_PassTime = cl_PassTime;
        }

        public int getCl_IsPass() {
            return cl_IsPass;
        }

        public void setCl_IsPass(int cl_IsPass) {
            this.cl_IsPass = cl_IsPass;
        }

        public int getCl_CanDelete() {
            return cl_CanDelete;
        }

        public void setCl_CanDelete(int cl_CanDelete) {
            this.cl_CanDelete = cl_CanDelete;
        }
    }

    /**
     * An inner class of SystemMsgBean, not of SystemMsgItem, even though SystemMsgItem is what
     * holds it here. Creating one therefore needs a SystemMsgBean instance.
     */
    public class Content {

        private String cl_Title;
        private String cl_Context;
        private String cl_ImageUrl;

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public String getCl_Context() {
            return cl_Context;
        }

        public void setCl_Context(String cl_Context) {
            this.cl_Context = cl_Context;
        }

        public String getCl_ImageUrl() {
            return cl_ImageUrl;
        }

        public void setCl_ImageUrl(String cl_ImageUrl) {
            this.cl_ImageUrl = cl_ImageUrl;
        }
    }

    /**
     * Repeats the text, target, parameter and jump-type fields of SystemMsgItem for one entry of
     * its cl_Bottom list. None of its getters applies a default, so each may return null.
     */
    public class BottomItem {

        private String cl_Text;
        private String cl_TargetUrlIos;
        private String cl_TargetUrlAndroid;
        private String cl_Param;
        private String cl_JumpType;

        public String getCl_Text() {
            return cl_Text;
        }

        public void setCl_Text(String cl_Text) {
            this.cl_Text = cl_Text;
        }

        public String getCl_TargetUrlIos() {
            return cl_TargetUrlIos;
        }

        public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
            this.cl_TargetUrlIos = cl_TargetUrlIos;
        }

        public String getCl_TargetUrlAndroid() {
            return cl_TargetUrlAndroid;
        }

        public void setCl_TargetUrlAndroid(String cl_TargetUrlAndroid) {
            this.cl_TargetUrlAndroid = cl_TargetUrlAndroid;
        }

        public String getCl_Param() {
            return cl_Param;
        }

        public void setCl_Param(String cl_Param) {
            this.cl_Param = cl_Param;
        }

        public String getCl_JumpType() {
            return cl_JumpType;
        }

        public void setCl_JumpType(String cl_JumpType) {
            this.cl_JumpType = cl_JumpType;
        }
    }
}
