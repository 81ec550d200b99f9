/*
 * Searches by a typed keyword or a tapped past-keyword tag, stores each accepted keyword locally,
 * and shows the presenter's results in a list whose rows jump using each result's own jump type,
 * URL and parameter. The history block and the result list take turns on screen: showing results
 * hides the history, while loading history shows it only when at least one entry exists.
 * historyTexts mirrors the tags, so a tag's position indexes straight into it. searchList must
 * stay the list the adapter shows, so that a row position picks the right bean.
 */
package cn.velderix.meiliba.boss.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.SearchBossBean;
import cn.velderix.meiliba.boss.bean.SearchBossHistory;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.router.ARouterJumpPath;
import me.next.tagview.TagCloudView;

/**
 * The shop owner's search over customers and orders: the words searched before as tags, and the
 * server's matches as a list whose rows jump where the server says.
 */
@Route(path = ARouterJumpPath.bossSearchPath, group = "phone")
public class SearchActivity extends BaseActivity<SearchPresenter> implements ISearchView {

    EditText et_search;
    TextView tv_cancel;
    TextView tv_clear_history;
    TagCloudView tag_cloud_view;
    LinearLayout ll_search_history;
    RecyclerView rv_search_list;

    private final ArrayList<String> historyTexts = new ArrayList<>();
    private ArrayList<SearchBossBean> searchList = new ArrayList<>();
    private SearchTextAdapter searchTextAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_search;
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initView() {
        // Only the keyboard's search action starts a search and is consumed; any other action
        // returns false and keeps its default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(et_search.getText().toString().trim());
                return true;
            }
            return false;
        });
        tv_cancel.setOnClickListener(new SearchCancelClickListener(this));
        tv_clear_history.setOnClickListener(new SearchClearHistoryClickListener(this));
        // A tapped tag fills the box, puts the cursor at its end and searches; for example,
        // tapping "abc" sets the selection to 3.
        tag_cloud_view.setOnTagClickListener(position -> {
            String text = historyTexts.get(position);
            et_search.setText(text);
            et_search.setSelection(text.length());
            search(text);
        });

        rv_search_list.setLayoutManager(new LinearLayoutManager(this));
        searchTextAdapter = new SearchTextAdapter(this, searchList);
        // Reads searchList at click time, so it follows whichever list showResults stored last.
        searchTextAdapter.setOnSelfStoreAdapterListener(position -> {
            SearchBossBean bean = searchList.get(position);
            doJump(bean.getCl_JumpType(), bean.getCl_AndroidUrl(), bean.getCl_Param());
        });
        rv_search_list.setAdapter(searchTextAdapter);

        mPresenter.getAllSearchHistory();
    }

    /**
     * An empty keyword stops here with a toast; an accepted one hides the keyboard and is saved to
     * local history before the remote search starts.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        hideKeyboard(et_search.getWindowToken());
        LocalDataSource.getmInstance().saveSearchBossText(keyword);
        mPresenter.search(keyword);
    }

    /**
     * 取消
     */
    void onCancelClick(View view) {
        finish();
    }

    /**
     * 清空搜索历史
     */
    void onClearHistoryClick(View view) {
        // Clears the stored history through the presenter, then empties the tags directly with an
        // empty list instead of waiting for a reload, which also hides the history block.
        mPresenter.deleteAllSearchHistory();
        getAllLocalSearchHistory(new ArrayList<SearchBossHistory>());
    }

    @Override
    public void bindSearchGoodsHistory(ArrayList<SearchBossBean> searchBossBeans) {
        showResults(searchBossBeans);
    }

    @Override
    public void bindSearchGoodsHistoryFail(ArrayList<SearchBossBean> searchBossBeans) {
        // The failure path shows whatever list the presenter hands over, exactly as on success, so
        // the result list replaces the history either way.
        showResults(searchBossBeans);
    }

    private void showResults(ArrayList<SearchBossBean> list) {
        // Reassigned together with the adapter's list so that row clicks index the same data that
        // is shown.
        searchList = list;
        searchTextAdapter.setSearchHistoryList(list);
        searchTextAdapter.notifyDataSetChanged();
        ll_search_history.setVisibility(View.GONE);
        rv_search_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAllLocalSearchHistory(ArrayList<SearchBossHistory> searchBossHistoryList) {
        // Cleared first so that reloading the history does not duplicate tags.
        historyTexts.clear();
        for (SearchBossHistory history : searchBossHistoryList) {
            historyTexts.add(history.getText());
        }
        tag_cloud_view.setTags(historyTexts);
        ll_search_history.setVisibility(historyTexts.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
