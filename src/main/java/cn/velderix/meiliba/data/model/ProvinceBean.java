package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * One province of the bundled city.json, with its cities and their areas; each has a name and a
 * region code.
 */
public class ProvinceBean {

    private String cl_Name;
    private String cl_Code;
    private List<CityBean> cl_city;

    public String getCl_Name() {
        return cl_Name;
    }

    public String getCl_Code() {
        return cl_Code;
    }

    public List<CityBean> getCl_city() {
        return cl_city;
    }

    public void setCl_city(List<CityBean> cl_city) {
        this.cl_city = cl_city;
    }

    /**
     * One city of a province; cl_Area may be missing or empty.
     */
    public static class CityBean {
        private String cl_Name;
        private String cl_Code;
        private List<AreaBean> cl_Area;

        public String getCl_Name() {
            return cl_Name;
        }

        public String getCl_Code() {
            return cl_Code;
        }

        public List<AreaBean> getCl_Area() {
            return cl_Area;
        }

        public void setCl_Area(List<AreaBean> cl_Area) {
            this.cl_Area = cl_Area;
        }
    }

    /**
     * One area of a city. BaseNetModel adds an empty one (no name, no code) for a city without
     * areas.
     */
    public static class AreaBean {
        private String cl_Name;
        private String cl_Code;

        public String getCl_Name() {
            return cl_Name;
        }

        public String getCl_Code() {
            return cl_Code;
        }
    }
}
