/*
 * Shared base for the app's activities. It locks them to portrait, registers each one with the APP
 * context from onCreate to onDestroy, and offers one reusable blocking spinner dialog, toolbar and
 * back-button setup, and soft-keyboard helpers. Subclasses that override onCreate or onDestroy
 * must call super to keep registration and dialog cleanup. Both the home/up item and the back key
 * finish the activity.
 */
package cn.velderix.meiliba.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.DataRepository;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Timer;
import java.util.TimerTask;

@NBSInstrumented
public class BaseActivity extends AppCompatActivity {

    protected boolean isRecyclerviewLoadMore;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        APP.getContext().registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Dismisses a loading dialog that is still showing so it is not left on a destroyed
        // activity's window.
        hideLoading();
        super.onDestroy();
        APP.getContext().unregisterActivity(this);
    }

    protected DataRepository getDataRepository() {
        // Throws ClassCastException if the application object is not an APP.
        return ((APP) getApplication()).getDataRepository();
    }

    protected void showLoading(String msg) {
        // A second call while the dialog is showing only replaces the message. The user cannot
        // cancel the dialog, so each showLoading needs a matching hideLoading.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    protected void hideLoading() {
        // Does nothing when no dialog was created or when it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示Toolbar
     */
    protected void showToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null && toolbar instanceof Toolbar) {
            Toolbar actionBar = (Toolbar) toolbar;
            setSupportActionBar(actionBar);
            actionBar.setNavigationIcon(R.drawable.nav_icon_pop_back_20x40);
        }
    }

    /**
     * 显示返回键
     */
    protected void showBackBtn() {
        ActionBar actionBar = getSupportActionBar();
        // When there is no action bar, for example because showToolbar installed none and the
        // theme supplies none, this call does nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 显示输入法键盘
     */
    public void showInputMethod(final EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // The toggle runs 500 ms later on a Timer thread, after the focus request. The timer
        // cancels itself after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state, so a keyboard that is
                // already open is hidden by this call.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 500);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(EditText... editText) {
        // Only a null array is rejected; a call with no arguments hides nothing.
        if (editText == null) {
            throw new NullPointerException("该EditText为 Null..");
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        for (EditText et : editText)
            inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Home/up finishes the activity. The NBS exit call is made on both return paths so that
        // every enter call is paired with an exit call.
        if (item.getItemId() == android.R.id.home) {
            finish();
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
