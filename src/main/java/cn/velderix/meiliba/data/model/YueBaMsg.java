package cn.velderix.meiliba.data.model;

/**
 * Yueba hint message (GET MlbPublic/mlbPublic_FindYuebaMsg): msg is the news line and
 * openDetails the dialog to show once; an id of 0 means there is none.
 */
public class YueBaMsg {
    private String msg;
    private OpenDetails openDetails;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OpenDetails getOpenDetails() {
        return openDetails;
    }

    public void setOpenDetails(OpenDetails openDetails) {
        this.openDetails = openDetails;
    }

    /**
     * Dialog handed to IMainView.showHintDialog: its title and text, and the jump its button makes.
     */
    public static class OpenDetails {
        private int id;
        private String cl_Title;
        private String cl_Content;
        private String cl_JumpType;
        private String cl_AndroidUrl;
        private String cl_Param;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCl_Title() {
            return cl_Title;
        }

        public String getCl_Content() {
            return cl_Content;
        }

        public String getCl_JumpType() {
            return cl_JumpType;
        }

        public String getCl_AndroidUrl() {
            return cl_AndroidUrl;
        }

        public String getCl_Param() {
            return cl_Param;
        }
    }
}
