/*
 * RecyclerView adapter that shows one row per WodeAddress with the recipient, city plus address,
 * and phone, and a checkbox that appears only on the default address. Row taps, delete, edit and
 * checkbox clicks are passed to an IOnclickListener set by the host. The host then calls
 * removeItem or upDateCheckBoxItem to change the shared list once the action succeeds.
 */
package cn.velderix.meiliba.activities.setting.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.WodeAddress;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private Context mContext;
    private List<WodeAddress> mAddressList;
    private IOnclickListener mIOnclickListener;

    public void setIOnclickListener(IOnclickListener iOnclickListener) {
        this.mIOnclickListener = iOnclickListener;
    }

    public AddressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list by reference without calling notify, so the caller must refresh the
     * view itself, and removeItem and upDateCheckBoxItem change the caller's list.
     */
    public void setAddressList(List<WodeAddress> addressList) {
        this.mAddressList = addressList;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wode_address_item, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        final WodeAddress address = mAddressList.get(position);
        holder.tvName.setText(address.getCl_ReceivePer());
        holder.tvAddress.setText(mContext.getResources().getString(R.string.wode_address,
                address.getCl_City(), address.getCl_Address()));
        holder.tvTel.setText(address.getCl_Tel());
        // Captured when the row is bound; the delete handler later reads the address id and
        // reports the position using this value.
        int layoutPosition = holder.getLayoutPosition();
        // Only a flag of 1 shows the checkbox; any other value hides it with INVISIBLE, which
        // keeps its space so rows stay aligned.
        if (address.getCl_IsDefault() == 1) {
            holder.checkbox.setChecked(true);
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setChecked(false);
            holder.checkbox.setVisibility(View.INVISIBLE);

        }
        holder.ll_address_info.setOnClickListener(view -> {
            if (mIOnclickListener != null) {
                mIOnclickListener.onClickAddress(address);
            }
        });
        holder.tvDelete.setOnClickListener(view -> {
            int addressId = mAddressList.get(layoutPosition).getId();
            if (mIOnclickListener != null) {
                mIOnclickListener.onDeleteClick(String.valueOf(addressId), layoutPosition);
            }
        });
        holder.tvEdit.setOnClickListener(view -> {
            if (mIOnclickListener != null) {
                mIOnclickListener.onEditClick(position);
            }
        });
        holder.checkbox.setOnClickListener(view -> {
            if (mIOnclickListener != null) {
                // isChecked already shows the new state after the click, so ticking a box sends 1
                // and unticking sends 0, passed as both the second and third arguments.
                int value = holder.checkbox.isChecked() ? 1 : 0;
                mIOnclickListener.onCheckBoxClick(position, value, value);
            }
        });
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvTel;
        private TextView tvAddress;
        private TextView tvEdit;
        private TextView tvDelete;
        private CheckBox checkbox;
        private LinearLayout ll_address_info;

        AddressViewHolder(View itemView) {
            super(itemView);
            this.ll_address_info = itemView.findViewById(R.id.ll_address_info);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvTel = itemView.findViewById(R.id.tv_tel);
            this.tvAddress = itemView.findViewById(R.id.tv_address);
            this.checkbox = itemView.findViewById(R.id.checkbox);
            this.tvEdit = itemView.findViewById(R.id.tv_edit);
            this.tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows zero rows instead of failing.
        return mAddressList != null ? mAddressList.size() : 0;
    }

    /**
     * Leaves at most one default: every flag is cleared, then only the given row gets isDefault.
     * For example, with three rows and a call of (2, 1), only row 2 shows its checkbox.
     */
    public void upDateCheckBoxItem(int position, int isDefault) {
        for (WodeAddress address : mAddressList) {
            address.setCl_IsDefault(0);
        }
        mAddressList.get(position).setCl_IsDefault(isDefault);
        // A full refresh is needed because every row's checkbox may have changed.
        notifyDataSetChanged();
    }

    /**
     * Removes the item from the shared list and animates only that row; later rows shift up one
     * position.
     */
    public void removeItem(int layoutPosition) {
        mAddressList.remove(layoutPosition);
        notifyItemRemoved(layoutPosition);
    }

    /**
     * Callbacks for row actions; they do nothing while no listener is set.
     */
    public interface IOnclickListener {

        void onClickAddress(WodeAddress address);

        void onDeleteClick(String addressId, int position);

        void onEditClick(int position);

        void onCheckBoxClick(int position, int defaultValue, int isDefault);
    }
}
