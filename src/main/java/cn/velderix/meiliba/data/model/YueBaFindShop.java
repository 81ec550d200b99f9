/*
 * Holds one shop's listing record as set through its accessors: name, brand, address, contact
 * numbers, opening hours, images, score and two cl_JL values. Every value is stored as given. The
 * class does no parsing, so hours, coordinates, images and types stay as raw strings, and numeric
 * fields stay as raw ints or Doubles.
 */
package cn.velderix.meiliba.data.model;

public class YueBaFindShop {

    /**
     * cl_BeginTime : 9:00
     * cl_Brand :
     * cl_BuId : 74
     * cl_City : 530000-530400
     * cl_EndTime : 18:00
     * cl_Grade :
     * cl_Image : Upload/temp/5bff4b47c0e74be9889fedce145e975b.jpg,
     * cl_Logo : Upload/temp/7c86c0ba968a46668b855a7b3b935def.jpg
     * cl_State : 营业中
     * cl_Type : 美容美甲,美发
     * id : 74
     */

    private String cl_Address;
    /**
     * Kept as text such as 9:00 rather than as a time type. Comparing begin and end with
     * String.compareTo misorders them, because 9:00 sorts after 18:00 when 9 is greater than 1, so
     * parse the values before comparing.
     */
    private String cl_BeginTime;
    private String cl_Brand;
    private int cl_BuId;
    private String cl_BuName;
    /**
     * The sample holds two hyphen-joined numbers in one string. This class keeps the string whole
     * and does not split it.
     */
    private String cl_City;
    /**
     * One String. Any split into parts is left to callers.
     */
    private String cl_Coordinate;
    private String cl_EndTime;
    private String cl_Grade;
    /**
     * The sample ends with a comma. If a caller splits it with String.split(","), the trailing
     * empty piece is dropped, which leaves one path.
     */
    private String cl_Image;
    /**
     * An int, so an unset value reads 0.
     */
    private int cl_IsSelf;
    private String cl_LinkTel;
    private String cl_Logo;
    private String cl_Name;
    private int cl_Score;
    private String cl_State;
    private String cl_Tel;
    /**
     * The sample joins two types with a comma in a single string.
     */
    private String cl_Type;
    private int id;

    /**
     * A boxed Double that may be null, kept beside the String cl_JLValue. Nothing here keeps the
     * two in step.
     */
    private Double cl_JL;
    private String cl_JLValue;

    /**
     * Held as a String, not a number, so arithmetic needs a parse first.
     */
    private String edzCount;

    public String getEdzCount() {
        return edzCount;
    }

    public void setEdzCount(String edzCount) {
        this.edzCount = edzCount;
    }

    public int getCl_Score() {
        return cl_Score;
    }

    public void setCl_Score(int cl_Score) {
        this.cl_Score = cl_Score;
    }

    public String getCl_Brand() {
        return cl_Brand;
    }

    public void setCl_Brand(String cl_Brand) {
        this.cl_Brand = cl_Brand;
    }

    public String getCl_Grade() {
        return cl_Grade;
    }

    public void setCl_Grade(String cl_Grade) {
        this.cl_Grade = cl_Grade;
    }

    public int getCl_BuId() {
        return cl_BuId;
    }

    public void setCl_BuId(int cl_BuId) {
        this.cl_BuId = cl_BuId;
    }

    public String getCl_BuName() {
        return cl_BuName;
    }

    public void setCl_BuName(String cl_BuName) {
        this.cl_BuName = cl_BuName;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_Logo() {
        return cl_Logo;
    }

    public void setCl_Logo(String cl_Logo) {
        this.cl_Logo = cl_Logo;
    }

    public int getCl_IsSelf() {
        return cl_IsSelf;
    }

    public void setCl_IsSelf(int cl_IsSelf) {
        this.cl_IsSelf = cl_IsSelf;
    }

    public String getCl_State() {
        return cl_State;
    }

    public void setCl_State(String cl_State) {
        this.cl_State = cl_State;
    }

    public String getCl_City() {
        return cl_City;
    }

    public void setCl_City(String cl_City) {
        this.cl_City = cl_City;
    }

    public String getCl_Address() {
        return cl_Address;
    }

    public void setCl_Address(String cl_Address) {
        this.cl_Address = cl_Address;
    }

    public String getCl_Tel() {
        return cl_Tel;
    }

    public void setCl_Tel(String cl_Tel) {
        this.cl_Tel = cl_Tel;
    }

    public String getCl_LinkTel() {
        return cl_LinkTel;
    }

    public void setCl_LinkTel(String cl_LinkTel) {
        this.cl_LinkTel = cl_LinkTel;
    }

    public String getCl_Coordinate() {
        return cl_Coordinate;
    }

    public void setCl_Coordinate(String cl_Coordinate) {
        this.cl_Coordinate = cl_Coordinate;
    }

    public String getCl_Image() {
        return cl_Image;
    }

    public void setCl_Image(String cl_Image) {
        this.cl_Image = cl_Image;
    }

    public String getCl_Type() {
        return cl_Type;
    }

    public void setCl_Type(String cl_Type) {
        this.cl_Type = cl_Type;
    }

    public Double getCl_JL() {
        return cl_JL;
    }

    public void setCl_JL(Double cl_JL) {
        this.cl_JL = cl_JL;
    }

    public String getCl_JLValue() {
        return cl_JLValue;
    }

    public void setCl_JLValue(String cl_JLValue) {
        this.cl_JLValue = cl_JLValue;
    }

    public String getCl_BeginTime() {
        return cl_BeginTime;
    }

    public void setCl_BeginTime(String cl_BeginTime) {
        this.cl_BeginTime = cl_BeginTime;
    }

    public String getCl_EndTime() {
        return cl_EndTime;
    }

    public void setCl_EndTime(String cl_EndTime) {
        this.cl_EndTime = cl_EndTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
