/*
 * Shows one member card from the CARD extra in a header and five tabs, with the user's code from
 * USER_CODE passed on to the tabs that need it. The titles and the fragments are built side by
 * side, so index i of each list names the same tab. The screen has no presenter, and the fragments
 * do their own loading.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.CardExpensesRecordFragment;
import cn.velderix.meiliba.activities.wode.vipcardticket.project.CardProjectFragment;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.view.adapter.MyAdapter;

/**
 * A member card (extra CARD, with the user's code at the card system, USER_CODE): its shop, code,
 * stored money, points, coupons and validity on top, and tabs for what was stored, the points
 * earned, the coupons, the projects and the spending.
 */
public class VipCardTicketActivity extends BaseActivity<BasePresenter> {

    /**
     * Intent keys: CARD is a parcelable card, and USER_CODE is a string.
     */
    public static final String CARD = "card";
    public static final String USER_CODE = "user_code";

    TabLayout mTab;
    ViewPager mPager;

    @Override
    protected int layoutRes() {
        return R.layout.activity_vip_card_ticket;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the header is filled from the intent alone.
        return null;
    }

    @Override
    protected void initView() {
        // The CARD extra is required, because every header line reads from it with no null check.
        WodeCardList.VipCardListBean card = getIntent().getParcelableExtra(CARD);
        String userCode = getIntent().getStringExtra(USER_CODE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_shop_name)).setText(card.getSend_card_shop());
        ((TextView) findViewById(R.id.tv_card_code)).setText(card.getCard_code());
        ((TextView) findViewById(R.id.tv_stored_money)).setText(card.getStored_money());
        ((TextView) findViewById(R.id.tv_point)).setText(card.getPoint());
        ((TextView) findViewById(R.id.tv_coupon_num)).setText(card.getCoupon_num());
        ((TextView) findViewById(R.id.tv_end_date)).setText(getString(R.string.card_valid_date, card.getBegin_date(), card.getEnd_date()));

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("储值");
        // One fragment class serves both the stored-value tab and the points tab, told apart by
        // the type string.
        fragments.add(CardJiFenFragment.newInstance(card, userCode, "StoredValue", true));
        titles.add("积分");
        fragments.add(CardJiFenFragment.newInstance(card, userCode, "Integral", true));
        titles.add("优惠券");
        fragments.add(CardYHQFragment.newInstance(card, userCode));
        titles.add("项目");
        // The project tab needs only the card's id and the id of the shop that issued it.
        fragments.add(new CardProjectFragment(card.getUser_card_id(), card.getSend_card_shop_code()));
        titles.add("消费");
        fragments.add(new CardExpensesRecordFragment(userCode, card));
        mTab = findViewById(R.id.tl_card);
        mPager = findViewById(R.id.vp_card);
        // With a limit equal to the tab count (five), every tab stays alive while the user swipes.
        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(new MyAdapter(getSupportFragmentManager(), titles, fragments));
        // Fixed mode gives the five tabs equal width.
        mTab.setTabMode(TabLayout.MODE_FIXED);
        mTab.setupWithViewPager(mPager);
    }
}
