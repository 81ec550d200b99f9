/*
 * Shows a paged, pull-to-refresh list of WodeEdzCardJiFenInfo entries for one card. newInstance
 * packs the card, user code, type and isAdd flag into arguments, onCreate unpacks them, and
 * onViewCreated wires the refresh layout and starts an automatic refresh. refreshData asks for the
 * first page with an empty time cursor and replaces the list; loadMore sends mTime, the time of
 * the last entry of the previous page, and appends. isAdd picks which entries are kept, and both
 * observers are disposed in onDestroyView.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseFragment;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.data.model.WodeEdzCardJiFenInfo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class CardJiFenFragment extends BaseFragment {

    private static final String ARG_CARD = "ARG_CARD";
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_USERCODE = "ARG_USERCODE";
    private static final String ARG_IS_ADD = "ARG_IS_ADD";
    private WodeCardList.VipCardListBean mCard;
    private String mType;
    private String mUserCode;
    /**
     * Boxed, but newInstance unboxes it into the Bundle, so passing null there throws
     * NullPointerException.
     */
    private Boolean isAdd = true;
    /**
     * Paging cursor: the time of the last raw entry received, sent by loadMore to fetch the next
     * page.
     */
    private String mTime;
    private SmartRefreshLayout mSmartLayout;
    private RecyclerView mRecyclerView;
    private TextView mTagNodata;
    private ItemAdapter mItemAdapter;
    /**
     * Holds only the entries that passed the isAdd filter; the adapter reads positions straight
     * from this list.
     */
    private List<WodeEdzCardJiFenInfo> mData = new ArrayList<>();
    private DataRepository mDataRepository;
    /**
     * Kept as fields so onDestroyView can dispose any request still running.
     */
    private DisposableSingleObserver<List<WodeEdzCardJiFenInfo>> mRefreshObserver;
    private DisposableSingleObserver<List<WodeEdzCardJiFenInfo>> mLoadMoreObserver;

    public CardJiFenFragment() {
        // Required empty public constructor
    }

    public static CardJiFenFragment newInstance(WodeCardList.VipCardListBean card, String userCode, String type, Boolean isAdd) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CARD, card);
        args.putString(ARG_TYPE, type);
        args.putString(ARG_USERCODE, userCode);
        args.putBoolean(ARG_IS_ADD, isAdd);
        CardJiFenFragment fragment = new CardJiFenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Bundle.getString with a default returns the default when a key is missing or null, so
        // type and user code fall back to empty strings and isAdd to true.
        if (args != null) {
            mCard = args.getParcelable(ARG_CARD);
            mType = args.getString(ARG_TYPE, "");
            mUserCode = args.getString(ARG_USERCODE, "");
            isAdd = args.getBoolean(ARG_IS_ADD, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wode_card_list_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSmartLayout = view.findViewById(R.id.smartLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mTagNodata = view.findViewById(R.id.tag_nodata);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Requires the fragment to be attached and the Application to be APP, or this cast fails.
        mDataRepository = ((APP) getActivity().getApplication()).getDataRepository();

        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mSmartLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        mItemAdapter = new ItemAdapter();
        mRecyclerView.setAdapter(mItemAdapter);
        // autoRefresh fires the refresh listener above, so the first load goes through
        // refreshData.
        mSmartLayout.autoRefresh();

    }

    public void refreshData() {
        // Load-more stays off during a refresh so no page request uses a stale mTime; it is
        // switched back on only when a non-empty first page arrives.
        mSmartLayout.setEnableLoadmore(false);
        // An empty time string asks for the list from the start.
        mDataRepository.getEdzCardJiFen(mCard.getUser_card_id(), mUserCode, mCard.getSend_card_shop_code(), mType, "",
                mRefreshObserver = new DisposableSingleObserver<List<WodeEdzCardJiFenInfo>>() {
                    @Override
                    public void onSuccess(@NonNull List<WodeEdzCardJiFenInfo> list) {
                        // On an empty page the list is hidden and the no-data tag shown; mData is
                        // left as it was.
                        if (list.size() > 0) {
                            mData.clear();
                            // The cursor comes from the last raw entry, before filtering. For
                            // example, a page [+10 at t1, -5 at t2] with isAdd true keeps only
                            // +10, but mTime becomes t2, so paging still advances.
                            mTime = list.get(list.size() - 1).getTime();
                            if (isAdd) {
                                onDataChangeAdd(list);
                            } else {
                                onDataChange(list);
                            }
                            // A fresh adapter is attached after mData is rebuilt, which redraws
                            // the whole list.
                            mItemAdapter = new ItemAdapter();
                            mRecyclerView.setAdapter(mItemAdapter);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mTagNodata.setVisibility(View.GONE);
                            mSmartLayout.setEnableLoadmore(true);
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            mTagNodata.setVisibility(View.VISIBLE);
                        }
                        // Ends the refresh animation in both the empty and non-empty cases.
                        mSmartLayout.finishRefresh();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().showToast(e.getMessage());
                        mSmartLayout.finishRefresh();
                    }
                });
    }

    public void loadMore() {
        mDataRepository.getEdzCardJiFen(mCard.getUser_card_id(), mUserCode, mCard.getSend_card_shop_code(),
                mType, mTime, mLoadMoreObserver = new DisposableSingleObserver<List<WodeEdzCardJiFenInfo>>() {
                    @Override
                    public void onSuccess(@NonNull List<WodeEdzCardJiFenInfo> list) {
                        // An empty page leaves mTime unchanged, so the next load-more repeats the
                        // same cursor.
                        if (list.size() > 0) {
                            mTime = list.get(list.size() - 1).getTime();
                        }
                        if (isAdd) {
                            onDataChangeAdd(list);
                        } else {
                            onDataChange(list);
                        }
                        // Redraws the whole list, since filtering may append any number of items,
                        // including none.
                        mItemAdapter.notifyDataSetChanged();
                        mSmartLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().showToast(e.getMessage());
                        mSmartLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Keeps only entries whose occurrence text begins with "-", e.g. "-20" is kept and "20"
     * dropped; onDataChangeAdd below does the reverse.
     */
    public void onDataChange(List<WodeEdzCardJiFenInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            WodeEdzCardJiFenInfo jiFenInfo = list.get(i);
            if (jiFenInfo.getOccurrence().startsWith("-")) {
                mData.add(jiFenInfo);
            }
        }
    }

    public void onDataChangeAdd(List<WodeEdzCardJiFenInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            WodeEdzCardJiFenInfo jiFenInfo = list.get(i);
            if (!jiFenInfo.getOccurrence().startsWith("-")) {
                mData.add(jiFenInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing stops late callbacks from touching views that no longer exist.
        if (mRefreshObserver != null && !mRefreshObserver.isDisposed()) {
            mRefreshObserver.dispose();
        }
        if (mLoadMoreObserver != null && !mLoadMoreObserver.isDisposed()) {
            mLoadMoreObserver.dispose();
        }
        super.onDestroyView();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTime;
        private TextView tvMoney;

        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }


    private class ItemAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wode_card_item_a, parent, false);
            return new MyViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            WodeEdzCardJiFenInfo jiFenInfo = mData.get(position);
            holder.tvName.setText(jiFenInfo.getTitle());
            holder.tvTime.setText(jiFenInfo.getTime());
            // Prefixes the currency sign to the raw occurrence text, so "-20" shows as "￥-20".
            holder.tvMoney.setText("￥".concat(jiFenInfo.getOccurrence()));
        }

        @Override
        public int getItemCount() {
            // Returns 0 when mData is null, and otherwise its size.
            return mData == null ? 0 : mData.size();
        }
    }

}
