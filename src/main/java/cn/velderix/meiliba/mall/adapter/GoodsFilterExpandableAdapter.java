/*
 * Builds the side filter panel as an expandable list in which each group is one filter condition
 * with exactly one child row, a three-column grid of that condition's option cards. Group rows
 * show the condition name and an arrow image that follows the expanded state. Each child row gets
 * a fresh GoodsFilterCardAdapter over the same condition bean. A choice made in the grid is stored
 * in that bean and then passed on to this adapter's listener together with the group index.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;

import java.util.ArrayList;

public class GoodsFilterExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<SearchGoodsList.SideConditionBean> sideFilterList;
    private GoodsFilterExpandableAdapterListener goodsFilterExpandableAdapterListener;

    public GoodsFilterExpandableAdapter(Context context, ArrayList<SearchGoodsList.SideConditionBean> sideFilterList) {
        this.context = context;
        this.sideFilterList = sideFilterList;
    }

    /**
     * Only swaps the reference and does not notify observers, so the caller has to call
     * notifyDataSetChanged for the panel to show the new list.
     */
    public void setSideFilterList(ArrayList<SearchGoodsList.SideConditionBean> sideFilterList) {
        this.sideFilterList = sideFilterList;
    }

    public void setGoodsFilterExpandableAdapterListener(GoodsFilterExpandableAdapterListener goodsFilterExpandableAdapterListener) {
        this.goodsFilterExpandableAdapterListener = goodsFilterExpandableAdapterListener;
    }

    @Override
    public int getGroupCount() {
        return sideFilterList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every condition has a single child, the card grid, so the child position passed to the
        // other callbacks is always 0.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        SearchGoodsList.SideConditionBean sideCondition = sideFilterList.get(groupPosition);
        // convertView is recycled by the list; the holder is kept in its tag so view lookups
        // happen only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_filter_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_group_name.setText(sideCondition.getName());
        if (isExpanded) {
            holder.iv_group_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
        } else {
            holder.iv_group_arrow.setImageResource(R.mipmap.mall_icon_arrow_up);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_filter_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // A new layout manager and a new card adapter are made on every call, including for a
        // recycled child row, so the grid always shows the condition of the group being drawn.
        holder.rv_goods_filter.setLayoutManager(new GridLayoutManager(context, 3));
        GoodsFilterCardAdapter goodsFilterCardAdapter = new GoodsFilterCardAdapter(context, sideFilterList.get(groupPosition));
        holder.rv_goods_filter.setAdapter(goodsFilterCardAdapter);
        goodsFilterCardAdapter.setGoodsFilterCardAdapterListener((position) -> {
            // Writes the same position the card adapter has already stored in this bean, then
            // reports group and option, where -1 means the choice in that group was cleared. The
            // listener must be set before any card is tapped.
            sideFilterList.get(groupPosition).setPosition(position);
            goodsFilterExpandableAdapterListener.onSelect(groupPosition, position);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    class GroupViewHolder {
        TextView tv_group_name;
        ImageView iv_group_arrow;

        GroupViewHolder(View view) {
            tv_group_name = view.findViewById(R.id.tv_group_name);
            iv_group_arrow = view.findViewById(R.id.iv_group_arrow);
        }
    }

    class ChildViewHolder {
        RecyclerView rv_goods_filter;

        ChildViewHolder(View view) {
            rv_goods_filter = view.findViewById(R.id.rv_goods_filter);
        }
    }

    public interface GoodsFilterExpandableAdapterListener {
        void onSelect(int groupPosition, int filterPosition);
    }
}
