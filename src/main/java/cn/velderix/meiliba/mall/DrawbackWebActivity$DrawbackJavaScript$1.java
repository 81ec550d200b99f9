package cn.velderix.meiliba.mall;

/**
 * The work DrawbackJavaScript.drawbackSuccess hands to the main thread: the back button now closes
 * the refund page (DrawbackRunClickListener calls back here).
 */
final class DrawbackWebActivity$DrawbackJavaScript$1 implements Runnable {
    private final DrawbackWebActivity activity;

    DrawbackWebActivity$DrawbackJavaScript$1(DrawbackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.iv_back.setOnClickListener(new DrawbackRunClickListener(this));
    }

    void onBackClick(android.view.View view) {
        activity.finish();
    }
}
