/*
 * Shows the shop's own goods split by root category. initView asks the presenter to load the
 * categories, and bindData turns the list it gets back into a scrolling tab strip over a
 * ViewPager. Each page is a SelfMallFragment told its category id and tab index through its
 * arguments, with this activity as its listener. Failures and the load start and finish callbacks
 * leave the screen as it is, so a failed load shows no tabs.
 */
package cn.velderix.meiliba.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.mall.entity.SelfMallClassify;
import cn.velderix.meiliba.mall.presenterImpl.SelfMallPresenterImpl;
import cn.velderix.meiliba.mall.view.SelfMallView;

/**
 * 美丽吧自营 (the mall's "best buy"): a tab per root category of the shop's own goods, each tab a
 * SelfMallFragment with its goods list.
 */
public class SelfMallActivity extends BaseActivity<SelfMallPresenterImpl> implements SelfMallView,
        SelfMallFragment.SelfMallFragmentListener {

    /**
     * Nothing in this class assigns these views, yet initView and bindData use them, so they must
     * be bound before initView runs.
     */
    LinearLayout ll_title;
    LinearLayout ll_back;
    ScrollIndicatorView scrollIndicatorView;
    ViewPager viewPager;

    @Override
    protected int layoutRes() {
        return R.layout.activity_self_mall;
    }

    @Override
    protected SelfMallPresenterImpl createPresenter() {
        return new SelfMallPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ll_back.setOnClickListener(new SelfMallInitViewListener(this));
        // The categories come back later through bindData on success or bindDataFail on failure.
        mPresenter.loadData();
    }

    void onBackClick(View view) {
        finish();
    }

    @Override
    public void bindData(ArrayList<SelfMallClassify> classifyList) {
        // The strip and the pager are joined once per successful load, with an adapter built over
        // the list just received.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // One tab per entry of the list given to bindData, read through the captured
                // reference.
                return classifyList.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // Tab views are reused: one is inflated only when none is offered, and the root of
                // item_self_mall_tab is cast straight to TextView, so that layout's root must stay
                // a TextView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(SelfMallActivity.this).inflate(R.layout.item_self_mall_tab, container, false);
                }
                ((TextView) convertView).setText(classifyList.get(position).getCl_Name());
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // Each page gets a new fragment carrying its category id and its position in the
                // arguments Bundle, under the fragment's own keys.
                SelfMallFragment fragment = new SelfMallFragment(SelfMallActivity.this, DataRepository.getInstance());
                Bundle arguments = new Bundle();
                arguments.putInt(SelfMallFragment.INTENT_INT_ROOT_ID, classifyList.get(position).getId());
                arguments.putInt(SelfMallFragment.INTENT_INT_INDEX, position);
                fragment.setArguments(arguments);
                fragment.setSelfMallFragmentListener(SelfMallActivity.this);
                return fragment;
            }
        });
    }

    /**
     * Nothing is shown or retried here, so the screen stays without tabs.
     */
    @Override
    public void bindDataFail() {
    }

    /** Each tab's request shows the loading dialog itself, so the screen has nothing to add. */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinish() {
    }
}
