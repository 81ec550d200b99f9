/*
 * Shows a heading and a three-column grid of service cards built from one list of ShouyeMessage
 * entries. A click on a card opens that entry's service detail. The menu name travels through the
 * fragment arguments and is read back in onCreate. The list is assigned straight to the instance
 * field by newInstance. onCreateView builds the views through initView, and the inner adapter
 * reads the shared mMessage list for both its item count and every bound cell.
 */
package cn.velderix.meiliba.activities.main.meirong;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.ShouyeMessage;
import cn.velderix.meiliba.utils.GlideUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 内容列表
 */

public class ContentFragment extends MySupportFragment {
    /**
     * Bundle key under which newInstance stores the menu name and onCreate reads it back.
     */
    private static final String ARG_MENU = "arg_menu";
    /**
     * Backing list for the grid; newInstance assigns the caller's list object itself, so the
     * adapter reads that same list.
     */
    private List<ShouyeMessage> mMessage = new ArrayList<>();
    private RecyclerView mRvContent;
    /**
     * Menu name read from the arguments in onCreate; it stays null when no arguments were set.
     */
    private String mMenu;
    private TextView mTvContent;
    private Button mBtnNext;

    /**
     * Stores the list in the new fragment instance, so each ContentFragment shows its own list.
     * A null list becomes an empty one, so the grid shows no cells.
     */
    public static ContentFragment newInstance(String menu, List<ShouyeMessage> message) {
        Bundle args = new Bundle();
        args.putString(ARG_MENU, menu);
        ContentFragment fragment = new ContentFragment();
        fragment.mMessage = message;
        if (fragment.mMessage == null) {
            fragment.mMessage = new ArrayList<>();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only if the fragment was created without setArguments, as newInstance
        // does; mMenu then keeps its null value.
        Bundle args = getArguments();
        if (args != null) {
            mMenu = args.getString(ARG_MENU);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // DefaultNoAnimator makes this fragment's transitions run with no animation.
        return new DefaultNoAnimator();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTvContent = view.findViewById(R.id.tv_content);
        // The heading is the menu name followed by a fixed suffix; string concatenation turns a
        // null menu into the text "null" before that suffix.
        mTvContent.setText(mMenu + "特色篇");
        mRvContent = view.findViewById(R.id.rv_content);
        mRvContent.setFocusable(false); //列表不获取焦点
        // A span count of 3 puts three cards per row, so 7 entries fill rows of 3, 3 and 1.
        mRvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter is created once here and reads mMessage directly, so later changes to that
        // list show only after the adapter is notified.
        mRvContent.setAdapter(new ContentAdapter());
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back presses are handled entirely by the parent class.
        return super.onBackPressedSupport();
    }


    /**
     * Binds one grid cell per entry of this fragment's message list.
     */
    private class ContentAdapter extends RecyclerView.Adapter<ContentHolder> {

        @NonNull
        @Override
        public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return new ContentHolder(inflater.inflate(R.layout.allservice_fragment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
            // Loads the entry's logo into the rounded image through GlideUtils, using the
            // fragment's context.
            GlideUtils.loadImageView(getContext(), mMessage.get(position).getCl_Logo(), holder.iv);
            holder.serviceName.setText(mMessage.get(position).getCl_Name());
            // Both prices get a "¥ " prefix; the second one is drawn struck through because of the
            // flag set in ContentHolder.
            holder.sourcePrice.setText("¥ " + mMessage.get(position).getCl_Price());
            holder.originalPrice.setText("¥ " + mMessage.get(position).getCl_ScPrice());

            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the navigation so the instrumentation
                    // library records this click.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // The entry id becomes a string by concatenation with "", and an empty string
                    // is passed as the first argument.
                    IntentHandler.goServiceDetail(getActivity(), "", mMessage.get(position).getId() + "");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Count comes straight from mMessage, which newInstance never leaves null.
            return mMessage.size();
        }
    }


    /**
     * Holds the five views of one card, looked up once per created row, so binding does not search
     * the view tree again.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private RoundedImageView iv;
        private TextView serviceName;
        private TextView sourcePrice;
        private TextView originalPrice;

        public ContentHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv = itemView.findViewById(R.id.iv);
            serviceName = itemView.findViewById(R.id.service_name);
            sourcePrice = itemView.findViewById(R.id.source_price);
            originalPrice = itemView.findViewById(R.id.original_price);
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint flags already set; it is done once
            // at holder creation, so recycled rows keep the strike.
            originalPrice.getPaint().setFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}
