/*
 * Lists cities as selectable text rows and hands the tapped ShouYeCityInfo to a listener. At bind
 * time, the row whose Cl_Code equals selectCityCode is shown as selected. Every other row is
 * explicitly deselected, because RecyclerView reuses holders and a reused row would otherwise keep
 * its old selected flag. The holder finds its views with findViewById rather than through view
 * bindings.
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

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;

import java.util.ArrayList;

public class SelfCityAdapter extends RecyclerView.Adapter<SelfCityAdapter.SelfCityHolder> {
    private Context context;
    private ArrayList<ShouYeCityInfo> selfCityList;
    /**
     * Code of the highlighted city, read only in onBindViewHolder, so a new value shows only after
     * rows are rebound.
     */
    private String selectCityCode;

    public void setSelfCityList(ArrayList<ShouYeCityInfo> selfCityList) {
        this.selfCityList = selfCityList;
    }

    private OnSelfCityAdapterListener onSelfCityAdapterListener;

    public void setOnSelfCityAdapterListener(OnSelfCityAdapterListener onSelfCityAdapterListener) {
        this.onSelfCityAdapterListener = onSelfCityAdapterListener;
    }

    public SelfCityAdapter(Context context, ArrayList<ShouYeCityInfo> selfCityList) {
        this.context = context;
        this.selfCityList = selfCityList;
    }

    public void setSelectCityCode(String selectCityCode) {
        this.selectCityCode = selectCityCode;
    }

    @NonNull
    @Override
    public SelfCityHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SelfCityHolder(LayoutInflater.from(context).inflate(R.layout.item_self_city_text, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelfCityHolder selfCityHolder, int i) {
        ShouYeCityInfo selfCity = selfCityList.get(i);
        // equals is called on the city's code, so a null selectCityCode selects no row, while a
        // city with a null code throws here.
        if (selfCity.getCl_Code().equals(selectCityCode)) {
            selfCityHolder.tv_self_city_name.setSelected(true);
        } else {
            selfCityHolder.tv_self_city_name.setSelected(false);
        }
        selfCityHolder.tv_self_city_name.setText(selfCity.getCl_Name());
        selfCityHolder.tv_self_city_name.setOnClickListener(v -> {
            // This marks only the tapped row. The previous selection is cleared only when rows are
            // rebound with the new selectCityCode.
            selfCityHolder.tv_self_city_name.setSelected(true);
            onSelfCityAdapterListener.onClickCity(selfCity);
        });
    }

    @Override
    public int getItemCount() {
        return selfCityList.size();
    }

    public interface OnSelfCityAdapterListener {
        void onClickCity(ShouYeCityInfo city);
    }

    class SelfCityHolder extends RecyclerView.ViewHolder {
        TextView tv_self_city_name;
        LinearLayout ll_root_view;

        SelfCityHolder(View view) {
            super(view);
            tv_self_city_name = view.findViewById(R.id.tv_self_city_name);
            ll_root_view = view.findViewById(R.id.ll_root_view);
        }
    }
}
