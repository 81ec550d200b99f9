/*
 * Shows a list of ShouYeCityInfo as rows of city names in a RecyclerView and reports a tapped
 * row's index to an optional OnItemClickListener. The list is kept by reference as given, so it
 * must be non-null, and the rows show changes to it only after the adapter is notified.
 */
package cn.velderix.meiliba.activities.home.select_city;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private List<ShouYeCityInfo> mList;

    protected OnItemClickListener mListener;

    public CityAdapter(List<ShouYeCityInfo> list) {
        mList = list;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_shouye_item_city, parent, false);
        return new CityViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(final CityViewHolder holder, final int position) {
        holder.tvCityName.setText(mList.get(position).getCl_Name());
        // Each bind puts a new listener on the reused row, and that listener captures this bind's
        // position as the index into mList; taps made before a listener is set are ignored.
        holder.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onclick(v, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * 注册点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped name view and its row's index into the adapter's list.
         */
        void onclick(View v, int position);
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCityName;

        CityViewHolder(View server_view) {
            super(server_view);
            tvCityName = server_view.findViewById(R.id.tv_city_name);
        }
    }

}
