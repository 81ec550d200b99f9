/*
 * Collects a text message from the user and hands it to FeedBackPresenter. A counter under the box
 * follows every edit, and the submit button asks the presenter to send the text, which getContent
 * provides. Success closes the activity; failure leaves it open with the text in place.
 */
package cn.velderix.meiliba.activities.mine.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 意见反馈: the user writes what they want to tell (up to MAX_LENGTH characters, counted below the
 * box) and submits it; the screen closes once it is taken.
 */
@Route(path = ARouterJumpPath.feedBackPath, group = "phone")
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements IFeedBackView {

    /**
     * Passed only as the second argument of the counter string; this class does not cut input at
     * this length.
     */
    private static final int MAX_LENGTH = 200;

    TextView tvDes;
    EditText etContent;
    TextView tvLength;
    Button btnCommitComment;
    FrameLayout flContentWrap;

    @Override
    protected int layoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the counter before the first edit, with arguments 0 and 200, so it is never blank.
        tvLength.setText(getString(R.string.feedback_length, 0, MAX_LENGTH));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included. Typing "abc " gives 4 here, while
                // getContent would return "abc".
                tvLength.setText(getString(R.string.feedback_length, s.length(), MAX_LENGTH));
            }
        });
    }

    /**
     * Tells the tapped view apart by its id; any other id falls through to default and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_content_wrap:
                // The whole box takes the tap, not only the line of text.
                etContent.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etContent, 0);
                break;
            case R.id.btn_commit_comment:
                // Takes no argument; the text is reachable through getContent.
                mPresenter.feedBack();
                break;
            default:
                break;
        }
    }

    @Override
    public String getContent() {
        // Trimmed, so a message of only spaces comes out empty.
        return etContent.getText().toString().trim();
    }

    @Override
    public void onFeedBackSuccessed() {
        finish();
    }

    /**
     * Leaves the screen and the typed text in place, so the user can submit again.
     */
    @Override
    public void onFeedBackFailed() {
    }
}
