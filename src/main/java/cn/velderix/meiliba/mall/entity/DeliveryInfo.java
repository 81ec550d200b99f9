package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;

/**
 * Parcel tracking of a mall order (GET QueryLogistics/mlb_QueryLogistics): the goods, the courier
 * (company, waybill number, phone), and cl_Detail, the tracking steps that TimeLineAdapter shows as
 * a timeline.
 */
public class DeliveryInfo {
    private String cl_GoodsName;
    private String cl_GoodsPhoto;
    private String cl_ExpressNumber;
    private String cl_ComName;
    private String cl_ComTel;
    private ArrayList<ClDetailBean> cl_Detail;

    public String getCl_GoodsName() {
        return cl_GoodsName;
    }

    public String getCl_GoodsPhoto() {
        return cl_GoodsPhoto;
    }

    public String getCl_ExpressNumber() {
        return cl_ExpressNumber;
    }

    public String getCl_ComName() {
        return cl_ComName;
    }

    public String getCl_ComTel() {
        return cl_ComTel;
    }

    public ArrayList<ClDetailBean> getCl_Detail() {
        return cl_Detail;
    }

    public void setCl_Detail(ArrayList<ClDetailBean> cl_Detail) {
        this.cl_Detail = cl_Detail;
    }

    /**
     * One tracking step. cl_Status: 0 in transit, 1 out for delivery, 2 signed, 3 shipped,
     * 4 picked up; cl_Time is in epoch seconds (DateUtils.getDate/getTime).
     */
    public static class ClDetailBean {
        private int cl_Status;
        private String cl_StatusName;
        private long cl_Time;
        private String cl_Context;

        public int getCl_Status() {
            return cl_Status;
        }

        public void setCl_Status(int cl_Status) {
            this.cl_Status = cl_Status;
        }

        public String getCl_StatusName() {
            return cl_StatusName;
        }

        public void setCl_StatusName(String cl_StatusName) {
            this.cl_StatusName = cl_StatusName;
        }

        public long getCl_Time() {
            return cl_Time;
        }

        public void setCl_Time(long cl_Time) {
            this.cl_Time = cl_Time;
        }

        public String getCl_Context() {
            return cl_Context;
        }

        public void setCl_Context(String cl_Context) {
            this.cl_Context = cl_Context;
        }
    }
}
