/*
 * Loads the city's services once, splits them by category into three lists, and hands each list to
 * its tab's presenter. The load and each tab's view creation can finish in either order. bind(i)
 * is therefore called from both the load callback and the view-created callback, and it does
 * nothing until both the list and the view exist. Fragments restored by the manager replace the
 * new ones before the presenters are built, so the presenters attach to the shown fragments.
 */
package cn.velderix.meiliba.activities.main.meirong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ShouyeMessage;
import cn.velderix.meiliba.fragment.BackFragment;
import cn.velderix.meiliba.fragment.BackPressenter;
import cn.velderix.meiliba.fragment.BodyFragment;
import cn.velderix.meiliba.fragment.BodyPreseenter;
import cn.velderix.meiliba.fragment.FaceFragment;
import cn.velderix.meiliba.fragment.FacePressenter;

/**
 * 美容 (extra cityCode): the city's services by category, face ("01"), body ("02") and back
 * ("03"), each on its tab; a tapped service opens its detail.
 */
public class MeirongActivity extends BaseActivity {

    /** The categories of the tabs, in their order. */
    private static final String[] CLASSES = {"01", "02", "03"};

    /**
     * The order matches CLASSES, the presenters and the cases in bind.
     */
    private final Fragment[] mFragments = {new FaceFragment(), new BodyFragment(), new BackFragment()};
    private FacePressenter mFacePresenter;
    private BodyPreseenter mBodyPresenter;
    private BackPressenter mBackPresenter;
    /** Each tab's services, once loaded. */
    private List<List<ShouyeMessage>> mLists;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the manager holds the earlier fragments, and the pager adapter uses
        // those rather than calling getItem. Swapping them in by type keeps each slot its own
        // type, so the casts below hold.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FaceFragment) {
                mFragments[0] = f;
            } else if (f instanceof BodyFragment) {
                mFragments[1] = f;
            } else if (f instanceof BackFragment) {
                mFragments[2] = f;
            }
        }
        setContentView(R.layout.activity_meirong);
        showToolbar();
        showBackBtn();
        setTitle(R.string.meirong_title);
        mFacePresenter = new FacePressenter((FaceFragment) mFragments[0], getDataRepository());
        mBodyPresenter = new BodyPreseenter((BodyFragment) mFragments[1], getDataRepository());
        mBackPresenter = new BackPressenter((BackFragment) mFragments[2], getDataRepository());
        ((FaceFragment) mFragments[0]).setPresenter(mFacePresenter);
        ((BodyFragment) mFragments[1]).setPresenter(mBodyPresenter);
        ((BackFragment) mFragments[2]).setPresenter(mBackPresenter);

        // A tab gets its services when both they and its view are there, whichever comes last.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                for (int i = 0; i < mFragments.length; i++) {
                    // Matched by identity. A view created again later binds again, so it is
                    // refilled from the kept lists.
                    if (mFragments[i] == f) {
                        bind(i);
                    }
                }
            }
        }, false);

        final String[] titles = getResources().getStringArray(R.array.meirong_classes);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A limit of 2 keeps all three pages built once created, so their views stay while tabs
        // change.
        viewPager.setOffscreenPageLimit(mFragments.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);

        getDataRepository().shouye_message(LocalDataSource.getmInstance().getUserId(), "1",
                getIntent().getStringExtra("cityCode"), "100", new DisposableSingleObserver<List<ShouyeMessage>>() {
                    @Override
                    public void onSuccess(List<ShouyeMessage> messages) {
                        // Messages are split locally. Classes "01","02","01" give list sizes 2, 1
                        // and 0; a message of any other class, or none, is dropped.
                        mLists = new ArrayList<>();
                        for (String category : CLASSES) {
                            List<ShouyeMessage> list = new ArrayList<>();
                            for (ShouyeMessage message : messages) {
                                if (category.equals(message.getCl_Class())) {
                                    list.add(message);
                                }
                            }
                            mLists.add(list);
                        }
                        // Tabs whose views do not exist yet are skipped here and bound later by
                        // the lifecycle callback.
                        for (int i = 0; i < mFragments.length; i++) {
                            bind(i);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error mLists stays null, so bind keeps every tab empty.
                        ToastUtil.getInstance().showToast(e.getMessage());
                    }
                });
    }

    private void bind(int index) {
        // Returns until both the lists and this tab's view exist.
        if (mLists == null || mFragments[index].getView() == null) {
            return;
        }
        switch (index) {
            case 0:
                mFacePresenter.loadData(mLists.get(0));
                break;
            case 1:
                mBodyPresenter.loadData(mLists.get(1));
                break;
            // Only index 2 reaches this branch, since bind is called only with 0 to 2.
            default:
                mBackPresenter.loadData(mLists.get(2));
                break;
        }
    }
}
