/*
 * Collects a push's title, text, recipients and time, checks them, and sends them to the
 * presenter. Recipients come back from the members page as an EventBus message, so the bus
 * registration lasts from `initView` to `onDestroy`. The current recipient list is sent to that
 * page so earlier choices stay ticked. A timed push needs a time picked through a date dialog
 * followed by a time dialog. Success opens the push record and closes this page.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.payFunction.PushAreaDTO;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 发布推送 (the paid push function): a title, a text, the members it goes to (picked on
 * BossPushAreaActivity, which hands them back as event EVENT_BOSS_PUSH_AREA_LIST), now or at a
 * chosen time; the record of pushes is one tap away.
 */
@Route(path = ARouterJumpPath.bossAddPushPath, group = "phone")
public class BossPushActivity extends BaseActivity<BossPushPresenter> implements IBossPushView {

    EditText et_push_title;
    EditText et_push_content;
    LinearLayout ll_push_area;
    TextView tv_push_area_number;
    RadioButton rb_push_now;
    RadioButton rb_push_timing;
    RadioGroup rg_push_type;
    TextView tv_select_date_and_time;
    LinearLayout ll_push_list;
    TextView tv_confirm;

    /**
     * Replaced as a whole by each list that comes back from the members page; an empty list means
     * no recipients.
     */
    private ArrayList<PushAreaDTO> mPushUsers = new ArrayList<>();
    /** The chosen time of a timed push (ms), 0 while none is chosen. */
    private long mPushTime;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_push;
    }

    @Override
    protected BossPushPresenter createPresenter() {
        return new BossPushPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "发布推送");
        // Paired with the unregister in `onDestroy`; the bus would otherwise keep holding this
        // activity after it is gone.
        EventBus.getDefault().register(this);
        // The time picker text shows only while the timed option is checked.
        rg_push_type.setOnCheckedChangeListener((group, checkedId) ->
                tv_select_date_and_time.setVisibility(checkedId == R.id.rb_push_timing ? View.VISIBLE : View.GONE));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_push_area:
                // The current choice goes along, so the members page opens with those members
                // ticked.
                ARouter.getInstance().build(ARouterJumpPath.bossAddPushAreaPath, ARouterJumpPath.routerGroup)
                        .withParcelableArrayList(ARouterJumpKey.Boss_PushArea_list, mPushUsers)
                        .navigation(this);
                break;
            case R.id.tv_select_date_and_time:
                selectTime();
                break;
            case R.id.ll_push_list:
                jump2Path(ARouterJumpPath.bossPushListPath);
                break;
            case R.id.tv_confirm:
                push();
                break;
            default:
                break;
        }
    }

    /** A day, then a time of it. */
    private void selectTime() {
        // Starts at the present moment, so both pickers open on today and the current time.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            // Month is 0-based in both the date picker and `Calendar`. Hour and minute are still
            // the present ones until the time picker overwrites them. Cancelling the time dialog
            // leaves `mPushTime` unchanged.
            calendar.set(year, month, day);
            new TimePickerDialog(this, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds are zeroed, but milliseconds are left from the moment the calendar was
                // made.
                calendar.set(Calendar.SECOND, 0);
                mPushTime = calendar.getTimeInMillis();
                // `Locale.ROOT` keeps the digits plain ASCII, e.g. "14:05" for hour 14, minute 5.
                tv_select_date_and_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void push() {
        String title = et_push_title.getText().toString().trim();
        String content = et_push_content.getText().toString().trim();
        // The checks run in order and only the first that fails shows its message; nothing is sent
        // then.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入推送标题");
        } else if (TextUtils.isEmpty(content)) {
            showToast("请输入推送内容");
        } else if (mPushUsers.isEmpty()) {
            showToast("请选择推送对象");
        } else if (rb_push_timing.isChecked() && mPushTime <= System.currentTimeMillis()) {
            showToast("请选择晚于现在的推送时间");
        } else {
            // An immediate push sends the current time.
            mPresenter.doPush(title, content, rb_push_timing.isChecked() ? mPushTime : System.currentTimeMillis(), mPushUsers);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase<ArrayList<PushAreaDTO>> msg) {
        if (msg.getEventType() == EventBusMsgType.EVENT_BOSS_PUSH_AREA_LIST) {
            mPushUsers = msg.getData();
            // For example, three members show "已选3人".
            tv_push_area_number.setText(mPushUsers.isEmpty() ? "请选择" : "已选" + mPushUsers.size() + "人");
        }
    }

    @Override
    public void doPushSuccess() {
        // After success the record page is opened and this page closes, so back does not return to
        // a filled form.
        showToast("推送已提交");
        jump2Path(ARouterJumpPath.bossPushListPath);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
