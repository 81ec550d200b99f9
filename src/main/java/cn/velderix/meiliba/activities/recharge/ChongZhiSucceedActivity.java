/*
 * Shows the recharged amount from a string extra and turns taps on the home button into an
 * observable stream whose consumer opens the main page.
 */
package cn.velderix.meiliba.activities.recharge;

import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.router.ARouterJumpPath;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * 充值成功: the amount recharged, and the way back to the home page.
 */
public class ChongZhiSucceedActivity extends BaseActivity<BasePresenter> {

    public static final String MONEY = "money";

    TextView mTvMoney;
    TextView mTvGoHome;

    @Override
    protected int layoutRes() {
        return R.layout.activity_chongzhi_succeed;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        mTvMoney = findViewById(R.id.tv_money);
        mTvGoHome = findViewById(R.id.tv_go_home);
        // The amount is the string ChongZhiActivity passed under MONEY, shown through the shared
        // money format.
        mTvMoney.setText(getString(R.string.common_money, getIntent().getStringExtra(MONEY)));
        // Taps on the button, as a stream that ChongZhiSucceedGoHomeConsumer takes home.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> mTvGoHome.setOnClickListener(emitter::onNext))
                .subscribe(new ChongZhiSucceedGoHomeConsumer(this));
    }

    /**
     * Finishing after the jump takes the success page off the back stack, so going back does not
     * return to it.
     */
    void goHome() {
        jump2Path(ARouterJumpPath.mainPath);
        finish();
    }
}
