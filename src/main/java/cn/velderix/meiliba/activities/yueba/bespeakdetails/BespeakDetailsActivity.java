/*
 * Shows one appointment's service, shop, beautician and time, with a live line saying how long is
 * left to reach the shop. The record arrives as JSON in the start intent and is parsed back in
 * initView, which fills the labels and then starts the countdown. startTimer runs a one-second
 * CountDownTimer to the end of the current part: before the appointment, or within the grace
 * period after it. When that timer finishes, startTimer runs again for the next part and stops
 * once both are over. goShopText builds the text and is also used by the history list rows.
 */
package cn.velderix.meiliba.activities.yueba.bespeakdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.CommonFdList;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * An appointment: the service, shop, beautician and time, and how long is left to get to the shop,
 * counting on through the grace period after the time (Config.Intent.DELAYED_TIME).
 */
public class BespeakDetailsActivity extends BaseActivity<BasePresenter> implements TimerCallbacks {

    /**
     * Intent extra key holding the record as JSON; only start writes it and initView expects it to
     * be present.
     */
    private static final String EXTRA_RECORD = "record";
    /**
     * One day in milliseconds (86,400,000), the point at which goShopText switches from h:mm to
     * whole days.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private CommonFdList mRecord;
    private TextView mTvCountdown;
    /**
     * Only the most recent timer; earlier parts' timers have already finished by the time a new
     * one is made.
     */
    private CountDownTimer mTimer;

    public static void start(Activity activity, CommonFdList record) {
        // The record goes through JsonUtils, so it is rebuilt as a new object from the string in
        // initView.
        activity.startActivity(new Intent(activity, BespeakDetailsActivity.class)
                .putExtra(EXTRA_RECORD, JsonUtils.toJson(record)));
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_bespeak_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "预约详情");
        mRecord = JsonUtils.fromJson(getIntent().getStringExtra(EXTRA_RECORD), CommonFdList.class);
        ((TextView) findViewById(R.id.tv_pro_name)).setText(mRecord.getCl_ProName());
        ((TextView) findViewById(R.id.tv_shop)).setText(getString(R.string.yueba_shop_address, mRecord.getCl_ShopName()));
        ((TextView) findViewById(R.id.tv_employee)).setText(getString(R.string.yueba_employeename, mRecord.getCl_EmployeeName()));
        ((TextView) findViewById(R.id.tv_bespeak_time)).setText(getString(R.string.yueba_bespeak_time,
                DateUtils.time2Date(String.valueOf(mRecord.getCl_BespeakDate()), "yyyy-MM-dd HH:mm")));
        mTvCountdown = findViewById(R.id.tv_countdown);
        // Runs last because the countdown writes into mTvCountdown, found just above.
        startTimer();
    }

    /**
     * Counts to the end of the part the appointment is in (before its time, or within the grace
     * period), then starts again for the next part.
     */
    @Override
    public void startTimer() {
        // The stored time is in seconds; multiplying by 1000 puts it in the same milliseconds as
        // System.currentTimeMillis().
        final long bespeak = mRecord.getCl_BespeakDate() * 1000L;
        long now = System.currentTimeMillis();
        // The text is set once now so it is right even when no timer follows.
        mTvCountdown.setText(goShopText(this, bespeak, now));
        // Before the appointment the part ends at the appointment itself; after it, at the end of
        // the grace period. Example: a first call before the time counts to bespeak, onFinish
        // calls again, and now end is bespeak + DELAYED_TIME.
        long end = now < bespeak ? bespeak : bespeak + Config.Intent.DELAYED_TIME;
        // Both parts are over: the text just set already says the time has passed, so no timer is
        // made and the chain of restarts stops here.
        if (now >= end) {
            return;
        }
        mTimer = new CountDownTimer(end - now, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Reads the clock again on each tick rather than using millisUntilFinished, so the
                // text matches goShopText's own arithmetic.
                mTvCountdown.setText(goShopText(BespeakDetailsActivity.this, bespeak, System.currentTimeMillis()));
            }

            @Override
            public void onFinish() {
                // Starting over picks the next part from the current time, or ends the chain if
                // the grace period is over too.
                startTimer();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a running count so no tick writes to this screen's views after it is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * "距离到店还有" days (a day or more) or h:mm before the time; "延时到店剩余" h:mm within the grace
     * period; then that the time has passed.
     */
    public static String goShopText(Context context, long bespeak, long now) {
        // Before the appointment: 2.5 days left (216,000,000 ms) gives 216,000,000 / DAY = 2, so
        // "2天"; less than a day gives h:mm.
        if (now < bespeak) {
            long left = bespeak - now;
            return context.getString(R.string.yueba_goshop_time, left >= DAY ? left / DAY + "天" : hourMinute(left));
        }
        long delayed = bespeak + Config.Intent.DELAYED_TIME;
        // Within the grace period the remaining time is counted to its end, not to the
        // appointment.
        if (now < delayed) {
            return context.getString(R.string.yueba_goshop_delayed_time, hourMinute(delayed - now));
        }
        return context.getString(R.string.yueba_goshop_expired);
    }

    /**
     * Drops seconds and pads minutes to two digits. Example: 3,725,000 ms is 62 minutes, so 62 /
     * 60 = 1 and 62 % 60 = 2, giving "1:02"; hours are not capped at 24.
     */
    private static String hourMinute(long millis) {
        long minutes = millis / 60000;
        long minute = minutes % 60;
        return minutes / 60 + ":" + (minute > 9 ? "" + minute : "0" + minute);
    }
}
