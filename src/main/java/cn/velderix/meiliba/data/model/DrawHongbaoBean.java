package cn.velderix.meiliba.data.model;

/**
 * Reply of drawing a red packet (GET RedPacket/mlb_DrawRedPacket), handed to
 * IMainView.onDrawHongbaoSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class DrawHongbaoBean {
}
