package cn.velderix.meiliba.data.model;

/**
 * Reply of drawing a red packet (GET RedPacket/mlb_DrawRedPacket), handed to
 * IMainView.onDrawHongbaoSuccessed: the money the packet gave.
 */
public class DrawHongbaoBean {
    private double cl_Money;

    public double getCl_Money() {
        return cl_Money;
    }
}
