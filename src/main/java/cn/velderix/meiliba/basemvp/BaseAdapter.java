package cn.velderix.meiliba.basemvp;

import android.content.Context;

import java.util.ArrayList;

/**
 * ListView/GridView adapter base over a list kept by reference: subclasses write getView and read
 * mContext, mList, and listener, which they tell of a tapped item's position.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    protected Context mContext;
    protected ArrayList<T> mList;
    protected OnItemClickListener listener;

    public BaseAdapter(Context context, ArrayList<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
