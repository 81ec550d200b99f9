package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * One province of the bundled city.json, with its cities and their areas.
 */
public class ProvinceBean {
    private List<CityBean> cl_city;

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
        private List<AreaBean> cl_Area;

        public List<AreaBean> getCl_Area() {
            return cl_Area;
        }

        public void setCl_Area(List<AreaBean> cl_Area) {
            this.cl_Area = cl_Area;
        }
    }

    /**
     * One area of a city. BaseNetModel adds an empty one for a city without areas.
     */
    public static class AreaBean {
    }
}
