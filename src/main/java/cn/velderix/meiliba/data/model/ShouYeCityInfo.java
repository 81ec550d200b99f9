// Entity for the greenDAO table SHOU_YE_CITY_INFO (see db/gen/ShouYeCityInfoDao), also the city
// item of the server's city-list replies (Gson fills the fields by name).
package cn.velderix.meiliba.data.model;

/**
 * One open city. The field order is the column order of ShouYeCityInfoDao.
 */
public class ShouYeCityInfo {
    /**
     * A primitive long, so an entity that was never given an id reads 0 rather than null.
     */
    private long id;
    /**
     * The code is kept as a String as sent, so leading zeros or letters survive; compare it as
     * text, not as a number.
     */
    private String cl_Code;
    private String cl_Name;
    private String cl_ProvinceName;
    private String cl_Coordinate;
    /**
     * The parent id is a String here, even though id is a long.
     */
    private String cl_ParentId;
    private String cl_HeadChar;
    private String cl_FullPy;
    private String cl_FullChar;
    private String cl_Acronym;
    /**
     * Both flags are plain ints, so a reply that lacks the key leaves them at 0; read them as
     * numbers, not as booleans.
     */
    private int cl_IsCenterCity;
    private int cl_IsHot;
    /**
     * Latitude and longitude are stored as text, separate from cl_Coordinate; callers must parse
     * them and handle null when the key is absent.
     */
    private String lat;
    private String lng;

    /**
     * Leaves every String null and id and both ints at 0, which is also how any key a reply leaves
     * out stays.
     */
    public ShouYeCityInfo() {
    }

    /**
     * Sets all fourteen fields in declaration order. A caller that builds the entity from a table
     * row must pass the columns in exactly this order. Most of the parameters are Strings, so two
     * swapped arguments still compile and only put the wrong value in a field, for example the
     * province name in cl_Name.
     */
    public ShouYeCityInfo(long id, String cl_Code, String cl_Name, String cl_ProvinceName,
            String cl_Coordinate, String cl_ParentId, String cl_HeadChar, String cl_FullPy,
            String cl_FullChar, String cl_Acronym, int cl_IsCenterCity, int cl_IsHot, String lat,
            String lng) {
        this.id = id;
        this.cl_Code = cl_Code;
        this.cl_Name = cl_Name;
        this.cl_ProvinceName = cl_ProvinceName;
        this.cl_Coordinate = cl_Coordinate;
        this.cl_ParentId = cl_ParentId;
        this.cl_HeadChar = cl_HeadChar;
        this.cl_FullPy = cl_FullPy;
        this.cl_FullChar = cl_FullChar;
        this.cl_Acronym = cl_Acronym;
        this.cl_IsCenterCity = cl_IsCenterCity;
        this.cl_IsHot = cl_IsHot;
        this.lat = lat;
        this.lng = lng;
    }

    public long getId() {
        return id;
    }

    /**
     * Setting the id by hand overwrites whatever the table or the reply gave, so two entities can
     * end up with the same id.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getCl_Code() {
        return cl_Code;
    }

    public void setCl_Code(String cl_Code) {
        this.cl_Code = cl_Code;
    }

    public String getCl_Name() {
        return cl_Name;
    }

    public void setCl_Name(String cl_Name) {
        this.cl_Name = cl_Name;
    }

    public String getCl_ProvinceName() {
        return cl_ProvinceName;
    }

    public void setCl_ProvinceName(String cl_ProvinceName) {
        this.cl_ProvinceName = cl_ProvinceName;
    }

    public String getCl_Coordinate() {
        return cl_Coordinate;
    }

    public void setCl_Coordinate(String cl_Coordinate) {
        this.cl_Coordinate = cl_Coordinate;
    }

    public String getCl_ParentId() {
        return cl_ParentId;
    }

    public void setCl_ParentId(String cl_ParentId) {
        this.cl_ParentId = cl_ParentId;
    }

    public String getCl_HeadChar() {
        return cl_HeadChar;
    }

    public void setCl_HeadChar(String cl_HeadChar) {
        this.cl_HeadChar = cl_HeadChar;
    }

    public String getCl_FullPy() {
        return cl_FullPy;
    }

    public void setCl_FullPy(String cl_FullPy) {
        this.cl_FullPy = cl_FullPy;
    }

    public String getCl_FullChar() {
        return cl_FullChar;
    }

    public void setCl_FullChar(String cl_FullChar) {
        this.cl_FullChar = cl_FullChar;
    }

    public String getCl_Acronym() {
        return cl_Acronym;
    }

    public void setCl_Acronym(String cl_Acronym) {
        this.cl_Acronym = cl_Acronym;
    }

    public int getCl_IsCenterCity() {
        return cl_IsCenterCity;
    }

    public void setCl_IsCenterCity(int cl_IsCenterCity) {
        this.cl_IsCenterCity = cl_IsCenterCity;
    }

    public int getCl_IsHot() {
        return cl_IsHot;
    }

    public void setCl_IsHot(int cl_IsHot) {
        this.cl_IsHot = cl_IsHot;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
