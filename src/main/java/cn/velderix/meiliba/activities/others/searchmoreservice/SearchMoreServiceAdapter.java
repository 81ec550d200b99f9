/*
 * Feeds a RecyclerView the services a search found, one name-and-price row each; a tap opens the
 * service's detail in the city given at construction. setServices replaces the whole list and
 * redraws every row.
 */
package cn.velderix.meiliba.activities.others.searchmoreservice;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CommonProducts;

/**
 * The services found: name and price; a tap opens the service's detail in the city.
 */
public class SearchMoreServiceAdapter extends RecyclerView.Adapter<SearchMoreServiceAdapter.ServiceHolder> {

    /**
     * The adapter's own list; setServices copies the given items into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<CommonProducts> mServices = new ArrayList<>();
    private final String mCityCode;

    SearchMoreServiceAdapter(String cityCode) {
        mCityCode = cityCode;
    }

    void setServices(List<CommonProducts> services) {
        mServices.clear();
        mServices.addAll(services);
        notifyDataSetChanged();
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(final ServiceHolder holder, int position) {
        final CommonProducts service = mServices.get(position);
        holder.tvName.setText(service.getCl_Name());
        // The price is formatted through the common_money string, as on the search page.
        holder.tvDesc.setText(holder.itemView.getContext().getString(R.string.common_money, String.valueOf(service.getCl_Price())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the row's context to an Activity, so the RecyclerView must be inflated
                // with an Activity as its context.
                IntentHandler.goServiceDetail((android.app.Activity) v.getContext(), mCityCode, String.valueOf(service.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mServices.size();
    }

    /**
     * Holds the name and description views, found once per inflated row, so binding does not
     * search the view tree again.
     */
    static class ServiceHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDesc;

        ServiceHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
