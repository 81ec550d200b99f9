/*
 * Binds each CardProject into item_card_project, showing its title, its amount and its buy amount
 * prefixed with a slash; for a buy amount of "10" the number view reads "/10". The list is the
 * presenter's own and is changed in place.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.project;

import android.support.annotation.Nullable;
import android.view.View;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CardProject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CardProjectAdapter extends BaseQuickAdapter<CardProject, CardProjectAdapter.Holder> {
    public CardProjectAdapter(@Nullable ArrayList<CardProject> data) {
        super(R.layout.item_card_project, data);
    }

    @Override
    protected void convert(CardProjectAdapter.Holder helper, CardProject data) {
        helper.setText(R.id.tv_title,data.getTitle());
        helper.setText(R.id.tv_project_num,"/".concat(data.getBuyAmount()));
        helper.setText(R.id.tv_project_buy,data.getAmount());

    }

    class Holder extends BaseViewHolder{

        public Holder(View view) {
            super(view);
        }
    }
}
