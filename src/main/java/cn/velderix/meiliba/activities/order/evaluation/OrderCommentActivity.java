/*
 * Rates a finished service order using the star count from the rating bar, labels loaded from a
 * dictionary and toggled by tapping, and free text. The labels are sorted by their parent code
 * into three rows. Submit refuses a zero rating, then puts the selected labels of each row, each
 * wrapped in #, ahead of the typed text. It sends this with the order id from the intent and the
 * logged-in user's id and name. Success closes the screen; errors only show their message.
 */
package cn.velderix.meiliba.activities.order.evaluation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.RatingBarView;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 评价服务订单: stars, the rating labels (service, skill, environment) picked by tapping them,
 * and words. The labels picked lead the words that are sent.
 */
@Route(path = ARouterJumpPath.serviceCommentPath, group = "phone")
public class OrderCommentActivity extends BaseActivity<BasePresenter> {

    /** The dictionary code of the rating labels; each label's parent code names its group. */
    static final String LABEL_DIC_CODE = "mlb_appraiselabel";

    RatingBarView mRbComment;
    LinearLayout mLlLabelService;
    LinearLayout mLlLabelSkill;
    LinearLayout mLlLabelEnvironment;
    EditText mEtComment;
    TextView mTvCommit;

    private DataRepository mDataRepository;
    /**
     * The last value from the rating listener; it stays 0 until the user rates, which is what
     * commit refuses.
     */
    private int mStar;

    @Override
    protected int layoutRes() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain presenter, since the requests here go straight to the data repository.
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        mRbComment = findViewById(R.id.rb_comment);
        mLlLabelService = findViewById(R.id.ll_label_service);
        mLlLabelSkill = findViewById(R.id.ll_label_skill);
        mLlLabelEnvironment = findViewById(R.id.ll_label_environment);
        mEtComment = findViewById(R.id.et_comment);
        mTvCommit = findViewById(R.id.tv_commit);
        mDataRepository = APP.getContext().getDataRepository();
        mRbComment.setOnRatingListener(rating -> mStar = rating);
        mTvCommit.setOnClickListener(v -> commit());
        // Labels load asynchronously; until they arrive, the three rows are empty, and a submit
        // carries only the stars and the text.
        mDataRepository.get_mlbitemlist(LABEL_DIC_CODE, new DisposableSingleObserver<List<CommonDicList>>() {
            @Override
            public void onSuccess(List<CommonDicList> labels) {
                onLabelResult(labels);
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    void onLabelResult(List<CommonDicList> labels) {
        for (CommonDicList label : labels) {
            // Inflated with no parent, so the layout parameters on the item layout's root aren't
            // applied.
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_comment_label, null, false);
            view.setText(label.getName());
            // A label whose parent code isn't one of these three is neither shown nor sent.
            switch (label.getParentcode()) {
                case "service":
                    view.setOnClickListener(new OrderCommentServiceLabelClickListener(this, view));
                    mLlLabelService.addView(view);
                    break;
                case "skill":
                    view.setOnClickListener(new OrderCommentSkillLabelClickListener(this, view));
                    mLlLabelSkill.addView(view);
                    break;
                case "environment":
                    view.setOnClickListener(new OrderCommentEnvironmentLabelClickListener(this, view));
                    mLlLabelEnvironment.addView(view);
                    break;
            }
        }
    }

    void onServiceLabelClick(TextView label, View view) {
        // The selection state is the only record of a pick; commit reads it back from the views.
        label.setSelected(!label.isSelected());
    }

    void onSkillLabelClick(TextView label, View view) {
        label.setSelected(!label.isSelected());
    }

    void onEnvironmentLabelClick(TextView label, View view) {
        label.setSelected(!label.isSelected());
    }

    private void commit() {
        if (mStar == 0) {
            showToast("请选择评分");
            return;
        }
        StringBuilder content = new StringBuilder();
        // The order is fixed: the service row, then skill, then environment, each in display
        // order.
        for (LinearLayout group : new LinearLayout[]{mLlLabelService, mLlLabelSkill, mLlLabelEnvironment}) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView label = (TextView) group.getChildAt(i);
                if (label.isSelected()) {
                    // For example, picks A and B with the text good give "#A# #B# good"; with no
                    // text, the trailing space is trimmed below.
                    content.append('#').append(label.getText()).append("# ");
                }
            }
        }
        content.append(mEtComment.getText().toString().trim());
        LoginInfo login = mDataRepository.getLoginUserData();
        // The order id comes from the intent extra, and the user's numeric id is turned into text.
        mDataRepository.insert_value_info(getIntent().getStringExtra(ARouterJumpKey.SERVICE_COMMENT_ORDER_ID),
                login.getId() + "", content.toString().trim(), "", "", "", "", "", "", mStar, login.getUserName(),
                new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("评价成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }
}
