/*
 * Shows one service and forwards every user action to a presenter built from the launching Intent.
 * The presenter answers through the View methods: bindData fills the picture, name, price and
 * steps and records a footprint; bindTreatmentInfo and bindCommentInfo rebuild their row lists;
 * other calls open the buy sheet, share sheet, web page, login or reservation dialog. When no shop
 * is set, reserving goes through the shop finder, started for a result. The chosen shop comes back
 * in onActivityResult and is handed to the presenter's onNewIntent.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.net.URLEncoder;
import java.util.List;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.activities.yueba.findshop.FindShopActivity;
import cn.velderix.meiliba.data.model.CommentMsg;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * A service: its picture, price, steps, treatment courses and comments; buy it, reserve it (at a
 * shop found first when none is given), share it or read its page.
 */
@Route(path = ARouterJumpPath.serverDetail, group = "phone")
public class ServiceDetailActivity extends BaseActivity implements ServiceDetailContract.View {

    /**
     * Request code for the shop finder; onActivityResult matches it to recognise the finder's
     * reply.
     */
    private static final int REQUEST_FIND_SHOP = 1;

    private ServiceDetailContract.Presenter mPresenter;
    private ImageView mIvBanner;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvTgValue;
    private RecyclerView mRvSteps;
    private LinearLayout mLlTreatments;
    private LinearLayout mLlComments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        // The title bar's right-hand text is the share button; its click is only forwarded to the
        // presenter.
        CommTitle title = new CommTitle(this, "服务详情");
        title.setTvRight("分享");
        title.setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clickShareBnt();
            }
        });
        mIvBanner = findViewById(R.id.iv_banner);
        mTvName = findViewById(R.id.tv_name);
        mTvPrice = findViewById(R.id.tv_price);
        mTvTgValue = findViewById(R.id.tv_tg_value);
        mRvSteps = findViewById(R.id.rv_steps);
        mRvSteps.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so that the steps list does not scroll on its own inside
        // a scrolling parent.
        mRvSteps.setNestedScrollingEnabled(false);
        mLlTreatments = findViewById(R.id.ll_treatments);
        mLlComments = findViewById(R.id.ll_comments);
        findViewById(R.id.tv_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.goWeb();
            }
        });
        findViewById(R.id.tv_more_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for comments with a page size of 20 and a page step of 1.
                mPresenter.loadCommentInfo(20, 1);
            }
        });
        findViewById(R.id.tv_reserve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.yuyue();
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.goumai();
            }
        });
        // The presenter is created and started only after every view is found and every listener
        // is set, because the bind methods write to these fields and may be called as soon as
        // onViewCreated runs.
        setPresenter(new ServiceDetailPresenter(ServiceDetailIntentData.from(getIntent()), this, getDataRepository()));
        mPresenter.onViewCreated();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the activity is still intact, and the platform
        // teardown runs after it.
        mPresenter.onViewDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the shop finder counts; a cancelled finder leaves the
        // current data unchanged. The reply carries a ServiceDetailIntentData under the same extra
        // key that goBespeakFindShop sent it with.
        if (requestCode == REQUEST_FIND_SHOP && resultCode == RESULT_OK) {
            mPresenter.onNewIntent((ServiceDetailIntentData) data.getSerializableExtra(FindShopActivity.EXTRA_DATA));
        }
    }

    @Override
    public void setPresenter(ServiceDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public Boolean isRecyclerViewLoadMore() {
        // Reports the load-more flag, which is inherited from the base activity.
        return isRecyclerviewLoadMore;
    }

    @Override
    public void bindData(final ServiceDetailInfo info) {
        GlideUtils.loadImageView(this, info.getCl_Logo(), mIvBanner);
        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-element array holding only the logo and opens at index 0.
                IntentHandler.goBannerPic(ServiceDetailActivity.this, new String[]{info.getCl_Logo()}, 0);
            }
        });
        mTvName.setText(info.getCl_Name());
        // The price is shown through the common_money string resource, with the number converted
        // to text.
        mTvPrice.setText(getString(R.string.common_money, String.valueOf(info.getCl_Price())));
        mTvTgValue.setText(info.getCl_TgValue());
        // A steps adapter is set only when the service has a step list; otherwise the list stays
        // as it was.
        if (info.getCl_StepList() != null) {
            mRvSteps.setAdapter(new ServiceStepAdpter(info, this));
        }
        // Records a footprint for this view; a logged-out user sends an empty user id. The
        // arguments follow the contract's order: title, image, price, source path, store type
        // "Pro", a log text, and the service id as remark.
        LoginInfo login = getDataRepository().getLoginUserData();
        mPresenter.pushFootPrint(login == null ? "" : String.valueOf(login.getId()), info.getCl_Name(), info.getCl_Logo(),
                String.valueOf(info.getCl_Price()), info.getCl_Path(), "Pro", "浏览服务", String.valueOf(info.getId()));
    }

    /**
     * One row per treatment course; a row buys that course.
     */
    @Override
    public void bindTreatmentInfo(final ServiceDetailInfo info) {
        // The old rows are cleared first so that binding again does not stack duplicate rows.
        mLlTreatments.removeAllViews();
        if (info.getCl_ProductTreatmentList() == null) {
            return;
        }
        for (final ServiceDetailInfo.ClProductTreatmentListBean treatment : info.getCl_ProductTreatmentList()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.yueba_service_detail_row, mLlTreatments, false);
            row.setText(getString(R.string.yueba_treatment, treatment.getCl_Name(), treatment.getCl_Num(),
                    String.valueOf(treatment.getCl_CulPrice())));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked when the row is tapped, not when it is bound, so a user who
                    // logs in later can buy without a rebind.
                    if (getDataRepository().getLoginUserData() == null) {
                        goLoginActivity();
                    } else {
                        // Opens the buy sheet with this course preselected; showGouMaiDialog opens
                        // the same sheet without a course.
                        ServiceBuyDialogFragment.newInstance(info, treatment).show(getSupportFragmentManager(), "buy");
                    }
                }
            });
            mLlTreatments.addView(row);
        }
    }

    @Override
    public void bindCommentInfo(List<CommentMsg.RetDataBean> comments) {
        // Clears the old rows, then adds one row per comment. An empty list gets a single
        // placeholder row instead.
        mLlComments.removeAllViews();
        for (CommentMsg.RetDataBean comment : comments) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.yueba_service_detail_row, mLlComments, false);
            row.setText(getString(R.string.yueba_comment, comment.getCl_UserName(), comment.getCl_CreateDate(),
                    comment.getCl_Content()));
            mLlComments.addView(row);
        }
        if (comments.isEmpty()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.yueba_service_detail_row, mLlComments, false);
            row.setText("暂无评论");
            mLlComments.addView(row);
        }
    }

    /**
     * Asks to reserve the service at the shop; the booking page takes it from there.
     */
    @Override
    public void showReservationDialog(final ServiceDetailIntentData intentData) {
        String message = getString(R.string.yueba_reserve_message, intentData.getProName(), intentData.getShopName());
        if (!TextUtils.isEmpty(intentData.getShopBeginTime())) {
            // A line with the shop's hours is added only when a begin time is present.
            message += "\n" + getString(R.string.yueba_shop_hours, intentData.getShopBeginTime(), intentData.getShopEndTime());
        }
        new AlertDialog.Builder(this)
                .setTitle("预约")
                .setMessage(message)
                .setPositiveButton("去预约", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming opens the booking page in the web screen, with a URL built
                        // from this intent data.
                        goWebActivity(bespeakUrl(intentData));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static String bespeakUrl(ServiceDetailIntentData data) {
        // Each query value goes through encode, so a missing value gives an empty parameter (for
        // example "shopName=&") and special characters are escaped. For example, a shop name "A B"
        // becomes "A+B".
        return String.format("%s/mlbApp/page/total.html?sType=android&city=%s&shopId=%s&shopName=%s&empId=%s&empName=%s&proId=%s",
                "https://api.yueba.example", encode(data.getCityCode()), encode(data.getShopId()), encode(data.getShopName()),
                encode(data.getEmpId()), encode(data.getEmpName()), encode(data.getId()));
    }

    private static String encode(String value) {
        // A null or empty value becomes an empty string, so the literal text "null" never reaches
        // the URL.
        return TextUtils.isEmpty(value) ? "" : URLEncoder.encode(value);
    }

    @Override
    public void showGouMaiDialog(ServiceDetailInfo info) {
        ServiceBuyDialogFragment.newInstance(info).show(getSupportFragmentManager(), "buy");
    }

    @Override
    public void goBespeakFindShop(ServiceDetailIntentData intentData) {
        // Sends the current intent data to the shop finder, which returns it with a shop filled
        // in.
        startActivityForResult(new Intent(this, FindShopActivity.class).putExtra(FindShopActivity.EXTRA_DATA, intentData),
                REQUEST_FIND_SHOP);
    }

    @Override
    public void showShareDialog(ServiceDetailInfo info) {
        // The share card uses the service name as its title, the TgValue text as its body, the
        // logo as its image and the service path as its link.
        ShareBottomSheetDialogFragment.newInstance(info.getCl_Name(), info.getCl_TgValue(), info.getCl_Logo(), info.getCl_Path())
                .show(getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
    }

    @Override
    public void goWebActivity(String url) {
        IntentHandler.goShouyeWebActivity(this, url);
    }

    @Override
    public void goLoginActivity() {
        IntentHandler.goLogin(this);
    }
}
