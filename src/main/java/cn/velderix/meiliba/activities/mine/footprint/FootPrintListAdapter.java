/*
 * Shows footprint entries in a RecyclerView, each row with a logo, title, label and price, plus an
 * optional checkbox for multi-select. The selection lives in a map from product id string to true
 * that is handed in through the constructor. Ticking a row adds its id and unticking removes it,
 * so whoever owns the map sees the selection directly. Row clicks reach an optional listener with
 * the row's position, and upChecbBoxUI switches checkbox mode on or off by rebinding all rows.
 */
package cn.velderix.meiliba.activities.mine.footprint;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.FootPrintDetails;
import cn.velderix.meiliba.utils.GlideUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class FootPrintListAdapter extends RecyclerView.Adapter<FootPrintListAdapter.FootPrintListHolder> implements View.OnClickListener {
    private OnItemClickListener mItemClickListener;
    private Context mContext;
    private ArrayList<FootPrintDetails> mListData;
    private Boolean isShowCheckBox = false;

    /**
     * Keys are product ids as strings; this adapter only ever stores true and removes a key when
     * its box is unticked.
     */
    private HashMap<String, Boolean> ids;

    public FootPrintListAdapter(ArrayList<FootPrintDetails> list, HashMap<String, Boolean> ids) {
        mListData = list;
        this.ids = ids;
    }

    @NonNull
    @Override
    public FootPrintListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is captured here and used during binding for strings and image loading, so
        // binding relies on a holder having been created first.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.foot_print_list_item, viewGroup, false);
        // The adapter is the shared click handler for every row; the position is read back from
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new FootPrintListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FootPrintListHolder holder, int position) {
        final FootPrintDetails details = mListData.get(position);

        // The tag is refreshed on every bind because recycled views move between positions.
        holder.itemView.setTag(position);
        holder.item_title.setText(details.getCl_Name());
        holder.item_desc.setText(details.getCl_Label());
        // The price is turned into a string and formatted into the common_money resource.
        holder.item_price.setText(mContext.getString(R.string.common_money, details.getCl_ScPrice() + ""));

        GlideUtils.loadImageView(mContext, details.getCl_ProLogo(), holder.item_logo);

        // Detaching the old listener first stops the reset and restore below from adding or
        // removing a recycled row's previous product in the selection map.
        holder.checkButton.setOnCheckedChangeListener(null);
        holder.checkButton.setChecked(false);
        if (isShowCheckBox) {
            holder.checkButton.setVisibility(View.VISIBLE);

            Boolean b = ids.get(details.getCl_ProId() + "");
            // A product id absent from the map counts as unchecked.
            boolean isChecked = b == null ? false : b.booleanValue();
            holder.checkButton.setChecked(isChecked);

        } else {
            holder.checkButton.setVisibility(View.GONE);
        }
        // The listener is attached after the checked state is set, so restoring the state does not
        // write back into the map.
        holder.checkButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ids.put(details.getCl_ProId() + "", true);
                } else {
                    ids.remove(details.getCl_ProId() + "");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (mItemClickListener != null) {
            // The tag holds a boxed Integer set during binding, unboxed here to the row position.
            mItemClickListener.onItemClick((int) v.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Changing the mode rebinds every row, so each checkbox is either shown with its stored state
     * or hidden.
     */
    public void upChecbBoxUI(Boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public class FootPrintListHolder extends RecyclerView.ViewHolder {
        private CheckBox checkButton;
        private ImageView item_logo;
        private TextView item_title, item_desc, item_price;

        public FootPrintListHolder(View view) {
            super(view);
            checkButton = view.findViewById(R.id.check_button);
            item_logo = view.findViewById(R.id.item_logo);
            item_title = view.findViewById(R.id.item_title);
            item_desc = view.findViewById(R.id.item_desc);
            item_price = view.findViewById(R.id.item_price);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
