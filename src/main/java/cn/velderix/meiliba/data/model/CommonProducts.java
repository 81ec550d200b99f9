/*
 * Holds one beauty service item as listed for sale: its category, name and code, images, prices,
 * counters, service window, and the flags for online buying, booking and sharing. Each setter
 * stores its value and the matching getter returns it unchanged, with no formatting, validation or
 * conversion. Status and audit codes and the flags are kept as the raw strings or ints given, and
 * this class attaches no meaning to them.
 */
package cn.velderix.meiliba.data.model;

/**
 * 美妆项目
 */
public class CommonProducts {
    private int id; //主键ID
    /**
     * cl_BuId, cl_Class and cl_ClassName describe the same sub-category in three forms, and
     * nothing here keeps them consistent.
     */
    private int cl_BuId; //类别ID（美容子项目）
    private String cl_Class; //类别代码（美容子项目）
    private String cl_ClassName; //类别名称（美容子项目）
    private String cl_Name; //项目名称
    private String cl_Code; //项目Code
    private String cl_Image; //项目图片
    /**
     * cl_Logo and cl_Image are separate paths, and neither getter adds a prefix, so whatever is
     * stored is exactly what callers get back.
     */
    private String cl_Logo; //处理大图 S 会加全路径
    private String cl_TgValue; //项目适用人群

    private String cl_State; //(S)       状态3正常(项目状态)
    private String cl_Aduit; //(S)       审核状态(上架状态),审核状态00未提交 20待审核，24审核通过，22审核退回,26上架
    /**
     * The creation time is a String while cl_BeginDate and cl_EndDate are long, so the two kinds
     * of date cannot be compared directly.
     */
    private String cl_CreateDate; //(S)       创建时间
    private int cl_Order; //(N)      排序
    private String cl_Path; //(S)       显示路径
    /**
     * Both prices are primitive double, so an unset price reads as 0.0 rather than null, unlike
     * the boxed prices in CommonFdList. Double arithmetic is inexact: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double cl_ScPrice; //(N)      市场价
    private double cl_Price; //(N)      价格
    private int cl_VistiCounts; //(N)      查看次数
    private int cl_SaleCounts; //(N)      销售数量
    private int cl_Count; //（ N ）项目次数
    private String cl_Unit; //(S)       项目单位
    private String cl_Effect; //(S)       项目功效
    /**
     * Both dates default to 0 when not set, and no check keeps the begin before the end.
     */
    private long cl_BeginDate; //(N)         服务时间
    private long cl_EndDate; //(N)         项目截止时间

    private int cl_IsShare; //(N)     是否开启分享

    private String cl_Taboo; //(S)       项目禁忌
    private String cl_ServerEnsure; //(S)       服务承诺
    /**
     * cl_IsBuy and cl_IsBespeak default to 0, which is neither code listed in their comments, so
     * an unset flag fails both a test for 1 and a test for 2.
     */
    private int cl_IsBuy; //（ N ）是否支持在线购买项目1支持  2不支持
    private int cl_IsBespeak; //（ N ）是否支持在线预约项目1支持2不支持


    /**
     * Accessor names follow the field spellings exactly, for example getCl_SLable and
     * getCl_VistiCounts, so callers must use these names as written.
     */
    private String cl_SLable; //（ S ）项目标签

    public String getCl_SLable() {
        return cl_SLable;
    }

    public void setCl_SLable(String cl_SLable) {
        this.cl_SLable = cl_SLable;
    }

    public String getCl_Logo() {
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public int getCl_IsShare() {
        return cl_IsShare;
    }

    public void setCl_IsShare(int cl_IsShare) {
        this.cl_IsShare = cl_IsShare;
    }

    public String getCl_ClassName() {
        return cl_ClassName;
    }

    public void setCl_ClassName(String cl_ClassName) {
        this.cl_ClassName = cl_ClassName;
    }

    public void setCl_BuId(int cl_BuId) {
        this.cl_BuId = cl_BuId;
    }

    public void setCl_Class(String cl_Class) {
        this.cl_Class = cl_Class;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public void setCl_TgValue(String cl_TgValue) {
        this.cl_TgValue = cl_TgValue;
    }

    public void setCl_State(String cl_State) {
        this.cl_State = cl_State;
    }

    public void setCl_Aduit(String cl_Aduit) {
        this.cl_Aduit = cl_Aduit;
    }

    public void setCl_CreateDate(String cl_CreateDate) {
        this.cl_CreateDate = cl_CreateDate;
    }

    public void setCl_Order(int cl_Order) {
        this.cl_Order = cl_Order;
    }

    public void setCl_Path(String cl_Path) {
        this.cl_Path = cl_Path;
    }

    public void setCl_ScPrice(double cl_ScPrice) {
        this.cl_ScPrice = cl_ScPrice;
    }

    public void setCl_Price(double cl_Price) {
        this.cl_Price = cl_Price;
    }

    public void setCl_VistiCounts(int cl_VistiCounts) {
        this.cl_VistiCounts = cl_VistiCounts;
    }

    public void setCl_SaleCounts(int cl_SaleCounts) {
        this.cl_SaleCounts = cl_SaleCounts;
    }

    public void setCl_Count(int cl_Count) {
        this.cl_Count = cl_Count;
    }

    public void setCl_Unit(String cl_Unit) {
        this.cl_Unit = cl_Unit;
    }

    public void setCl_Effect(String cl_Effect) {
        this.cl_Effect = cl_Effect;
    }

    public void setCl_BeginDate(long cl_BeginDate) {
        this.cl_BeginDate = cl_BeginDate;
    }

    public void setCl_EndDate(long cl_EndDate) {
        this.cl_EndDate = cl_EndDate;
    }

    public void setCl_Taboo(String cl_Taboo) {
        this.cl_Taboo = cl_Taboo;
    }

    public void setCl_ServerEnsure(String cl_ServerEnsure) {
        this.cl_ServerEnsure = cl_ServerEnsure;
    }

    public void setCl_IsBuy(int cl_IsBuy) {
        this.cl_IsBuy = cl_IsBuy;
    }

    public void setCl_IsBespeak(int cl_IsBespeak) {
        this.cl_IsBespeak = cl_IsBespeak;
    }

    public void setCl_Image(String cl_Image) {
        this.cl_Image = cl_Image;
    }

    public void setId(int id) {

        this.id = id;
    }

    public int getCl_BuId() {

        return cl_BuId;
    }

    public String getCl_Class() {
        return cl_Class;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public String getCl_Code() {
        return cl_Code;
    }

    public String getCl_TgValue() {
        return cl_TgValue;
    }

    public String getCl_State() {
        return cl_State;
    }

    public String getCl_Aduit() {
        return cl_Aduit;
    }

    public String getCl_CreateDate() {
        return cl_CreateDate;
    }

    public int getCl_Order() {
        return cl_Order;
    }

    public String getCl_Path() {
        return cl_Path;
    }

    public double getCl_ScPrice() {
        return cl_ScPrice;
    }

    public double getCl_Price() {
        return cl_Price;
    }

    public int getCl_VistiCounts() {
        return cl_VistiCounts;
    }

    public int getCl_SaleCounts() {
        return cl_SaleCounts;
    }

    public int getCl_Count() {
        return cl_Count;
    }

    public String getCl_Unit() {
        return cl_Unit;
    }

    public String getCl_Effect() {
        return cl_Effect;
    }

    public long getCl_BeginDate() {
        return cl_BeginDate;
    }

    public long getCl_EndDate() {
        return cl_EndDate;
    }

    public String getCl_Taboo() {
        return cl_Taboo;
    }

    public String getCl_ServerEnsure() {
        return cl_ServerEnsure;
    }

    public int getCl_IsBuy() {
        return cl_IsBuy;
    }

    public int getCl_IsBespeak() {
        return cl_IsBespeak;
    }

    public String getCl_Image() {
        return cl_Image;
    }

    public int getId() {
        return id;
    }
}
