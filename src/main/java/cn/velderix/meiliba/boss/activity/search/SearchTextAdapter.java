/*
 * RecyclerView adapter that shows one text row per SearchBossBean, using the bean's getCl_ShowText
 * value, and reports a tap on a row to a listener as that row's position. The list is held by
 * reference. setSearchHistoryList only swaps the reference, so the caller must call a notify
 * method afterwards for the RecyclerView to redraw.
 */
package cn.velderix.meiliba.boss.activity.search;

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
import cn.velderix.meiliba.boss.bean.SearchBossBean;

import java.util.ArrayList;

public class SearchTextAdapter extends RecyclerView.Adapter<SearchTextAdapter.SearchTextHolder> {

    private Context context;

    private ArrayList<SearchBossBean> searchHistoryList;

    /**
     * Must be set before any row is tapped; a tap with no listener set throws a
     * NullPointerException in the click lambda.
     */
    private SearchTextAdapter.OnSearchTextAdapterListener onSelfStoreAdapterListener;


    public interface OnSearchTextAdapterListener {

        void onClickText(int position);
    }

    public SearchTextAdapter(Context context, ArrayList<SearchBossBean> searchHistoryList) {
        this.context = context;
        this.searchHistoryList = searchHistoryList;
    }

    public void setSearchHistoryList(ArrayList<SearchBossBean> searchHistoryList) {
        this.searchHistoryList = searchHistoryList;
    }


    public void setOnSelfStoreAdapterListener(SearchTextAdapter.OnSearchTextAdapterListener onSelfStoreAdapterListener) {
        this.onSelfStoreAdapterListener = onSelfStoreAdapterListener;
    }

    @NonNull
    @Override
    public SearchTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchTextHolder(LayoutInflater.from(context).inflate(R.layout.boss_item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchTextHolder holder, int position) {

        // position indexes straight into the current list, so the list must match what the
        // RecyclerView last saw, or get throws an IndexOutOfBoundsException.
        final SearchBossBean searchBossBean = searchHistoryList.get(position);

        holder.tv_history.setText(searchBossBean.getCl_ShowText());

        // The lambda keeps the position from bind time, so the listener gets the index the row had
        // when it was last bound.
        holder.ll_history.setOnClickListener(v -> onSelfStoreAdapterListener.onClickText(position));
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the constructor and the setter both need a non-null
        // list.
        return searchHistoryList.size();
    }

    class SearchTextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_history)
        LinearLayout ll_history;

        @BindView(R.id.tv_history)
        TextView tv_history;

        SearchTextHolder(View itemView) {
            super(itemView);
            // ButterKnife fills ll_history and tv_history here, so both are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }


}
