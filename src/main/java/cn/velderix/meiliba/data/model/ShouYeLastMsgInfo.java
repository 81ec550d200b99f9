/*
 * Holds two optional records, a Msg and an Activity, side by side, with plain getters and setters
 * and no logic of its own. Both nested types are non-static inner classes. Each instance is
 * therefore tied to an enclosing ShouYeLastMsgInfo and must be created through one, as in
 * outer.new Msg(). Nothing checks or links the two slots: either may be null, and setting one
 * leaves the other untouched. Date fields are boxed Long values, so a missing date stays null
 * rather than becoming 0.
 */
package cn.velderix.meiliba.data.model;

public class ShouYeLastMsgInfo {

    /**
     * Both slots start as null and the getters pass that null through, so callers must check
     * before reading nested fields.
     */
    private Msg msg;
    private Activity activity;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The read status is a String in cl_IsReader, not a boolean, so callers compare its text. id
     * is a primitive int and reads 0 when never set.
     */
    public class Msg {

        private String cl_Title;
        private String cl_SmallTitle;
        private String cl_Comment;
        /**
         * Because this is a boxed Long, getCl_CreateDate may return null, and unboxing that null
         * to long in calling code throws NullPointerException.
         */
        private Long cl_CreateDate;
        private String cl_IsReader;
        private int id;

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public String getCl_SmallTitle() {
            return cl_SmallTitle;
        }

        public void setCl_SmallTitle(String cl_SmallTitle) {
            this.cl_SmallTitle = cl_SmallTitle;
        }

        public String getCl_Comment() {
            return cl_Comment;
        }

        public void setCl_Comment(String cl_Comment) {
            this.cl_Comment = cl_Comment;
        }

        public Long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(Long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_IsReader() {
            return cl_IsReader;
        }

        public void setCl_IsReader(String cl_IsReader) {
            this.cl_IsReader = cl_IsReader;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Shares cl_Title, cl_CreateDate, cl_IsReader and id with Msg by name, but the two classes
     * have no common type, so code handling both must treat them separately.
     */
    public class Activity {

        private String cl_Title;
        /**
         * Begin, end and create dates are all boxed Long values and each may be null on its own.
         * Nothing checks that the begin date comes before the end date.
         */
        private Long cl_BeginDate;
        private Long cl_EndDate;
        private Long cl_CreateDate;
        private String cl_Image;
        private String cl_Url;
        private String cl_IsReader;
        private String cl_State;
        private int id;

        public String getCl_Title() {
            return cl_Title;
        }

        public void setCl_Title(String cl_Title) {
            this.cl_Title = cl_Title;
        }

        public Long getCl_BeginDate() {
            return cl_BeginDate;
        }

        public void setCl_BeginDate(Long cl_BeginDate) {
            this.cl_BeginDate = cl_BeginDate;
        }

        public Long getCl_EndDate() {
            return cl_EndDate;
        }

        public void setCl_EndDate(Long cl_EndDate) {
            this.cl_EndDate = cl_EndDate;
        }

        public Long getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(Long cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_Image() {
            return cl_Image;
        }

        public void setCl_Image(String cl_Image) {
            this.cl_Image = cl_Image;
        }

        public String getCl_Url() {
            return cl_Url;
        }

        public void setCl_Url(String cl_Url) {
            this.cl_Url = cl_Url;
        }

        public String getCl_IsReader() {
            return cl_IsReader;
        }

        public void setCl_IsReader(String cl_IsReader) {
            this.cl_IsReader = cl_IsReader;
        }

        public String getCl_State() {
            return cl_State;
        }

        public void setCl_State(String cl_State) {
            this.cl_State = cl_State;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
