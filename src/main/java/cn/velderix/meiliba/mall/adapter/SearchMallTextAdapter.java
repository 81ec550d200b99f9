/*
 * Shows search-history entries in a RecyclerView, one row per SearchMallHistory, and reports a
 * tapped row to a listener by its position. Each row is inflated from item_search_mall_history,
 * and its views are filled by ButterKnife in the holder. onBindViewHolder then writes the entry's
 * word into the text view. The list is kept by reference, so after setSearchMallHistoryList the
 * rows only change once the adapter is notified. The listener is called without a null check, so
 * it must be set before any row can be tapped.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;

import java.util.ArrayList;

public class SearchMallTextAdapter extends RecyclerView.Adapter<SearchMallTextAdapter.SearchMallTextHolder> {
    private Context context;
    private ArrayList<SearchMallHistory> searchMallHistoryList;

    public void setSearchMallHistoryList(ArrayList<SearchMallHistory> searchMallHistoryList) {
        this.searchMallHistoryList = searchMallHistoryList;
    }

    private OnSearchMallTextAdapterListener onSelfStoreAdapterListener;

    public void setOnSelfStoreAdapterListener(OnSearchMallTextAdapterListener onSelfStoreAdapterListener) {
        this.onSelfStoreAdapterListener = onSelfStoreAdapterListener;
    }

    public SearchMallTextAdapter(Context context, ArrayList<SearchMallHistory> searchMallHistoryList) {
        this.context = context;
        this.searchMallHistoryList = searchMallHistoryList;
    }

    @NonNull
    @Override
    public SearchMallTextHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SearchMallTextHolder(LayoutInflater.from(context).inflate(R.layout.item_search_mall_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchMallTextHolder searchMallTextHolder, int i) {
        SearchMallHistory searchMallHistory = searchMallHistoryList.get(i);
        searchMallTextHolder.tv_history.setText(searchMallHistory.getWord());
        searchMallTextHolder.ll_history.setOnClickListener(v -> {
            // The index passed on is the position captured when this row was last bound, which the
            // listener must use against the same list the adapter holds.
            onSelfStoreAdapterListener.onClickText(i);
        });
    }

    @Override
    public int getItemCount() {
        return searchMallHistoryList.size();
    }

    public interface OnSearchMallTextAdapterListener {
        void onClickText(int position);
    }

    class SearchMallTextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_history)
        LinearLayout ll_history;
        @BindView(R.id.tv_history)
        TextView tv_history;

        SearchMallTextHolder(View view) {
            super(view);
            // Assigns ll_history and tv_history through
            // SearchMallTextAdapter$SearchMallTextHolder_ViewBinding, which throws if either id is
            // missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
