/*
 * Runs the search screen, switching one area between three panes: history, label suggestions and
 * results. Each edit clears mSearched and then either shows the history, when there are no words,
 * or asks the presenter for labels. A search can start from the button, the keyboard's search key,
 * a history row or a label; it sets mSearched, so a label answer that arrives late cannot replace
 * the results. onStart hands the cached location to the presenter before anything is searched, and
 * the more links open wider lists for the same city, words and location.
 */
package cn.velderix.meiliba.activities.others.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseMVPFragment;
import cn.velderix.meiliba.activities.others.searchmoreservice.SearchMoreServiceActivity;
import cn.velderix.meiliba.activities.others.searchmoreshop.SearchMoreShopActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.CommonEmployee;
import cn.velderix.meiliba.data.model.CommonProducts;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.SearchQueryCondition;
import cn.velderix.meiliba.data.model.SearchQueryLable;
import cn.velderix.meiliba.data.model.YueBaFindShop;

/**
 * The search page: typing shows what the words are found as; searching (or a tap on one of those)
 * shows the services, shops and beauticians found in the city, with more services and shops a tap
 * away. Without words the history shows.
 */
public class SearchFragment extends BaseMVPFragment<SearchContract.Presenter> implements SearchContract.View {

    /**
     * Taken from the activity's cityCode extra and passed to every label request, search and more
     * list; a missing extra leaves it null.
     */
    private String mCityCode;
    private EditText etSearch;
    private LinearLayout llHistory, llHistoryWords, llLabels, llResult, llPro, llShop, llEmp;
    private TextView tvMorePro, tvMoreShop, tvEmpty;
    /**
     * True once a search has been requested for the current words, and reset by any edit.
     * onResultSearchLable uses it to ignore label answers that arrive after a search.
     */
    private boolean mSearched;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView(View view) {
        mCityCode = getActivity().getIntent().getStringExtra("cityCode");
        etSearch = view.findViewById(R.id.et_search);
        llHistory = view.findViewById(R.id.ll_history);
        llHistoryWords = view.findViewById(R.id.ll_history_words);
        llLabels = view.findViewById(R.id.ll_labels);
        llResult = view.findViewById(R.id.ll_result);
        llPro = view.findViewById(R.id.ll_pro);
        llShop = view.findViewById(R.id.ll_shop);
        llEmp = view.findViewById(R.id.ll_emp);
        tvMorePro = view.findViewById(R.id.tv_more_pro);
        tvMoreShop = view.findViewById(R.id.tv_more_shop);
        tvEmpty = view.findViewById(R.id.tv_empty);

        // The search button and the keyboard's search key both search all types, given as the
        // empty type.
        view.findViewById(R.id.tv_search).setOnClickListener(v -> search(""));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> getActivity().finish());
        // The history is redrawn right after clearing, so the cleared words disappear at once.
        view.findViewById(R.id.tv_clear_history).setOnClickListener(v -> {
            mPresenter.clearSearchHistory();
            showHistory();
        });
        tvMorePro.setOnClickListener(v -> more(SearchMoreServiceActivity.class));
        tvMoreShop.setOnClickListener(v -> more(SearchMoreShopActivity.class));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so the keyboard's default handling still runs
                // for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search("");
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so words made only of spaces count as empty and bring back the history.
                String words = s.toString().trim();
                // Any edit makes the next label answer welcome again, even if a search was already
                // made for the old words.
                mSearched = false;
                if (TextUtils.isEmpty(words)) {
                    showHistory();
                } else {
                    mPresenter.requestSearchLable(mCityCode, words);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the location on each start; the presenter keeps only the longitude and
        // latitude from this call, for the next search.
        mPresenter.showHomeAll("", "", CacheData.getInstance().getLng(), CacheData.getInstance().getLat(), "");
        // Runs only when the box is empty, so coming back to the page keeps the user's words.
        // setText fires afterTextChanged at once, so preset words request labels, and showHistory
        // then shows the history until that answer arrives.
        if (TextUtils.isEmpty(etSearch.getText())) {
            etSearch.setText(getActivity().getIntent().getStringExtra("searchWords"));
            showHistory();
        }
    }

    private String words() {
        return etSearch.getText().toString().trim();
    }

    /** Searches the words as the type ("" for everything). */
    private void search(String type) {
        // Empty words only show a toast; nothing is sent and mSearched keeps its value.
        if (TextUtils.isEmpty(words())) {
            showToast(getString(R.string.search_no_words));
            return;
        }
        // Set before the request, so a label answer already on its way is dropped.
        mSearched = true;
        mPresenter.requestSearch(getContext(), type, mCityCode, words());
    }

    private void showHistory() {
        llHistory.setVisibility(View.VISIBLE);
        llLabels.setVisibility(View.GONE);
        llResult.setVisibility(View.GONE);
        // Rebuilt from the presenter each time. On a history tap, setText fires afterTextChanged,
        // which clears mSearched and requests labels, and search then sets mSearched again, so
        // those labels are dropped.
        llHistoryWords.removeAllViews();
        for (final String word : mPresenter.getSearchHistory()) {
            row(llHistoryWords, word, "").setOnClickListener(v -> {
                etSearch.setText(word);
                search("");
            });
        }
    }

    /**
     * Inflates one result row into the given list and returns it, so the caller can add listeners
     * or show its action view.
     */
    private View row(LinearLayout into, String name, String desc) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_search_result, into, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_desc)).setText(desc);
        into.addView(row);
        return row;
    }

    private void more(Class<?> screen) {
        // The more screens receive the same city, words and cached location, so the wider list is
        // for the same search and place.
        startActivity(new Intent(getContext(), screen).putExtra("cityCode", mCityCode).putExtra("searchWords", words())
                .putExtra("longitude", CacheData.getInstance().getLng()).putExtra("latitude", CacheData.getInstance().getLat()));
    }

    @Override
    public void onResultSearchLable(List<SearchQueryLable> mSearchQueryLables) {
        // Dropped when the box was emptied or a search was made since the request, so the label
        // pane never covers the history or the results.
        if (TextUtils.isEmpty(words()) || mSearched) {
            return;
        }
        llHistory.setVisibility(View.GONE);
        llResult.setVisibility(View.GONE);
        llLabels.setVisibility(View.VISIBLE);
        llLabels.removeAllViews();
        for (final SearchQueryLable lable : mSearchQueryLables) {
            // A label tap searches the same words, restricted to that label's type.
            row(llLabels, lable.getCl_Label(), getString(R.string.search_label_count, lable.getCl_Count()))
                    .setOnClickListener(v -> search(lable.getCl_Type()));
        }
    }

    @Override
    public void onResultSearch(SearchQueryCondition condition) {
        // Results always replace both other panes, and each list is cleared before it is refilled.
        llHistory.setVisibility(View.GONE);
        llLabels.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        llPro.removeAllViews();
        llShop.removeAllViews();
        llEmp.removeAllViews();
        List<CommonProducts> products = condition.getProList();
        List<YueBaFindShop> shops = condition.getShopList();
        List<CommonEmployee> employees = condition.getEmpList();
        // A null list is treated like an empty one.
        if (products != null) {
            for (final CommonProducts product : products) {
                row(llPro, product.getCl_Name(), getString(R.string.common_money, String.valueOf(product.getCl_Price())))
                        .setOnClickListener(v -> IntentHandler.goServiceDetail(getActivity(), mCityCode, String.valueOf(product.getId())));
            }
        }
        if (shops != null) {
            for (final YueBaFindShop shop : shops) {
                row(llShop, shop.getCl_Name(), shop.getCl_Address())
                        .setOnClickListener(v -> IntentHandler.goShopWebActivity(getActivity(), String.valueOf(shop.getId())));
            }
        }
        if (employees != null) {
            for (final CommonEmployee employee : employees) {
                View row = row(llEmp, employee.getCl_Name(), employee.getShopName());
                row.setOnClickListener(v -> IntentHandler.goMeiRongShiWebActivity(getActivity(), String.valueOf(employee.getId()),
                        employee.getShopName(), employee.getCl_Name(), String.valueOf(employee.getShopId())));
                // Only beautician rows show the action view; it consults through the presenter,
                // which may send the user to log in first.
                View consult = row.findViewById(R.id.tv_action);
                consult.setVisibility(View.VISIBLE);
                consult.setOnClickListener(v -> mPresenter.requestEmpInfo(String.valueOf(employee.getId())));
            }
        }
        // Each more link appears only when its list has at least one row, and the empty notice
        // shows only when all three lists are empty.
        tvMorePro.setVisibility(llPro.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        tvMoreShop.setVisibility(llShop.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        tvEmpty.setVisibility(llPro.getChildCount() + llShop.getChildCount() + llEmp.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void goLoginActivity() {
        IntentHandler.goLogin(getActivity());
    }

    @Override
    public void goChattingActivity(ConsultEmpInfo empInfo) {
        // Opens a person-to-person chat using the consult user name, the id and the consult id
        // from the follow answer.
        IntentHandler.goIMP2PChatting(getActivity(), empInfo.getCl_ConUserName(), String.valueOf(empInfo.getId()),
                String.valueOf(empInfo.getCl_ConId()));
    }

    @Override
    public void goShouYeWebActivity(String url) {
        IntentHandler.goShouyeWebActivity(getActivity(), url);
    }
}
