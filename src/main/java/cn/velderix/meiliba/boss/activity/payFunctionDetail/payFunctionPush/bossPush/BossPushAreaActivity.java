/*
 * Lets the user tick shop members as push recipients. It keeps the ticked ones in a map that
 * outlives each search, seeded from the list it was opened with. Each search result has its ticks
 * set from the map before it is shown. The adapter reports every toggle through `onChange`, which
 * adds or removes the member. The confirm button posts the map's values as
 * `EVENT_BOSS_PUSH_AREA_LIST` and closes the page.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.boss.bean.payFunction.PushAreaDTO;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * 推送对象: the shop's members (searchable), ticked on and off; the choice stays across searches
 * and 确定 hands it back as event EVENT_BOSS_PUSH_AREA_LIST.
 */
@Route(path = ARouterJumpPath.bossAddPushAreaPath, group = "phone")
public class BossPushAreaActivity extends BaseActivity<BossPushAreaPresenter>
        implements IBossPushAreaView, PushAreaAdapter.PushAreaAdapterListener {

    EditText et_search;
    TextView tv_confirm_search;
    RecyclerView rv_push_area_list;

    /** The chosen members by member id, in the order chosen. */
    private final Map<String, PushAreaDTO> mSelected = new LinkedHashMap<>();
    private PushAreaAdapter mAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_push_area;
    }

    @Override
    protected BossPushAreaPresenter createPresenter() {
        return new BossPushAreaPresenter(this);
    }

    @Override
    protected void initView() {
        // Null when the page is opened without the extra, in which case nothing starts ticked.
        ArrayList<PushAreaDTO> chosen = getIntent().getParcelableArrayListExtra(ARouterJumpKey.Boss_PushArea_list);
        if (chosen != null) {
            for (PushAreaDTO dto : chosen) {
                // Seeded by `getCl_UserId`, while `onChange` and the tick check use the member's
                // `getId`. A preset tick only matches where these two values are the same.
                mSelected.put(dto.getCl_UserId(), dto);
            }
        }
        InitTitleView();
        InitSearchView();
        mAdapter = new PushAreaAdapter(this, new ArrayList<>());
        mAdapter.setPushAreaAdapterListener(this);
        rv_push_area_list.setLayoutManager(new LinearLayoutManager(this));
        rv_push_area_list.setAdapter(mAdapter);
        // The first load uses an empty query.
        mPresenter.getPushAreaList("");
    }

    private void InitTitleView() {
        CommTitle title = new CommTitle(this, "推送对象");
        title.setTvRight("确定");
        title.setTvRightOnClickListener(new BossPushAreaActivity$TitleViewClickListener(this));
    }

    private void InitSearchView() {
        tv_confirm_search.setOnClickListener(new BossPushAreaActivity$SearchViewClickListener(this));
    }

    void onSearchClick(View view) {
        mPresenter.getPushAreaList(et_search.getText().toString().trim());
    }

    void onConfirmClick(View view) {
        // The map's values are copied into a new list, so the posted list does not change with the
        // map afterwards.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_BOSS_PUSH_AREA_LIST, new ArrayList<>(mSelected.values())));
        finish();
    }

    @Override
    public void getPushAreaListSuccess(ArrayList<ShopMemberBean.ShopMemberInfo> cl_list, String queryKey) {
        for (ShopMemberBean.ShopMemberInfo info : cl_list) {
            // Ticks are set from the map, so members chosen before a search show as ticked in its
            // results.
            info.setSelect(mSelected.containsKey(info.getId()));
        }
        mAdapter.setAreaList(cl_list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChange(ShopMemberBean.ShopMemberInfo info) {
        // The member's select flag is read as its new state: true adds it, false removes it.
        if (info.getSelect()) {
            mSelected.put(info.getId(), new PushAreaDTO(info.getId(), info.getCl_UserName()));
        } else {
            mSelected.remove(info.getId());
        }
    }
}
