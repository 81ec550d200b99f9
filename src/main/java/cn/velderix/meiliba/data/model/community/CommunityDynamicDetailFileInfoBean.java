/*
 * Describes one media file attached to a post: path strings, size strings, pixel width and height,
 * a creation time and a type flag. Every member is a plain accessor, so the ints read as 0 and the
 * strings as null until set.
 */
package cn.velderix.meiliba.data.model.community;

public class CommunityDynamicDetailFileInfoBean {

    private String cl_Path;
    /**
     * Both size fields are strings, so any numeric use needs parsing, and an unset value is null,
     * not 0.
     */
    private String cl_FileByte;
    private String cl_FileSize;
    /**
     * Width and height both default to 0 when unset, so an integer ratio such as cl_Width /
     * cl_Height would then throw ArithmeticException.
     */
    private int cl_Width;
    private int cl_Height;
    private String cl_CreateTime;
    private String cl_ImagePath;
    private int cl_Type; //0为图片，1为视频

    public String getCl_ImagePath() {
        return cl_ImagePath;
    }

    public void setCl_ImagePath(String cl_ImagePath) {
        this.cl_ImagePath = cl_ImagePath;
    }

    public String getCl_CreateTime() {
        return cl_CreateTime;
    }

    public void setCl_CreateTime(String cl_CreateTime) {
        this.cl_CreateTime = cl_CreateTime;
    }

    public int getCl_Height() {
        return cl_Height;
    }

    public void setCl_Height(int cl_Height) {
        this.cl_Height = cl_Height;
    }

    public int getCl_Width() {
        return cl_Width;
    }

    public void setCl_Width(int cl_Width) {
        this.cl_Width = cl_Width;
    }


    public String getCl_FileByte() {
        return cl_FileByte;
    }

    public void setCl_FileByte(String cl_FileByte) {
        this.cl_FileByte = cl_FileByte;
    }

    public String getCl_FileSize() {
        return cl_FileSize;
    }

    public void setCl_FileSize(String cl_FileSize) {
        this.cl_FileSize = cl_FileSize;
    }

    public String getCl_Path() {
        return cl_Path;
    }

    public void setCl_Path(String cl_Path) {
        this.cl_Path = cl_Path;
    }

    public int getCl_Type() {
        return cl_Type;
    }

    public void setCl_Type(int cl_Type) {
        this.cl_Type = cl_Type;
    }
}
