package cn.velderix.meiliba.event;

/**
 * 点击商城商品排行榜跳转至预览界面
 *
 */
public class EventShangChengGoPre {
}
