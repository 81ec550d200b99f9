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
     * Dialog handed to IMainView.showHintDialog.
     */
    public static class OpenDetails {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
