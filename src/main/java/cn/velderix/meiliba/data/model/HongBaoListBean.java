package cn.velderix.meiliba.data.model;

/**
 * One red packet account entry. cl_Money is signed: a negative amount is money spent;
 * cl_CreateTime is in epoch seconds (DateUtils.time2Date).
 */
public class HongBaoListBean {
    private long cl_CreateTime;
    private String cl_TypeName;
    private float cl_Money;

    public long getCl_CreateTime() {
        return cl_CreateTime;
    }

    public void setCl_CreateTime(long cl_CreateTime) {
        this.cl_CreateTime = cl_CreateTime;
    }

    public String getCl_TypeName() {
        return cl_TypeName;
    }

    public void setCl_TypeName(String cl_TypeName) {
        this.cl_TypeName = cl_TypeName;
    }

    public float getCl_Money() {
        return cl_Money;
    }

    public void setCl_Money(float cl_Money) {
        this.cl_Money = cl_Money;
    }
}
