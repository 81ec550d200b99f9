package cn.velderix.meiliba.data.model;

/**
 * Content behind a clipboard key (GET ClipboardItem/mlb_GetClipboard), handed to
 * IMainView.onGetJumpHintDataSuccessed: a title and text to show, and either a red packet to draw
 * (cl_Type "RedPacket") or the jump (cl_JumpType, cl_AndroidUrl, cl_Param) JumpDealHelper makes.
 */
public class ClipKeyContentBean {
    private String cl_Title;
    private String cl_Content;
    private String cl_Type;
    private String cl_JumpType;
    private String cl_AndroidUrl;
    private String cl_Param;

    public String getCl_Title() {
        return cl_Title;
    }

    public String getCl_Content() {
        return cl_Content;
    }

    public String getCl_Type() {
        return cl_Type;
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
