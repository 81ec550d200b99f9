/*
 * Fetches the list of pay functions through the presenter and turns a tap on a row's button into
 * either a confirmation or a direct jump. initView builds the adapter, registers this activity as
 * its listener and attaches it before asking the presenter for data, so the success callback
 * always finds mAdapter set. A loaded list replaces the adapter's contents as a whole; there is no
 * paging or merging.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionList;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 付费功能: the functions a shop may pay for, each with how long it stays open and the button the
 * server configures (open its detail to buy it, or use it).
 */
@Route(path = ARouterJumpPath.bossPayFunctionPath, group = "phone")
public class BossPayFunctionListActivity extends BaseActivity<BossPayFunctionListPresenter>
        implements IBossPayFunctionListView, PayFunctionListAdapter.PayFunctionListener {

    RecyclerView rv_pay_function_list;

    private PayFunctionListAdapter mAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_pay_function_list;
    }

    @Override
    protected BossPayFunctionListPresenter createPresenter() {
        return new BossPayFunctionListPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "付费功能");
        // Starts empty so the RecyclerView can be attached before the presenter's reply arrives.
        mAdapter = new PayFunctionListAdapter(this, new ArrayList<>());
        mAdapter.setPayFunctionListener(this);
        rv_pay_function_list.setLayoutManager(new LinearLayoutManager(this));
        rv_pay_function_list.setAdapter(mAdapter);
        mPresenter.getPayFunctionList();
    }

    @Override
    public void getPayFunctionListSuccess(ArrayList<PayFunctionList> payFunctionLists) {
        // The list is replaced rather than appended to, so the whole data set is announced as
        // changed.
        mAdapter.setPayFunctionList(payFunctionLists);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickButton(SODButtonBean buttonBean) {
        // Buttons flagged as needing confirmation go to jumpConfirm with the whole bean; others
        // jump straight away with the bean's jump type, Android URL and parameter.
        if (buttonBean.isCl_Needconfirm()) {
            jumpConfirm(buttonBean);
        } else {
            doJump(buttonBean.getCl_JumpType(), buttonBean.getCl_AndroidUrl(), buttonBean.getCl_Param());
        }
    }
}
