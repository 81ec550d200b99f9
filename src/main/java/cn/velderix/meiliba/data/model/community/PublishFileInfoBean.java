/*
 * Describes one file attached to a post: its path, thumbnail path, pixel height and width, size in
 * bytes and a type code, each kept in a private field behind a getter and setter that store and
 * return values unchanged.
 */
package cn.velderix.meiliba.data.model.community;

public class PublishFileInfoBean {

    /**
     * 文件路径
     */
    private String Cl_Path;

    /**
     * 缩图路径
     */
    private String Cl_ImagePath;

    /**
     * 文件高度
     */
    private int Cl_Height;

    /**
     * 文件宽度
     */
    private int Cl_Width;

    /**
     * 文件字节数
     */
    private long Cl_FileByte;

    /**
     * 文件类型
     */
    private int Cl_Type;

    public String getCl_Path() {
        return Cl_Path;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; every other setter here depends on it the same way.
     */
    public void setCl_Path(String Cl_Path) {
        this.Cl_Path = Cl_Path;
    }

    public String getCl_ImagePath() {
        return Cl_ImagePath;
    }

    public void setCl_ImagePath(String Cl_ImagePath) {
        this.Cl_ImagePath = Cl_ImagePath;
    }

    public int getCl_Height() {
        return Cl_Height;
    }

    public void setCl_Height(int Cl_Height) {
        this.Cl_Height = Cl_Height;
    }

    public int getCl_Width() {
        return Cl_Width;
    }

    public void setCl_Width(int Cl_Width) {
        this.Cl_Width = Cl_Width;
    }

    public long getCl_FileByte() {
        return Cl_FileByte;
    }

    public void setCl_FileByte(long Cl_FileByte) {
        this.Cl_FileByte = Cl_FileByte;
    }

    public int getCl_Type() {
        return Cl_Type;
    }

    public void setCl_Type(int Cl_Type) {
        this.Cl_Type = Cl_Type;
    }
}
