/*
 * Shows a pull-to-refresh list of entries, each with a title and an amount, for one card and user
 * code. newInstance packs the card and user code into arguments, onCreate reads them back, and
 * onViewCreated binds the views, takes the DataRepository from the APP application and starts a
 * refresh. Each refresh calls getEdzCardYHQ with the card's user card id, the user code and the
 * card's sending shop code. A non-empty result replaces mData and the adapter, while an empty one
 * swaps the list for the no-data tag. onDestroyView disposes the request still in flight.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.velderix.meiliba.data.model.WodeEdzCardYHQInfo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class CardYHQFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; the two must match.
     */
    private static final String ARG_CARD = "ARG_CARD";
    private static final String ARG_USERCODE = "ARG_USERCODE";
    private WodeCardList.VipCardListBean mCard;
    private String mUserCode;
    private DataRepository mDataRepository;
    /**
     * Holds only the most recent request, since each refresh overwrites it; onDestroyView disposes
     * that one.
     */
    private DisposableSingleObserver<List<WodeEdzCardYHQInfo>> mRefreshObserver;
    /**
     * Null until the first non-empty result; an empty result leaves the previous list in place but
     * hidden.
     */
    private List<WodeEdzCardYHQInfo> mData;

    private SmartRefreshLayout mSmartLayout;
    private RecyclerView mRecyclerView;
    private TextView mTagNodata;
    private ItemAdapter mItemAdapter;

    public static CardYHQFragment newInstance(WodeCardList.VipCardListBean card, String userCode) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_CARD, card);
        args.putString(ARG_USERCODE, userCode);

        CardYHQFragment fragment = new CardYHQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mCard = args.getParcelable(ARG_CARD);
            // Falls back to an empty user code when the key is absent; mCard stays null when there
            // are no arguments, and refreshData needs it set.
            mUserCode = args.getString(ARG_USERCODE, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.wode_card_list_fragment, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSmartLayout = view.findViewById(R.id.smartLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mTagNodata = view.findViewById(R.id.tag_nodata);

        // The cast requires the app's Application object to be an APP.
        mDataRepository = ((APP) getActivity().getApplication()).getDataRepository();

        // Only pull-down refresh is used; paging is turned off.
        mSmartLayout.setEnableLoadmore(false);
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //调用这个方法时需要刷新调用刷新的方法
                refreshData();
            }
        });

        // Set before any data arrives; getItemCount reports 0 while mData is null, so the list
        // starts empty.
        mRecyclerView.setAdapter(mItemAdapter = new ItemAdapter());

        // autoRefresh fires the listener above, so the first load goes through refreshData just
        // like a manual pull.
        mSmartLayout.autoRefresh();
    }


    @Override
    public void onDestroyView() {
        // Disposing here keeps onSuccess or onError from touching views that are being torn down.
        if (mRefreshObserver != null && !mRefreshObserver.isDisposed()) {
            mRefreshObserver.dispose();
        }
        super.onDestroyView();
    }

    public void refreshData() {
        mDataRepository.getEdzCardYHQ(mCard.getUser_card_id(), mUserCode, mCard.getSend_card_shop_code(),
                mRefreshObserver = new DisposableSingleObserver<List<WodeEdzCardYHQInfo>>() {
                    @Override
                    public void onSuccess(@NonNull List<WodeEdzCardYHQInfo> tests) {
                        if (tests.size() > 0) {
                            mData = tests;
                            // A new adapter is attached instead of notifying the old one, so every
                            // row is rebound from the new mData.
                            mRecyclerView.setAdapter(mItemAdapter = new ItemAdapter());
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mTagNodata.setVisibility(View.GONE);
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            mTagNodata.setVisibility(View.VISIBLE);
                        }

                        // This branch pair and onError both end the refresh, so the spinner always
                        // stops.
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

    private class ItemAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wode_card_item_b, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            WodeEdzCardYHQInfo info = mData.get(position);

            holder.tvName.setText(info.getTitle());
            holder.tvZhangshu.setText(info.getAmount());
        }

        @Override
        public int getItemCount() {
            // The null check covers the time before the first successful load.
            return mData == null ? 0 : mData.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvZhangshu, tvName;

        MyViewHolder(View v) {
            super(v);
            tvZhangshu = v.findViewById(R.id.tv_zhangshu);
            tvName = v.findViewById(R.id.tv_name);
        }
    }

}
