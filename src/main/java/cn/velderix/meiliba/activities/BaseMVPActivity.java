/*
 * Hosts one MVP fragment in layout_root and pairs it with a presenter. onCreate reuses a fragment
 * the FragmentManager already holds, as after recreation, and builds and adds one from createView
 * only when none is found. In both cases a new presenter is built from that fragment and handed
 * back through setPresenter. The isAddLocationFragmen hook runs before the lookup.
 */
package cn.velderix.meiliba.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;

public abstract class BaseMVPActivity<P extends BasePresenter, V extends BaseMVPFragment<P>> extends BaseActivity{

    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_framelayout);
        APP.getContext().registerActivity(this);
        isAddLocationFragmen();
        BaseMVPFragment fragment = (BaseMVPFragment) getSupportFragmentManager().findFragmentById(R.id.layout_root);
        if(fragment==null){
            fragment = createView();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_root,fragment);
            transaction.commit();
        }
        mPresenter= createPresenter((V) fragment);
        fragment.setPresenter(mPresenter);
    }

    protected void isAddLocationFragmen() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        APP.getContext().unregisterActivity(this);
    }

    protected abstract P createPresenter(V view);
    protected abstract V createView();

}
