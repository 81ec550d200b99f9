package cn.velderix.meiliba.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.velderix.meiliba.R;

/**
 * Keeps one PopupWindow and reuses it on every call.
 */
public class PopupWindowManager {
    private PopupWindow mPopupWindow;

    /**隐藏弹窗*/
    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * @param v 界面中的一个控件 
     * @param contentView 弹出的view
     * @param gravity 弹出位置的参数
     * @return 弹出框的根View
     * */
    public View initPopWindow(View v, int contentView, int gravity) {
        View inflate = View.inflate(v.getContext(), contentView, null);
        // The window is built once, with the first call's view as its content; later calls
        // replace that content with their own view.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mPopupWindow.setContentView(inflate);
        }
        //设置PopuWindow本身的背景为全透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setTouchable(true); // 设置popupwindow可点击
        mPopupWindow.setOutsideTouchable(false); // 设置popupwindow外部不可点击
        mPopupWindow.setFocusable(true); // 获取焦点
        mPopupWindow.update();

        // A gravity other than 0 or 1 shows nothing, but the screen is still dimmed and the
        // listener is still set.
        if (gravity == 0) {
            //当值为0的时候,设置为底部全屏  popupWindow
            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupWindow.setAnimationStyle(R.style.pupwindow_anim);
            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else if (gravity == 1) {
            //当值为1的时候,设置为中间全屏  popupWindow
            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }

        //设置背景变暗的透明度
        backgroundAlpha((Activity) v.getContext(), 0.5f);//0.0-1.0
        //popupWindow消失监听方法
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(((Activity) v.getContext()), 1f));
        return inflate;
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        // The flag is added on every call, including the restore to 1, and is never cleared here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
