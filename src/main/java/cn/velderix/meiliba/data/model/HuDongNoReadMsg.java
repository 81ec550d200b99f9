/*
 * Carries one Gson-filled count of interaction messages the user has not read.
 */
package cn.velderix.meiliba.data.model;

/**
 * Unread interaction count (GET TabConcern/mlcon_FindUserNoReaderNum).
 */
public class HuDongNoReadMsg {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
