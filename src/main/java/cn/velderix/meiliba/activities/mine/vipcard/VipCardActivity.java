/*
 * Lists the user's member cards. The presenter's result fills mList, which the adapter shows, and
 * a tap sends the tapped card, together with the user code from the same result, to the card
 * detail screen.
 */
package cn.velderix.meiliba.activities.mine.vipcard;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.interfaces.CustomListener;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 我的会员卡: the member cards the user holds at the shops; a tap opens the card's stored value,
 * points, coupons, projects and spending.
 */
@Route(path = ARouterJumpPath.vipcardPath, group = "phone")
public class VipCardActivity extends BaseActivity<VipCardPresenter> implements VipCardView {

    RecyclerView mRecyclerView;

    /**
     * Shared with the adapter, so a tapped position indexes the same card that the row shows.
     */
    private final ArrayList<WodeCardList.VipCardListBean> mList = new ArrayList<>();
    private VipCardAdapter mAdapter;
    /**
     * Taken from the last card list result; "" until one arrives.
     */
    private String mEdzUserCode = "";

    @Override
    protected int layoutRes() {
        return R.layout.activity_vip_card;
    }

    @Override
    protected VipCardPresenter createPresenter() {
        return new VipCardPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new VipCardAdapter(this, mList);
        mAdapter.setOnItemClickLister(new CustomListener() {
            @Override
            public void onClicked(View v, int position) {
                // The code passed is whatever the last successful result held.
                IntentHandler.goVipCardTicketActivity(VipCardActivity.this, mList.get(position), mEdzUserCode);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.getVipCardList();
    }

    @Override
    public void onGetCardListSuccessed(WodeCardList cardList) {
        mEdzUserCode = cardList.getEdzUserCode();
        // Cleared and refilled in place so the adapter keeps the same list; a null card list
        // counts as empty and shows the no-data tag.
        mList.clear();
        if (cardList.getVipCardList() != null) {
            mList.addAll(cardList.getVipCardList());
        }
        mAdapter.notifyDataSetChanged();
        findViewById(R.id.tag_nodata).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps whatever list was shown before.
     */
    @Override
    public void onGetCardListFailed() {
    }
}
