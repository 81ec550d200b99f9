/*
 * Drives the search-entry screen. Text changes choose between the stored history and the
 * presenter's word suggestions, and a submitted, suggested or past word opens SearchGoodsActivity.
 * History is fetched in onResume and after clearing and arrives in getAllLocalSearchMallHistory;
 * suggestions arrive in bindSearchGoodsHistory, which also serves the failure callback. The
 * histories and words lists back the tag cloud and the suggestion adapter, whose click positions
 * index into them.
 */
package cn.velderix.meiliba.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.mall.adapter.SearchMallTextAdapter;
import cn.velderix.meiliba.mall.entity.SearchMallHistory;
import cn.velderix.meiliba.mall.presenterImpl.SearchMallPresenterImpl;
import cn.velderix.meiliba.mall.view.SearchMallView;

import me.next.tagview.TagCloudView;

/**
 * 商城搜索: the words searched before (kept on the phone) while the box is empty, the server's
 * suggestions while typing; a word, a suggestion or a past word searches the goods.
 */
public class SearchMallActivity extends BaseActivity<SearchMallPresenterImpl> implements SearchMallView {

    LinearLayout ll_search;
    EditText et_search;
    TextView tv_cancel;
    TextView tv_clear_history;
    TagCloudView tag_cloud_view;
    LinearLayout ll_search_mall_history;
    RecyclerView rv_search_list;

    /**
     * Replaced wholesale on each history load; the tag-click lambda reads the field at click time,
     * so it always indexes the latest list.
     */
    private ArrayList<SearchMallHistory> histories = new ArrayList<>();
    /**
     * Final and filled in place, because the adapter was built over this same list object and
     * would keep showing an old list if the field were reassigned.
     */
    private final ArrayList<SearchMallHistory> words = new ArrayList<>();
    private SearchMallTextAdapter searchMallTextAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_search_mall;
    }

    @Override
    protected SearchMallPresenterImpl createPresenter() {
        return new SearchMallPresenterImpl(this, DataRepository.getInstance());
    }

    @Override
    protected void initView() {
        tv_cancel.setOnClickListener(new SearchMallCancelClickListener(this));
        tv_clear_history.setOnClickListener(new SearchMallClearHistoryClickListener(this));
        searchMallTextAdapter = new SearchMallTextAdapter(this, words);
        searchMallTextAdapter.setOnSelfStoreAdapterListener(position -> search(words.get(position).getWord()));
        rv_search_list.setLayoutManager(new LinearLayoutManager(this));
        rv_search_list.setAdapter(searchMallTextAdapter);
        tag_cloud_view.setOnTagClickListener(position -> search(histories.get(position).getWord()));
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, which hides suggestions and may show
                // history; otherwise the trimmed text is sent for suggestions.
                if (s.toString().trim().isEmpty()) {
                    rv_search_list.setVisibility(View.GONE);
                    showHistory();
                } else {
                    mPresenter.searchMallWord(s.toString().trim());
                }
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The raw text is passed on; search trims it and rejects it if it is blank.
                search(et_search.getText().toString());
                // Returning true consumes the search action; any other action falls through to
                // default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A search made from here has joined the history by the time the user comes back.
        mPresenter.getAllSearchMallHistory();
    }

    void onCancelClick(View view) {
        finish();
    }

    void onClearHistoryClick(View view) {
        mPresenter.deleteAllSearchMallHistory();
        // Reads the history again right after deleting, so getAllLocalSearchMallHistory redraws
        // the tags and sets the section's visibility.
        mPresenter.getAllSearchMallHistory();
    }

    private void search(String word) {
        // Blank words only show a toast, e.g. "  " trims to empty and opens nothing.
        if (word.trim().isEmpty()) {
            showToast(R.string.mall_search_empty);
            return;
        }
        startActivity(new Intent(this, SearchGoodsActivity.class).putExtra(SearchGoodsActivity.INTENT_STRING_WORD, word.trim()));
    }

    private void showHistory() {
        // The history section shows only when the box is blank and at least one past word exists.
        boolean typing = !et_search.getText().toString().trim().isEmpty();
        ll_search_mall_history.setVisibility(typing || histories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getAllLocalSearchMallHistory(ArrayList<SearchMallHistory> searchMallHistory) {
        // A null list becomes empty, so the loop and later tag clicks never meet null.
        histories = searchMallHistory == null ? new ArrayList<>() : searchMallHistory;
        ArrayList<String> tags = new ArrayList<>();
        for (SearchMallHistory history : histories) {
            tags.add(history.getWord());
        }
        tag_cloud_view.setTags(tags);
        showHistory();
    }

    @Override
    public void bindSearchGoodsHistory(ArrayList<SearchMallHistory> searchGoodHistory) {
        // A late answer for text since cleared is not shown.
        if (et_search.getText().toString().trim().isEmpty()) {
            return;
        }
        // Cleared and refilled in place, so the adapter's list object stays the same.
        words.clear();
        words.addAll(searchGoodHistory);
        searchMallTextAdapter.notifyDataSetChanged();
        rv_search_list.setVisibility(View.VISIBLE);
        ll_search_mall_history.setVisibility(View.GONE);
    }

    @Override
    public void bindSearchGoodsHistoryFail(ArrayList<SearchMallHistory> searchGoodHistory) {
        // A failure also delivers a list, and it is drawn exactly like a success.
        bindSearchGoodsHistory(searchGoodHistory);
    }
}
