/*
 * Shows one list of live videos in a vertical RecyclerView, filled by whichever
 * KamenglailiContract presenter the fragment is given. On a start with no rows, onStart asks the
 * presenter to load, and the presenter answers through bindData. bindData replaces the contents of
 * the shared mItems list and refreshes the adapter. The inline adapter reads mItems for both its
 * count and its binding, so the rows and the empty label both follow that list's size.
 */
package cn.velderix.meiliba.fragment.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseMVPFragment;
import cn.velderix.meiliba.activities.main.livebroadcast.holder.RecyclerItemNormalHolder;
import cn.velderix.meiliba.data.model.LiveItems;
import cn.velderix.meiliba.fragment.LiveItemDecoration;

/**
 * The videos of one live class; which class is its presenter's (KamenglailiPressenter "01",
 * TongzetianyangPressenter "02", ShengsidanyaPressenter "03", RuisizhePressenter "04").
 */
public class LiveItemsFragment extends BaseMVPFragment<KamenglailiContract.Presenter> implements KamenglailiContract.View {

    /**
     * Final and only cleared and refilled, so the adapter built in initView keeps reading this
     * same list object.
     */
    private final List<LiveItems.LiveDataBean> mItems = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerItemNormalHolder> mAdapter;
    private TextView tvEmpty;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_live_items;
    }

    @Override
    public void initView(View view) {
        tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvLive = view.findViewById(R.id.rv_live);
        rvLive.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLive.addItemDecoration(new LiveItemDecoration(getContext()));
        mAdapter = new RecyclerView.Adapter<RecyclerItemNormalHolder>() {
            @Override
            public RecyclerItemNormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerItemNormalHolder(parent.getContext(),
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_video, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerItemNormalHolder holder, int position) {
                holder.onBind(position, mItems.get(position));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        };
        rvLive.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when nothing is held, so returning to a fragment that already has rows does
        // not fetch them again.
        if (mItems.isEmpty()) {
            mPresenter.loadData();
        }
    }

    @Override
    public void bindData(LiveItems data) {
        mItems.clear();
        // A null live list is treated like an empty one: the rows are cleared and the empty label
        // shows.
        if (data.getLiveData() != null) {
            mItems.addAll(data.getLiveData());
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
