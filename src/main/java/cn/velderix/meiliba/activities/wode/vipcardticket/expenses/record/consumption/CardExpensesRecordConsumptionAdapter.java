/*
 * Binds one consumption detail row per list item into item_card_expenses_record_consumption,
 * filling the name, employee and amount text views. The list it gets is the presenter's own list.
 * The presenter changes rows in that list in place, and the fragment only calls
 * notifyDataSetChanged to show them.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consumption;

import android.support.annotation.Nullable;
import android.view.View;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CardExpensesRecordConsumption;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CardExpensesRecordConsumptionAdapter extends BaseQuickAdapter<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail,CardExpensesRecordConsumptionAdapter.Holder> {
    public CardExpensesRecordConsumptionAdapter(@Nullable ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail> data) {
        super(R.layout.item_card_expenses_record_consumption, data);
    }

    @Override
    protected void convert(CardExpensesRecordConsumptionAdapter.Holder helper, CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail data) {
        helper.setText(R.id.tv_name,data.getClName());
        helper.setText(R.id.tv_people,data.getClEmployeeName());
        helper.setText(R.id.tv_num,data.getClAmount());
    }

    /**
     * Holder adds nothing to BaseViewHolder; it only fixes the view holder type named in the
     * adapter's generic parameters.
     */
    class Holder extends BaseViewHolder{

        public Holder(View view) {
            super(view);
        }
    }
}
