package cn.velderix.meiliba.mall;

/**
 * The work DrawbackJavaScript.drawbackSuccess hands to the main thread: the back button now closes
 * the refund page (DrawbackRunClickListener calls back here).
 */
final class DrawbackSuccessRunnable implements Runnable {
    private final DrawbackWebActivity activity;

    DrawbackSuccessRunnable(DrawbackWebActivity activity) {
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
