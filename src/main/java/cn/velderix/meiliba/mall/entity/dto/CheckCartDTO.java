/*
 * Carries one integer cart id for a checkout request; it reads as 0 until set.
 */
package cn.velderix.meiliba.mall.entity.dto;

public class CheckCartDTO {
    private int cl_ShoppingCardId;

    public void setCl_ShoppingCardId(int cl_ShoppingCardId) {
        this.cl_ShoppingCardId = cl_ShoppingCardId;
    }

    public int getCl_ShoppingCardId() {
        return cl_ShoppingCardId;
    }
}
