/*
 * Builds the shop owner's main screen from four fragment pages and a bottom tab bar. initView
 * fills the pager through MyAdapter and gives the bar one BossMainTab per title, then links the
 * built NavigationController to the pager so tab taps and swipes stay in step. The one titles list
 * feeds both the adapter and the bar, so its order must match the order in which the fragments are
 * added.
 */
package cn.velderix.meiliba.boss.activity.bossMain;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.fragment.bossActivity.BossActivityFragment;
import cn.velderix.meiliba.boss.fragment.bossHome.BossHomeFragment;
import cn.velderix.meiliba.boss.fragment.bossMember.BossMemberFragment;
import cn.velderix.meiliba.boss.fragment.bossMine.BossMineFragment;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.MyViewPager;
import cn.velderix.meiliba.view.adapter.MyAdapter;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * The shop owner's shell: dashboard, members, activities and mine, one page each over the bottom
 * tabs.
 */
@Route(path = ARouterJumpPath.bossMainPath, group = "phone")
public class BossMainActivity extends BaseActivity<BossMainPresenter> implements IBossMainView {

    /**
     * initView dereferences both views, so they must refer to the layout's views by the time it
     * runs.
     */
    MyViewPager view_page;
    PageNavigationView bottom_tab;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_main;
    }

    @Override
    protected BossMainPresenter createPresenter() {
        return new BossMainPresenter(this);
    }

    @Override
    protected void initView() {
        List<String> titles = Arrays.asList("首页", "会员", "活动", "我的");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BossHomeFragment());
        fragments.add(new BossMemberFragment());
        fragments.add(new BossActivityFragment());
        fragments.add(new BossMineFragment());
        view_page.setAdapter(new MyAdapter(getSupportFragmentManager(), titles, fragments));
        // With four pages the limit is 3, so every page is kept alive once created and switching
        // tabs never rebuilds a fragment.
        view_page.setOffscreenPageLimit(fragments.size() - 1);

        PageNavigationView.CustomBuilder builder = bottom_tab.custom();
        // One tab per title, in fragment order, so tab i drives page i once setupWithViewPager
        // links them.
        for (String title : titles) {
            builder.addItem(newTab(title));
        }
        NavigationController navigationController = builder.build();
        navigationController.setupWithViewPager(view_page);
    }

    /**
     * Every tab gets the same normal and checked drawables and the same gray and orange text
     * colours; only the title differs.
     */
    private BossMainTab newTab(String title) {
        BossMainTab tab = new BossMainTab(this);
        tab.initialize(ContextCompat.getDrawable(this, R.drawable.boss_tab_normal),
                ContextCompat.getDrawable(this, R.drawable.boss_tab_checked), title);
        tab.setTextDefaultColor(ContextCompat.getColor(this, R.color.boss_text_gray_999999));
        tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.boss_text_orange_BC9346));
        return tab;
    }
}
