/*
 * Renders a RecyclerView of HuDongInfo messages in five layouts chosen by each item's Cl_MagType
 * code: money flow, news, text with one banner, card coupon and reminder. getItemViewType maps the
 * code to a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder dispatches on the holder class to a bind method. Each bind method reads its
 * content from the item's parseInnerJson() result and the outer item's Cl_CreateDate. The money
 * and reminder binds add name/value TextViews to a GridLayout, and the news bind adds one sub-view
 * for each extra entry. Clicks on banner, news and card items go to the ShopPushItemListener given
 * to setListener.
 */
package cn.velderix.meiliba.activities.interact.shoppush;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.HuDongInfo;
import cn.velderix.meiliba.data.model.HuDongInfo_inner;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.RoundImageView;

import java.util.List;

public class ShopPushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference, not copied, so changes the owner makes to this same list appear after
     * notifyDataSetChanged.
     */
    private List<HuDongInfo> mHuDongInfoList;


    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder; the values only need to
     * be distinct from each other.
     */
    private static final int TYPE_MONEY = 0;//资金流水
    private static final int TYPE_NEWS = 1;//资讯信息
    private static final int TYPE_ONE = 2;//文字加banner
    private static final int TYPE_CARD = 3;//卡券
    private static final int TYPE_REMINDER = 4;//信息提醒

    /**
     * clickItem receives a RetData entry's url, small image and title; cardImmediateUse receives
     * the card's inner id converted to a string.
     */
    public interface ShopPushItemListener {
        void clickItem(String url, String image, String title);

        void cardImmediateUse(String vipID);
    }

    /**
     * May stay null; the banner and news click handlers check for null before calling it.
     */
    private ShopPushItemListener mListener;

    public void setListener(ShopPushItemListener listener) {
        mListener = listener;
    }

    ShopPushAdapter(Context context, List<HuDongInfo> list) {
        mContext = context;
        mHuDongInfoList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Codes not matched below, for example "07", fall through to TYPE_MONEY and are drawn with
        // the money layout.
        HuDongInfo item = mHuDongInfoList.get(position);
        if (item.getCl_MagType().equals("04")) {//图文
            return TYPE_ONE;
        } else if (item.getCl_MagType().equals("05")) {//资讯
            return TYPE_NEWS;
        } else if (item.getCl_MagType().equals("06")) {//资金流水
            return TYPE_MONEY;
        } else if (item.getCl_MagType().equals("09")) {//信息提醒
            return TYPE_REMINDER;
        } else if (item.getCl_MagType().equals("13")) {//卡券
            return TYPE_CARD;
        }
        return TYPE_MONEY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MONEY: {
                // attachToRoot is false because the RecyclerView adds the item view itself; the
                // parent is still passed so the layout's root params are applied.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shoppush_item_money, parent, false);
                return new MoneyViewHolder(view);
            }
            case TYPE_ONE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shoppush_item_one, parent, false);
                return new OneViewHolder(view);
            }
            case TYPE_NEWS: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shoppush_item_news, parent, false);
                return new NewsViewHolder(view);
            }
            case TYPE_CARD: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shoppush_item_card, parent, false);
                return new CardViewHolder(view);
            }
            case TYPE_REMINDER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shoppush_item_reminder, parent, false);
                return new ReminderViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shoppush_item_news, parent, false);
                return new NewsViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bind methods append child views to grid_layout and layoutContent without removing
        // earlier ones, so the holder is kept out of the recycle pool instead of being reused for
        // another item, which would stack old rows under the new ones.
        holder.setIsRecyclable(false);
        final HuDongInfo huDongInfo = mHuDongInfoList.get(position);
        // Each holder class is created for exactly one view type, so the instanceof chain picks
        // the same bind method that getItemViewType implied.
        if (holder instanceof MoneyViewHolder) {
            bindMoneyViewHolder((MoneyViewHolder) holder, huDongInfo, position);
        } else if (holder instanceof NewsViewHolder) {
            bindNewsViewHolder((NewsViewHolder) holder, huDongInfo);
        } else if (holder instanceof OneViewHolder) {
            bindOneViewHolder((OneViewHolder) holder, huDongInfo, position);
        } else if (holder instanceof CardViewHolder) {
            bindCardViewHolder((CardViewHolder) holder, huDongInfo, position);
        } else if (holder instanceof ReminderViewHolder) {
            reminderViewHolder((ReminderViewHolder) holder, huDongInfo, position);
        }
    }

    /**
     * Fills the reminder header from the inner data and then adds one name/value row for each
     * RetData entry.
     */
    private void reminderViewHolder(ReminderViewHolder holder, HuDongInfo huDongInfo, int position) {
        final HuDongInfo_inner huDongInfo_inner = huDongInfo.parseInnerJson();
        // The numeric create date is turned into a string before formatting, and the second
        // argument to time2Date is passed as null.
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(huDongInfo.getCl_CreateDate()), null));
        holder.tvTitle.setText(huDongInfo_inner.getTitle());
        holder.tvDate.setText(huDongInfo_inner.getDate());
        // Each entry adds two TextViews, name first and then value, both 13sp; three entries give
        // six new grid children, and an empty list leaves the grid as inflated.
        for (HuDongInfo_inner.RetData data : huDongInfo_inner.getRetData()) {
            TextView textName = new TextView(mContext);
            TextView textValue = new TextView(mContext);

            textName.setTextColor(mContext.getResources().getColor(R.color.chatting_voice_btn_color));
            textName.setTextSize(13);

            textValue.setTextColor(mContext.getResources().getColor(R.color.main_toolbat_title_color));
            textValue.setTextSize(13);

            textName.setText(data.getName());
            textValue.setText(data.getValue());
            holder.grid_layout.addView(textName);
            holder.grid_layout.addView(textValue);
        }
    }

    private void bindCardViewHolder(CardViewHolder holder, HuDongInfo huDongInfo, int position) {
        final HuDongInfo_inner huDongInfo_inner = huDongInfo.parseInnerJson();
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(huDongInfo.getCl_CreateDate()), null));

        holder.tvTitle.setText(huDongInfo_inner.getTitle());
        holder.tvDate.setText(huDongInfo_inner.getDate());
        // Passes the inner image URL with the 750x340 default drawable to the RoundImageView's own
        // loadUrl.
        holder.image.loadUrl(huDongInfo_inner.getImage(), R.drawable.default_image_750x340);
        holder.tvCashCoupon.setText(huDongInfo_inner.getPriceName());
        // The validity_date format string receives three arguments in this order: remark, begin
        // date and end date.
        holder.tvValidity.setText(mContext.getString(R.string.validity_date, huDongInfo_inner.getRemark(), huDongInfo_inner.getBeginDate(), huDongInfo_inner.getEndDate()));
        // The card's inner id is converted with String.valueOf and sent to cardImmediateUse.
        holder.itemView.setOnClickListener(v -> mListener.cardImmediateUse(String.valueOf(huDongInfo_inner.getId())));
    }

    private void bindOneViewHolder(OneViewHolder holder, HuDongInfo huDongInfo, int position) {
        final HuDongInfo_inner huDongInfo_inner = huDongInfo.parseInnerJson();
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(huDongInfo.getCl_CreateDate()), null));
        holder.tvTitle.setText(huDongInfo_inner.getTitle());
        holder.tvDate.setText(huDongInfo_inner.getDate());


        // Only the first RetData entry is shown, so this layout needs a list with at least one
        // entry; any further entries are ignored.
        HuDongInfo_inner.RetData data = huDongInfo_inner.getRetData().get(0);
        holder.tvDes.setText(data.getTitle());

        // isDefault "1" loads the big image and "0" loads the small one; any other value starts no
        // load, and the ImageView keeps whatever it already shows.
        if (data.getIsDefault().equals("1")) {
            GlideUtils.loadImageViewLoding(mContext, data.getBigImg(), holder.image, R.drawable.default_image_750x340, R.drawable.default_image_750x340);
        } else if (data.getIsDefault().equals("0")) {
            GlideUtils.loadImageViewLoding(mContext, data.getSmallImg(), holder.image, R.drawable.default_image_750x340, R.drawable.default_image_750x340);
        }


        // The click always reports the small image, whichever image was shown above.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.clickItem(data.getUrl(), data.getSmallImg(), data.getTitle());
            }
        });


    }

    private void bindMoneyViewHolder(MoneyViewHolder holder, HuDongInfo huDongInfo, int position) {

        final HuDongInfo_inner huDongInfo_inner = huDongInfo.parseInnerJson();
        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(huDongInfo.getCl_CreateDate()), null));
        holder.tvDate.setText(huDongInfo_inner.getDate());
        holder.tv_title.setText(huDongInfo_inner.getTitle());
        holder.tv_money_name.setText(huDongInfo_inner.getPriceName());
        // The price is inserted into the common_money format string.
        holder.tvMoney.setText(mContext.getString(R.string.common_money, huDongInfo_inner.getPrice()));

        // Same name/value grid fill as the reminder item: two 13sp TextViews are added for each
        // RetData entry.
        for (HuDongInfo_inner.RetData data : huDongInfo_inner.getRetData()) {
            TextView textName = new TextView(mContext);
            TextView textValue = new TextView(mContext);

            textName.setTextColor(mContext.getResources().getColor(R.color.chatting_voice_btn_color));
            textName.setTextSize(13);

            textValue.setTextColor(mContext.getResources().getColor(R.color.main_toolbat_title_color));
            textValue.setTextSize(13);

            textName.setText(data.getName());
            textValue.setText(data.getValue());
            holder.grid_layout.addView(textName);
            holder.grid_layout.addView(textValue);
        }
    }

    private void bindNewsViewHolder(NewsViewHolder holder, HuDongInfo huDongInfo) {
        final HuDongInfo_inner huDongInfo_inner = huDongInfo.parseInnerJson();

        holder.tvTime.setText(DateUtils.time2Date(String.valueOf(huDongInfo.getCl_CreateDate()), null));
        // The first entry fills the fixed header block, and each later entry gets its own inflated
        // sub-view; three entries give the header plus two sub-views, and an empty list leaves the
        // header unfilled.
        List<HuDongInfo_inner.RetData> retDataList = huDongInfo_inner.getRetData();
        for (int i = 0; i < retDataList.size(); i++) {
            if (i == 0) {
                holder.tvFirstTitle.setText(retDataList.get(i).getTitle());
                if (retDataList.get(i).getIsDefault().equals("1")) {
                    GlideUtils.loadImageViewLoding(mContext, retDataList.get(i).getBigImg(), holder.imgFirst, R.drawable.default_image_750x340, R.drawable.default_image_750x340);
                } else if (retDataList.get(i).getIsDefault().equals("0")) {
                    GlideUtils.loadImageViewLoding(mContext, retDataList.get(i).getSmallImg(), holder.imgFirst, R.drawable.default_image_750x340, R.drawable.default_image_750x340);
                }

                // Copied into a final local so the anonymous listener captures this entry rather
                // than the changing loop index.
                final HuDongInfo_inner.RetData data = retDataList.get(i);
                holder.btnFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.clickItem(data.getUrl(), data.getSmallImg(), data.getTitle());
                        }
                    }
                });

            } else {
                // Inflated without a parent and then added to layoutContent below, in list order.
                View view = LayoutInflater.from(holder.layoutContent.getContext()).inflate(R.layout.shoppush_item_news_sub, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView imgContent = view.findViewById(R.id.image);
                tvTitle.setText(retDataList.get(i).getTitle());
                if (retDataList.get(i).getIsDefault().equals("1")) {
                    GlideUtils.loadImageViewLoding(mContext, retDataList.get(i).getBigImg(), imgContent, R.drawable.default_image_750x340, R.drawable.default_image_750x340);
                } else if (retDataList.get(i).getIsDefault().equals("0")) {
                    GlideUtils.loadImageViewLoding(mContext, retDataList.get(i).getSmallImg(), imgContent, R.drawable.default_image_750x340, R.drawable.default_image_750x340);
                }


                holder.layoutContent.addView(view);
                // A new final local on each iteration, so every sub-view's click reports its own
                // entry.
                final HuDongInfo_inner.RetData data = retDataList.get(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.clickItem(data.getUrl(), data.getSmallImg(), data.getTitle());
                        }
                    }
                });

            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mHuDongInfoList != null ? mHuDongInfoList.size() : 0;
    }

    /**
     * 文本 + 单张banner图
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        //header
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvTime;

        //content
        private TextView tvDes;
        private ImageView image;
        private TextView btnRead;

        /**
         * Views are looked up once here so each bind only sets their content.
         */
        public OneViewHolder(View view) {
            super(view);

            tvDes = view.findViewById(R.id.tv_des);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);
            image = view.findViewById(R.id.image);
            btnRead = view.findViewById(R.id.btn_read);
        }
    }


    /**
     * Holds a fixed first-entry block and a LinearLayout container that the news bind appends to
     * for every later entry.
     */
    private class NewsViewHolder extends RecyclerView.ViewHolder {
        //header
        private TextView tvTime;

        //content
        private RelativeLayout btnFirst;
        private ImageView imgFirst;
        private TextView tvFirstTitle;
        private LinearLayout layoutContent;


        public NewsViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);

            btnFirst = view.findViewById(R.id.btn_first);
            imgFirst = view.findViewById(R.id.img_first);
            tvFirstTitle = view.findViewById(R.id.tv_first_title);
            layoutContent = view.findViewById(R.id.layout_content);
        }
    }


    /**
     * grid_layout receives two TextViews for each RetData entry during binding.
     */
    private class ReminderViewHolder extends RecyclerView.ViewHolder {
        //header
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvTime;

        private GridLayout grid_layout;

        public ReminderViewHolder(View view) {
            super(view);

            grid_layout = view.findViewById(R.id.grid_layout);
            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);

        }
    }

    /**
     * image is a RoundImageView because the card bind loads it through that view's loadUrl.
     */
    private class CardViewHolder extends RecyclerView.ViewHolder {
        //header
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvTime;

        //content
        private RoundImageView image;
        private TextView tvCashCoupon;
        private TextView tvValidity;
        private TextView btnReadDetail;

        public CardViewHolder(View view) {
            super(view);

            tvTime = view.findViewById(R.id.tv_time);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);

            image = view.findViewById(R.id.image);
            tvCashCoupon = view.findViewById(R.id.tv_cash_coupon);
            tvValidity = view.findViewById(R.id.tv_validity);
            btnReadDetail = view.findViewById(R.id.btn_read_detail);
        }
    }


    /**
     * tvMoney shows the formatted price and tv_money_name shows its label; grid_layout receives
     * the name/value pairs.
     */
    private class MoneyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvDate;
        private TextView tvMoney;

        private GridLayout grid_layout;

        private TextView tv_title, tv_money_name;

        MoneyViewHolder(View view) {
            super(view);
            grid_layout = view.findViewById(R.id.grid_layout);
            tvTime = view.findViewById(R.id.tv_time);
            tvDate = view.findViewById(R.id.tv_date);
            tvMoney = view.findViewById(R.id.tv_money);
            tv_title = view.findViewById(R.id.tv_title);
            tv_money_name = (TextView) view.findViewById(R.id.tv_money_name);
        }
    }
}
