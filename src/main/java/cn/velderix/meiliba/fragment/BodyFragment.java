/*
 * Renders ShouyeMessage items as a two-column grid of cells, each showing a logo, a name, a
 * current price and a struck-through second price. initView must run before bindData, because
 * bindData attaches a new adapter to the RecyclerView that initView found and decorated. The
 * presenter drives bindData. Tapping a cell opens the service detail screen using the item's id.
 */
package cn.velderix.meiliba.fragment;

import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.BaseMVPFragment;
import cn.velderix.meiliba.data.model.ShouyeMessage;
import cn.velderix.meiliba.utils.GlideUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BodyFragment extends BaseMVPFragment<BodyFragmentContract.Presenter> implements BodyFragmentContract.View{

    private RecyclerView rv_body;
    private List<ShouyeMessage> bodyMessage;
    private BodyListAdapter adapter;

    @Override
    public void goLogin() {

    }

    @Override
    public void bindData(List<ShouyeMessage> message) {
        // Replaces null with an empty list so that getItemCount can call size() safely and the
        // grid shows nothing.
        if(message == null)
            message = new ArrayList<ShouyeMessage>();
        this.bodyMessage = message;
        // A fresh adapter is built on every call, discarding any earlier one and its list.
        adapter = new BodyListAdapter(message);
        // The span count of 2 lines up with DividerItemDecoration's even and odd cases, which draw
        // the left and right columns differently.
        rv_body.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv_body.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
        rv_body = view.findViewById(R.id.rv_body);
        // The decoration is registered once per view here, because calling addItemDecoration again
        // would layer duplicate dividers.
        rv_body.addItemDecoration(new DividerItemDecoration(getContext()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.meirong_body_fragment;
    }

    public class BodyListAdapter extends RecyclerView.Adapter<BodyViewHolder>{

        private List<ShouyeMessage> message;

        public BodyListAdapter(List<ShouyeMessage> message){
            this.message = message;
        }

        @Override
        public BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new BodyViewHolder(inflater.inflate(R.layout.body_fragment_item,parent,false));
        }

        @Override
        public void onBindViewHolder(BodyViewHolder holder, final int position) {
            GlideUtils.loadImageView(getContext(),message.get(position).getCl_Logo(),holder.iv);
            holder.serviceName.setText(message.get(position).getCl_Name());;
            // Prices are shown with a "¥ " prefix, for example 120 becomes "¥ 120".
            holder.sourcePrice.setText("¥ " + message.get(position).getCl_Price());
            holder.originalPrice.setText("¥ " + message.get(position).getCl_ScPrice());
            // A new listener replaces the old one on each bind, so a recycled holder never keeps a
            // previous item's click target.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The instrumentation enter and exit calls wrap the handler body and must be
                    // kept in matching pairs.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    IntentHandler.goServiceDetail(getActivity(), "", String.valueOf(message.get(position).getId()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        @Override
        public int getItemCount() {
            return message.size();
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv;
        private TextView serviceName, sourcePrice, originalPrice;

        public BodyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv = itemView.findViewById(R.id.iv);
            serviceName = itemView.findViewById(R.id.service_name);
            sourcePrice = (TextView) itemView.findViewById(R.id.source_price);
            originalPrice = (TextView) itemView.findViewById(R.id.original_price);
            // OR-ing the flag preserves whatever paint flags the view already had. Doing it in the
            // constructor means a reused holder is not re-flagged on each bind.
            originalPrice.getPaint().setFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //原价两个字显示时会有删除线
        }

    }
}
