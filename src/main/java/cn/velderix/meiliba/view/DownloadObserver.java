/*
 * Watches a DownloadManager download and reports its percent done through a Handler. The first
 * change notification starts a Timer that queries the download once a second; each query sends the
 * progress as the message's what value. Polling stops on success, failure, pause or any exception,
 * and the next notification starts it again. setDownloadId must be called before polling can
 * report anything, because updateProgress returns at once while the query is null.
 */
package cn.velderix.meiliba.view;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class DownloadObserver extends ContentObserver {
    private DownloadManager mDownloadManager;
    private Context mContext;
    private Handler mHandler;
    private long downLoadId;
    private DownloadManager.Query query;
    private Timer timer = null;
    private Cursor cursor = null;
    private boolean downloading = false;
    private int progress = 0;

    @SuppressLint("NewApi")
    public DownloadObserver(Handler handler, Context context) {
        super(handler);
        mHandler = handler;
        mContext = context;
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

    }

    public void setDownloadId(long downloadId) {
        downLoadId = downloadId;
        query = new DownloadManager.Query().setFilterById(downLoadId);
    }

    @Override
    @SuppressLint("NewApi")
    public synchronized void onChange(boolean selfChange) {
        // Notifications can arrive many times per download; the null check keeps at most one timer
        // running, and finishTimer resets it to null so a later change can restart polling.
        if (timer == null) {
            downloading = true;
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    updateProgress();
                }
            };
            // First poll after one second, then every second, on the Timer's own thread rather
            // than the handler's.
            timer.schedule(task, 1000, 1000);
        }
    }
    private void updateProgress() {
        try {
            if (!downloading || query == null) {
                return;
            }
            cursor = mDownloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int cur = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int total = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Otherwise percent is cur * 100 / total, for example 2500 of 10000 bytes gives
                // 25. Progress only rises: a lower percent, such as the negative value from a
                // total of -1 while the size is still unknown, keeps the previous one.
                if (total == cur) {
                    this.progress = 100;
                } else {
                    int percent = (int)((double)cur * 100.0/ (double)total);
                    this.progress = this.progress >= percent ? this.progress : percent ;
                }
                int status = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
                // STATUS_SUCCESSFUL, STATUS_FAILED and STATUS_PAUSED stop polling; a later change
                // notification starts it again. Other statuses keep the timer running.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    downloading = false;
                    this.progress = 100 ;
                    finishTimer();
                } else if (status == DownloadManager.STATUS_FAILED
                        || status == DownloadManager.STATUS_PAUSED) {
                    downloading = false;
                    finishTimer();
                }
                // Sent even on the tick that stops the timer, so on success the handler gets a
                // final message with what equal to 100.
                mHandler.sendEmptyMessage(this.progress);
            }
        } catch (Exception e) {
            downloading = false;
            finishTimer();
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Synchronized with onChange, so cancelling and clearing the timer cannot interleave with a
     * new timer being created.
     */
    public synchronized void finishTimer() {
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }

    }
    /**
     * Stops polling first, then removes the download from DownloadManager by the id last passed to
     * setDownloadId.
     */
    public void remove() {
        finishTimer();
        if (mDownloadManager!=null) {
            mDownloadManager.remove(downLoadId);
        }
    }
}
