/*
 * Holds one customer-service contact for the logged-in user at a shop: a record id, the agent's id
 * and names, a type string and the shop id, each passed through its setter and getter unchanged.
 */
package cn.velderix.meiliba.data.model;

/**
 * 登录用户的一般店家客服
 *
 */

public class ConsultEmpInfo {
    private int id;
    private int cl_ConId; //客服ID
    /**
     * name and cl_ConUserName are independent strings, and neither getter falls back to the other
     * when one is null.
     */
    private String name;
    private String cl_ConUserName; //咨询客服名称
    private String cl_ImType; //客服类型
    private String shopId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCl_ConId() {
        return cl_ConId;
    }

    public void setCl_ConId(int cl_ConId) {
        this.cl_ConId = cl_ConId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCl_ConUserName() {
        return cl_ConUserName;
    }

    public void setCl_ConUserName(String cl_ConUserName) {
        this.cl_ConUserName = cl_ConUserName;
    }

    public String getCl_ImType() {
        return cl_ImType;
    }

    public void setCl_ImType(String cl_ImType) {
        this.cl_ImType = cl_ImType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
