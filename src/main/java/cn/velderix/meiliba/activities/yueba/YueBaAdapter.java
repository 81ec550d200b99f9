/*
 * Builds a sectioned list from one YueBa record, an optional list of set meals and a news string,
 * all passed in through setters. getItemCount and getItemViewType choose which sections appear,
 * and in what order, from the record's flat value and from which of its lists are empty.
 * onCreateViewHolder inflates one holder per section type, and onBindViewHolder hands each holder
 * to a bind method chosen by its class. Taste and reminder rows start CountDownTimer instances and
 * keep each one in the tag of a TextView. cancelTimers finds them there when rows are rebuilt or
 * recycled, or when the adapter is detached. Clicks go to the IOnYuebaClickListener.
 */
package cn.velderix.meiliba.activities.yueba;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.CommonEmployee;
import cn.velderix.meiliba.data.model.CommonFdList;
import cn.velderix.meiliba.data.model.CommonProducts;
import cn.velderix.meiliba.data.model.YueBa;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.utils.ScoreUtils;
import cn.velderix.meiliba.view.HasFocusTextView;
import cn.velderix.meiliba.view.RoundImageView;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and every
 * bind method casts after an instanceof check.
 */
public class YueBaAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Text for the tips row; a change shows only after that row is rebound.
     */
    private String mNews;
    /**
     * Source for every section except tips and set meals. getItemCount returns 0 while this is
     * null, so no row is typed or bound before setYueBa is called.
     */
    private YueBa mYueBa;
    /**
     * Only the first element is bound. Whether this list is empty also decides whether the
     * non-zero flat layout puts a top find row at position 1.
     */
    private List<YueBaSetmeal> mYueBaSetmeals;
    /**
     * Receives every row click and is passed on to the inner set-meal adapter. Set it before rows
     * can be clicked: only the look-more handler checks it for null.
     */
    private IOnYuebaClickListener mIOnClickListener;
    /**
     * Read only in the finish step of delayedTimer.
     */
    private YuebaCallBacks mYuebaCallBacks;


    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; the values must
     * stay distinct. This one is 0, the same value RecyclerView.Adapter's own getItemViewType
     * returns.
     */
    private final int ITEM_TIPS_TYPE = 0;
    private final int ITEM_TOP_FIND_TYPE = 1;
    // 口味
    private final int ITEM_TASTE_TYPE = 2;
    // 美容师
    private final int ITEM_BEAUTICIAN_REC_TYPE = 3;
    // 提醒
    private final int ITEM_REMINDER_HISTORY_TYPE = 4;
    // 套餐
    private final int ITEM_SETMEAL_TYPE = 5;

    /**
     * Uses the same YueBaFindViewHolder as ITEM_TOP_FIND_TYPE but inflates a different layout.
     */
    private final int ITEM_BOTTOM_FIND_TYPE = 6;

    public void setIOnClickListener(
            IOnYuebaClickListener IOnClickListener) {
        mIOnClickListener = IOnClickListener;
    }

    public void setYuebaCallBacks(YuebaCallBacks yuebaCallBacks) {
        mYuebaCallBacks = yuebaCallBacks;
    }


    /**
     * None of the setters notify observers. After changing data, the caller must call a notify
     * method for the list to redraw with it.
     */
    public void setYueBa(YueBa yueBa) {
        mYueBa = yueBa;
    }

    public void setNews(String news) {
        mNews = news;
    }

    public void setYueBaSetmeals(List<YueBaSetmeal> yueBaSetmeals) {
        mYueBaSetmeals = yueBaSetmeals;
    }

    /**
     * The context is used to inflate child cards, to read strings and colours, and to format the
     * timers' text.
     */
    public YueBaAdapter(Context context) {
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type constant maps to one layout; any other value falls through and returns the
        // null viewHolder.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_TIPS_TYPE) {
            return new YueBaTipsViewHolder(inflater.inflate(
                    R.layout.yueba_item_tips, parent, false));
        } else if (viewType == ITEM_TOP_FIND_TYPE) {
            return new YueBaFindViewHolder(inflater.inflate(
                    R.layout.yueba_item_top_find, parent, false));
        } else if (viewType == ITEM_TASTE_TYPE) {
            return new YeabaTasteViewHolder(inflater.inflate(
                    R.layout.yueba_item_taste, parent, false));
        } else if (viewType == ITEM_BEAUTICIAN_REC_TYPE) {
            return new YeabaBeauticianViewHolder(inflater.inflate(
                    R.layout.yueba_item_beautician, parent, false));
        } else if (viewType == ITEM_REMINDER_HISTORY_TYPE) {
            return new YuebaReminderHistoryViewHolder(inflater.inflate(R.layout.yueba_item_reminder_history, parent, false));
        } else if (viewType == ITEM_SETMEAL_TYPE) {
            return new YeabaSetMealViewHolder(inflater.inflate(R.layout.yueba_item_setmeal, parent, false));
        } else if (viewType == ITEM_BOTTOM_FIND_TYPE) {
            // The bottom layout feeds the same holder, so it must also contain rl_find_shop and
            // rl_find_person.
            return new YueBaFindViewHolder(inflater.inflate(
                    R.layout.yueba_item_bottom_find, parent, false));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class, not by position, because every bind method reads adapter
        // fields directly. Both find types end up in bindFindShopViewHolder.
        if (holder instanceof YueBaTipsViewHolder) {
            bindTipsViewHolder((YueBaTipsViewHolder) holder);
        } else if (holder instanceof YueBaFindViewHolder) {
            bindFindShopViewHolder((YueBaFindViewHolder) holder);
        } else if (holder instanceof YeabaTasteViewHolder) {
            bindTasteViewHolder((YeabaTasteViewHolder) holder);
        } else if (holder instanceof YeabaBeauticianViewHolder) {
            bindBeauticianViewHolder((YeabaBeauticianViewHolder) holder);
        } else if (holder instanceof YuebaReminderHistoryViewHolder) {
            bindHistoryViewHolder((YuebaReminderHistoryViewHolder) holder);
        } else if (holder instanceof YeabaSetMealViewHolder) {
            bindSetMealViewHolder((YeabaSetMealViewHolder) holder);
        }
    }

    /**
     * 绑定套餐
     */
    private void bindSetMealViewHolder(YeabaSetMealViewHolder setMealViewHolder) {

        // The set-meal type is only chosen when the list is non-empty, so get(0) always finds an
        // element here.
        final YueBaSetmeal yueBaSetmeal = mYueBaSetmeals.get(0);
        String count = mContext.getResources().getString(R.string.yueba_besides_count, String.valueOf(yueBaSetmeal.getCount()));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(count);
        // Colours the characters from index 5 up to, but not including, the last one. The offsets
        // assume the formatted resource places the count in that range, so changing the resource
        // text moves the highlight.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 5, count.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMealViewHolder.tv_besides_count.setText(spannableStringBuilder);
        // Disables nested scrolling on the inner RecyclerView so that scroll gestures are left to
        // the outer list.
        setMealViewHolder.ll_setmeal_wrap.setNestedScrollingEnabled(false);
        // A fresh inner adapter is built on every bind and given the same click listener, so the
        // grid always shows the current item list.
        GirdSetmalsAdapter setmalsAdapter = new GirdSetmalsAdapter(mContext);

        setmalsAdapter.setIOnClickListener(mIOnClickListener);
        setmalsAdapter.setItemListList(yueBaSetmeal.getItemList());
        setMealViewHolder.ll_setmeal_wrap.setAdapter(setmalsAdapter);
    }


    private void bindHistoryViewHolder(YuebaReminderHistoryViewHolder reminderHistoryViewHolder) {

        List<CommonFdList> fdLists = mYueBa.getFdList();
        // Running timers must be cancelled before removeAllViews. Otherwise the tags that hold
        // them are dropped with the views, while the timers keep writing to detached TextViews.
        cancelTimers(reminderHistoryViewHolder.ll_wrap, R.id.tv_goshop_time);
        reminderHistoryViewHolder.ll_wrap.removeAllViews();
        for (final CommonFdList commonFdList : fdLists) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yueba_item_common_history, reminderHistoryViewHolder.ll_wrap, false);

            RelativeLayout cardview = view.findViewById(R.id.cardview);
            TextView tv_event = view.findViewById(R.id.tv_event);
            TextView tv_goshop_time = view.findViewById(R.id.tv_goshop_time);
            TextView tv_date = view.findViewById(R.id.tv_date);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_address = view.findViewById(R.id.tv_address);
            TextView tv_des = view.findViewById(R.id.tv_des);
            LinearLayout ll_classfiy = view.findViewById(R.id.ll_classfiy);

            // Defaults used when the type matches none of the three codes: both background ids
            // stay 0, so setBackgroundResource clears the backgrounds, and address and event stay
            // null.
            int cardviewId = 0;
            int dateBgId = 0;
            String address = null;
            String date = "";
            String event = null;
            final String type = commonFdList.getType();
            // Type 01 card: product labels replace the description and the countdown text is
            // hidden. The bespeak date is still passed to bespeakGoShopTime below, so a timer may
            // run on the hidden view.
            if (type.equals("01")) {
                address = commonFdList.getCl_Desc();
                tv_des.setVisibility(View.GONE);
                ll_classfiy.setVisibility(View.VISIBLE);
                String bespeakDate = DateUtils.time2Date(String.valueOf(commonFdList.getCl_BespeakDate()), null);
                tv_goshop_time.setVisibility(View.GONE);
                tv_des.setText(bespeakDate);
                date = String.valueOf(commonFdList.getCl_CreateDate());
                String proDesc = commonFdList.getCl_ProDesc();
                // Labels come from every comma-separated part except the last, capped at two.
                // "a,b,c" yields a and b, and "a,b" yields only a. Because split drops trailing
                // empty parts, "a,b," also yields only a.
                String[] proArrays = proDesc.split(",");
                for (int i = 0; i < proArrays.length - 1; i++) {
                    if (i < 2) {
                        View label = LayoutInflater.from(mContext).inflate(R.layout.yueba_history_label, ll_classfiy, false);
                        TextView tv_label = label.findViewById(R.id.tv_label);
                        tv_label.setText(proArrays[i]);
                        ll_classfiy.addView(label);
                    }
                }

                cardviewId = R.drawable.yb_advice_card_03;
                event = "建议";
                dateBgId = R.drawable.yb_round_card_blue;
            } else if (type.equals("02")) {
                // Type 02 card: the description shows the formatted bespeak time. State 01 picks
                // the paid card image, and any other state picks the obligation image.
                address = mContext.getString(R.string.yueba_shop_address, commonFdList.getCl_ShopName());
                String bespeakDate = DateUtils.time2Date(String.valueOf(commonFdList.getCl_BespeakDate()), "yyyy-MM-dd HH:mm");
                tv_des.setVisibility(View.VISIBLE);
                ll_classfiy.setVisibility(View.GONE);
                tv_des.setTextColor(mContext.getResources().getColor(R.color.main_toolbat_title_color));
                tv_des.setText(mContext.getResources().getString(R.string.yueba_goshop_time_des, bespeakDate));
                // Here the date badge uses the bespeak date; types 01 and 03 use the creation
                // date.
                date = String.valueOf(commonFdList.getCl_BespeakDate());
                cardviewId = commonFdList.getState().equals("01") ? R.drawable.yb_appointment_card_paid : R.drawable.yb_appointment_card_obligation;
                event = "已预约";
                dateBgId = R.drawable.yb_round_card_red;
            } else if (type.equals("03")) {
                // Type 03 card: the description names the employee and the countdown text is
                // hidden.
                address = mContext.getString(R.string.yueba_shop_address, commonFdList.getCl_ShopName());
                tv_des.setVisibility(View.VISIBLE);
                ll_classfiy.setVisibility(View.GONE);
                tv_des.setTextColor(mContext.getResources().getColor(R.color.chatting_voice_btn_color));
                String employeeName = mContext.getString(R.string.yueba_employeename, commonFdList.getCl_EmployeeName());
                tv_goshop_time.setVisibility(View.GONE);
                tv_des.setText(employeeName);
                date = String.valueOf(commonFdList.getCl_CreateDate());
                event = "历史";
                dateBgId = R.drawable.yb_round_card_gray;
                cardviewId = R.drawable.yb_history_card_02;
            }
            tv_date.setBackgroundResource(dateBgId);
            tv_address.setText(address);
            tv_event.setText(event);
            cardview.setBackgroundResource(cardviewId);
            // The bespeak date is held in seconds and converted to milliseconds for the countdown.
            // A null date shows a fixed text instead of starting a timer.
            if (commonFdList.getCl_BespeakDate() != null) {
                bespeakGoShopTime(commonFdList.getCl_BespeakDate() * 1000L, tv_goshop_time, true);
            } else {
                tv_goshop_time.setText("时间异常");
            }
            tv_title.setText(commonFdList.getCl_ProName());
            // The pattern contains one comma, so splitting the formatted date gives the year part
            // and the month-day part, which are stacked on two lines in the badge.
            String[] dateArrays = DateUtils.time2Date(date, "yyyy,M. dd").split(",");
            tv_date.setText(dateArrays[0] + "\n" + dateArrays[1]);

            // type and commonFdList are final per loop pass, so each card reports its own entry
            // when clicked.
            cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIOnClickListener.onClickHistory(type, commonFdList);
                }
            });

            reminderHistoryViewHolder.ll_wrap.addView(view);
        }
        reminderHistoryViewHolder.tv_look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIOnClickListener != null) {
                    mIOnClickListener.onLookMoreClick();
                }
            }
        });
    }

    /**
     * Shows the time left until cl_bespeakDate, in epoch milliseconds, in tv_goshop_time. When
     * flag is true, this is the countdown to the appointment, using the normal string. When false,
     * it is the delay phase, using the delayed string and the delay colour. One or more whole days
     * left gives static text with the day count. Less than a day starts a one-second
     * CountDownTimer, whose reference replaces the TextView's tag so that cancelTimers can stop
     * it.
     */
    private void bespeakGoShopTime(Long cl_bespeakDate, final TextView tv_goshop_time, final boolean flag) {
        long time = cl_bespeakDate - System.currentTimeMillis();
        // Integer division keeps whole days only: 30 hours left gives day 1, and 20 hours gives
        // day 0, which takes the timer branch.
        final long day = time / (24 * 60 * 60 * 1000);
        if (day >= 1) {
            if (flag) {
                tv_goshop_time.setText(mContext.getString(R.string.yueba_goshop_time, day + "天"));
            } else {
                tv_goshop_time.setText(mContext.getString(R.string.yueba_goshop_delayed_time, day + "天"));
                tv_goshop_time.setTextColor(mContext.getResources().getColor(R.color.delay_timer));
            }
        } else {
            // The timer runs five seconds past the target, so onFinish fires after the appointment
            // moment and the delay check sees a time already past it.
            tv_goshop_time.setTag(new CountDownTimer(time + (5 * 1000), 1000) {
                @Override
                public void onTick(long l) {
                    // With l = 3 h 25 min 0 s and day 0, hour = 3 and minute = 205 - 180 = 25,
                    // shown as 3:25. A minute value of 7 is padded to 07.
                    long hour = (l / (1000 * 60 * 60) - (day * 24));
                    long minute = (l / (1000 * 60) - (day * 24 * 60) - (60 * hour));
                    if (flag) {
                        tv_goshop_time.setText(mContext.getString(R.string.yueba_goshop_time, hour + ":" + (minute > 9 ? minute : "0" + minute)));
                    } else {
                        tv_goshop_time.setText(mContext.getString(R.string.yueba_goshop_delayed_time, hour + ":" + (minute > 9 ? minute : "0" + minute)));
                        tv_goshop_time.setTextColor(mContext.getResources().getColor(R.color.delay_timer));
                    }
                }

                @Override
                public void onFinish() {
                    // After the appointment time, keep counting through the allowed delay
                    if (System.currentTimeMillis() < cl_bespeakDate + Config.Intent.DELAYED_TIME) {
                        // The recursive call counts toward the end of the delay window with flag
                        // false. Its new timer is stored in the same tag, replacing the finished
                        // one.
                        Long delayed = cl_bespeakDate + Config.Intent.DELAYED_TIME;
                        bespeakGoShopTime(delayed, tv_goshop_time, false);
                    }
                }
            }.start());
        }
    }


    /**
     * Counts down to delayed plus Config.Intent.DELAYED_TIME, showing hours and minutes each
     * second in the delayed string and colour. It reports the end through mYuebaCallBacks, which
     * must be set by then. The hour figure uses the same day subtraction as bespeakGoShopTime,
     * with day fixed when the timer starts.
     */
    private void delayedTimer(Long delayed, final TextView count_down) {
        final long time = delayed + Config.Intent.DELAYED_TIME - System.currentTimeMillis();
        final long day = time / (24 * 60 * 60 * 1000);
        new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                long hour = (l / (1000 * 60 * 60) - (day * 24));
                long minute = (l / (1000 * 60) - (day * 24 * 60) - (60 * hour));
                count_down.setText(mContext.getString(R.string.yueba_goshop_delayed_time, hour + ":" + (minute > 9 ? minute : "0" + minute)));
                count_down.setTextColor(mContext.getResources().getColor(R.color.delay_timer));
            }

            @Override
            public void onFinish() {
                mYuebaCallBacks.onTimerFinsh();
            }
        }.start();
    }

    /**
     * The card body is visible only for an employee with a non-empty name. A null employee returns
     * right after hiding it, so no text or listeners are bound. An employee with an empty name is
     * still bound below while the card stays hidden.
     */
    private void bindBeauticianViewHolder(YeabaBeauticianViewHolder beauticianViewHolder) {
        final CommonEmployee employee = mYueBa.getEmployee();
        if (employee != null && !TextUtils.isEmpty(employee.getCl_Name())) {
            beauticianViewHolder.llBeautician.setVisibility(View.VISIBLE);
        } else {
            beauticianViewHolder.llBeautician.setVisibility(View.GONE);
        }
        if (employee == null) {
            return;
        }
        beauticianViewHolder.tvName.setText(employee.getCl_Name());
        beauticianViewHolder.tvYear.setText(String.valueOf(employee.getCl_EmploymentTime()));
        beauticianViewHolder.image.loadUrl(employee.getCl_Image(), R.drawable.beautician_img_80x80);
        beauticianViewHolder.tvDes.setText(mContext.getString(R.string.yueba_employeedes, employee.getCl_ExpertiseItem()));

        // The job title comes from the dictionary entries whose value equals the employee grade
        // and whose parent code is mlb_empgread. If several match, the last one wins; if none
        // match, tvJob keeps its current text.
        List<CommonDicList> commonDicLists = mYueBa.getDicList();
        for (CommonDicList commonDicList : commonDicLists) {
            if (commonDicList.getValue().equals(employee.getCl_Gread())) {
                if ("mlb_empgread".equals(commonDicList.getParentcode())) {
                    beauticianViewHolder.tvJob.setText(commonDicList.getName());
                }
            }
        }
        ScoreUtils.storeStateHideGray(mContext, employee.getCl_ServerNo(), beauticianViewHolder.ll_star_wrap);

        // employee is final and captured, so every button here acts on the employee bound in this
        // call.
        beauticianViewHolder.tvBeautician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickBeauticianRem();
            }
        });
        beauticianViewHolder.btnBespoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickBespoke(String.valueOf(employee.getId()), employee.getCl_Name(), String.valueOf(employee.getShopId()), employee.getShopName());
            }
        });
        beauticianViewHolder.btn_consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickConsult(String.valueOf(employee.getId()));
            }
        });
        beauticianViewHolder.flBeauticianCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickBeauticianContent(String.valueOf(employee.getId()), String.valueOf(employee.getShopId()), String.valueOf(employee.getShopName()), String.valueOf(employee.getCl_Name()));
            }
        });

    }

    private void bindTasteViewHolder(YeabaTasteViewHolder tasteViewHolder) {
        List<CommonProducts> shopProducts = mYueBa.getProducts();
        // Old cards may hold timers in the tag of tv_count_down. They are cancelled before the
        // cards are removed, for the same reason as in the history section.
        cancelTimers(tasteViewHolder.ll_taste_item_wrap, R.id.tv_count_down);
        tasteViewHolder.ll_taste_item_wrap.removeAllViews();
        for (final CommonProducts shopProduct : shopProducts) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yueba_item_common_taste, tasteViewHolder.ll_taste_item_wrap, false);
            LinearLayout ll_staste_wrap = view.findViewById(R.id.ll_staste_wrap);
            RoundImageView image = view.findViewById(R.id.image);
            TextView tv_label = view.findViewById(R.id.tv_label);
            TextView tv_count_down = view.findViewById(R.id.tv_count_down);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_hour = view.findViewById(R.id.tv_hour);
            TextView minute = view.findViewById(R.id.minute);
            TextView tv_second = view.findViewById(R.id.tv_second);
            TextView tv_des = view.findViewById(R.id.tv_des);
            TextView tv_hot_des = view.findViewById(R.id.tv_hot_des);
            TextView tv_money = view.findViewById(R.id.tv_money);
            TextView tv_original_cost = view.findViewById(R.id.tv_original_cost);
            Button btn_reminder = view.findViewById(R.id.btn_reminder);
            LinearLayout ll_countdown_wrap = view.findViewById(R.id.ll_countdown_wrap);

            image.loadUrl(shopProduct.getCl_Logo(), R.drawable.default_image_750x340);

            tasteViewHolder.ll_taste_item_wrap.addView(view);

            tv_label.setText(shopProduct.getCl_ClassName());
            tv_title.setText(shopProduct.getCl_Name());
            tv_des.setText(shopProduct.getCl_TgValue());
            // intValue truncates the price, so 99.9 is shown as 99.
            String strPrice = new Double(shopProduct.getCl_Price()).intValue() + "";
            tv_money.setText(mContext.getString(R.string.common_money, strPrice));

            String strScPrice = new Double(shopProduct.getCl_ScPrice()).intValue() + "";
            tv_original_cost.setText(mContext.getString(R.string.common_money, strScPrice));
            // setFlags replaces the whole flag set with strike-through only, which also clears
            // anti-aliasing; the next line turns anti-aliasing back on.
            tv_original_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_original_cost.getPaint().setAntiAlias(true);

            tv_hot_des.setText(shopProduct.getCl_SLable());
            // The end date is held in seconds, while countDown expects milliseconds.
            countDown(shopProduct.getCl_EndDate() * 1000L, tv_hour, minute, tv_second, tv_count_down, ll_countdown_wrap);

            // isBuyFlag is true only for isBuy 1 with isBespeak 0. isBespeak 1 with isBuy 0 or 1
            // gets the reminder image, the isBuyFlag case gets the buy image, and any other pair
            // keeps the layout's own background.
            int isBuy = shopProduct.getCl_IsBuy();
            int isBespeak = shopProduct.getCl_IsBespeak();
            final boolean isBuyFlag;
            if (isBuy == 1 && isBespeak == 0) {
                isBuyFlag = true;
            } else {
                isBuyFlag = false;
            }
            if (isBuy == 1 && isBespeak == 1 ||
                    isBuy == 0 && isBespeak == 1) {
                btn_reminder.setBackgroundResource(R.drawable.yueba_reminder);
            } else {
                if (isBuyFlag) {
                    btn_reminder.setBackgroundResource(R.drawable.yueba_buy);
                }
            }
            btn_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isBuyFlag is passed on, so the handler receives the same decision that chose
                    // the button image.
                    mIOnClickListener.onClickReminder(shopProduct.getCl_IsShare(), shopProduct.getCl_Name(), shopProduct.getId(), isBuyFlag);
                }
            });
            ll_staste_wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIOnClickListener.onClickProduct(shopProduct.getCl_Name(), shopProduct.getId());
                }
            });
        }
        tasteViewHolder.tv_taste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickTaste();
            }
        });
    }

    /**
     * Two or more whole days left hides the digit block and shows a day count. Fewer hides the day
     * text and starts a timer that fills the hour, minute and second boxes; the timer is kept in
     * tv_count_down's tag for cancelTimers. For example, 36 hours left gives day 1, so the timer
     * branch runs and the hour box starts at 36.
     */
    private void countDown(long endTime, TextView hour, TextView minute, TextView second, TextView tv_count_down, LinearLayout ll_countdown_wrap) {
        long delayedTime = endTime - System.currentTimeMillis();
        long day = delayedTime / (24 * 60 * 60 * 1000);
        if (day >= 2) {
            ll_countdown_wrap.setVisibility(View.GONE);
            tv_count_down.setText(mContext.getString(R.string.yueba_count_down, String.valueOf(day)));
        } else {
            tv_count_down.setVisibility(View.GONE);
            tv_count_down.setTag(timer(delayedTime, hour, minute, second, tv_count_down, ll_countdown_wrap).start());
        }
    }

    /**
     * Builds the timer without starting it; countDown calls start and stores the result.
     */
    private CountDownTimer timer(long l, final TextView hour, final TextView minute, final TextView second, final TextView tv_count_down, final LinearLayout ll_countdown_wrap) {
        return new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds into fields. l = 93,784,000 gives day 1, hour1
                // 26, realTimeHour 2, min 1563, realTimeMin 1563 - 1440 - 120 = 3, sec 93784 and
                // realTimeSec 93784 - 86400 - 7200 - 180 = 4.
                long day = l / (1000 * 60 * 60 * 24);
                long hour1 = l / (1000 * 60 * 60);
                long realTimeHour = hour1 - (24 * day);
                long min = l / (1000 * 60);
                long realTimeMin = (min - (24 * day * 60) - (60 * realTimeHour));
                long sec = l / 1000;
                long realTimeSec = (sec - (24 * day * 60 * 60) - (60 * 60 * realTimeHour) - (60 * realTimeMin));

                // The hour box shows total hours including whole days, 26 in that example. Minutes
                // and seconds are padded to two digits, giving 03 and 04.
                hour.setText(String.valueOf(realTimeHour + 24 * day));
                String strMin = String.valueOf(realTimeMin);
                String strSec = String.valueOf(realTimeSec);

                StringBuilder minStringBuilder = new StringBuilder(strMin);
                if (minStringBuilder.length() == 1) {
                    strMin = minStringBuilder.insert(0, "0").toString();
                }
                minute.setText(strMin);

                StringBuilder sbSec = new StringBuilder(strSec);
                if (sbSec.length() == 1) {
                    strSec = sbSec.insert(0, "0").toString();
                }
                second.setText(strSec);
            }

            @Override
            public void onFinish() {
                // At the end the digit block is swapped for the ended text, reversing the
                // visibility that countDown set.
                ll_countdown_wrap.setVisibility(View.GONE);
                tv_count_down.setVisibility(View.VISIBLE);
                tv_count_down.setText("活动结束");
            }
        };
    }


    /**
     * Cancels any CountDownTimer stored as the tag of the view with textId in each direct child of
     * wrap; tags that are not timers are ignored. Every child must contain a view with that id, or
     * findViewById returns null and getTag throws. Cancelling leaves the tag in place.
     */
    private void cancelTimers(ViewGroup wrap, int textId) {
        for (int i = 0; i < wrap.getChildCount(); i++) {
            Object timer = wrap.getChildAt(i).findViewById(textId).getTag();
            if (timer instanceof CountDownTimer) {
                ((CountDownTimer) timer).cancel();
            }
        }
    }

    /**
     * Only the reminder-history and taste holders start timers, so other holder types are skipped.
     */
    private void cancelTimers(RecyclerView.ViewHolder holder) {
        if (holder instanceof YuebaReminderHistoryViewHolder) {
            cancelTimers(((YuebaReminderHistoryViewHolder) holder).ll_wrap, R.id.tv_goshop_time);
        } else if (holder instanceof YeabaTasteViewHolder) {
            cancelTimers(((YeabaTasteViewHolder) holder).ll_taste_item_wrap, R.id.tv_count_down);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels the holder's timers on recycle, so timers started for one binding stop writing
        // into a row that will be rebound.
        cancelTimers(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Holders still attached are not recycled when the adapter is detached, so their timers
        // are cancelled here by walking the RecyclerView's current children.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            cancelTimers(recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
        }
    }

    private void bindTipsViewHolder(YueBaTipsViewHolder tipsViewHolder) {
        // A null news string leaves the tips text empty.
        tipsViewHolder.tv_tips.setText(mNews);
    }

    private void bindFindShopViewHolder(YueBaFindViewHolder findShopViewHolder) {
        // Top and bottom find rows are bound identically, so both open the same two searches.
        findShopViewHolder.rl_find_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickSearchShop();
            }
        });
        findShopViewHolder.rl_find_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickListener.onClickSearchPerson();
            }
        });
    }


    @Override
    public int getItemViewType(int position) {

        // Flat 0 layout: tips, top find, taste only when there are products, then beautician. This
        // matches getItemCount's 3 plus 1 for products: four rows with products and three without.
        if (mYueBa.getFlat() == 0) {
            if (position == 0) {
                return ITEM_TIPS_TYPE;
            }
            if (position == 1) {
                return ITEM_TOP_FIND_TYPE;
            }
            if (position == 2) {
                if (mYueBa.getProducts().size() != 0) {
                    return ITEM_TASTE_TYPE;
                } else {
                    return ITEM_BEAUTICIAN_REC_TYPE;
                }

            }
            if (position == 3) {
                return ITEM_BEAUTICIAN_REC_TYPE;
            }
            // getItemCount caps the flat 0 layout at four rows, so this default, 0 (the tips
            // type), is not reached.
            return super.getItemViewType(position);
        } else {
            // Any other flat value: tips, history when there are entries, set meal when present,
            // taste when there are products, and a bottom find row. getItemCount returns 2 plus 1
            // for each non-empty list. With all three present, the five rows are tips, history,
            // set meal, taste and bottom find.
            if (position == 0) {
                return ITEM_TIPS_TYPE;
            }
            if (position == 1) {
                if (mYueBa.getFdList().size() != 0) {
                    return ITEM_REMINDER_HISTORY_TYPE;
                } else {
                    // With no history but with set meals, position 1 becomes the top find row and
                    // the set meal follows at position 2. With products as well, the four rows are
                    // tips, top find, set meal and taste.
                    if (mYueBaSetmeals != null && mYueBaSetmeals.size() != 0) {
                        return ITEM_TOP_FIND_TYPE;
                    } else {
                        if (mYueBa.getProducts().size() != 0) {
                            return ITEM_TASTE_TYPE;
                        } else {
                            return ITEM_BOTTOM_FIND_TYPE;
                        }
                    }
                }
            }
            if (position == 2) {
                // Position 2 is decided by asking again for the type at position 1, so it always
                // follows whatever position 1 became.
                int position1 = position - 1;
                if (getItemViewType(position1) != ITEM_SETMEAL_TYPE) {
                    if (mYueBaSetmeals != null && mYueBaSetmeals.size() != 0) {
                        return ITEM_SETMEAL_TYPE;
                    } else {
                        if (getItemViewType(position1) != ITEM_TASTE_TYPE) {
                            if (mYueBa.getProducts().size() != 0) {
                                return ITEM_TASTE_TYPE;
                            } else {
                                return ITEM_BOTTOM_FIND_TYPE;
                            }
                        } else
                            return ITEM_BOTTOM_FIND_TYPE;
                    }
                } else {
                    if (mYueBa.getProducts().size() != 0) {
                        return ITEM_TASTE_TYPE;
                    } else {
                        return ITEM_BOTTOM_FIND_TYPE;
                    }
                }
            }
            if (position == 3) {
                // Position 3 is derived from position 2, which in turn evaluates position 1. Taste
                // is placed here only if it did not already appear at position 2.
                int previousType = getItemViewType(position - 1);
                if (previousType != ITEM_TASTE_TYPE) {
                    if (mYueBa.getProducts().size() != 0) {
                        return ITEM_TASTE_TYPE;
                    } else {
                        return ITEM_BOTTOM_FIND_TYPE;
                    }
                } else {
                    return ITEM_BOTTOM_FIND_TYPE;
                }
            }
            // Every position past 3 gets the bottom find type.
            return ITEM_BOTTOM_FIND_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setYueBa has been called, which keeps getItemViewType and the bind
        // methods from reading a null record.
        if (mYueBa != null) {
            int hack = 0;
            if (mYueBa.getFlat() == 0) {
                hack = mYueBa.getProducts().size() == 0 ? 0 : 1;
                return 3 + hack;
            } else {
                int flatReminder = mYueBa.getFdList().size() == 0 ? 0 : 1;
                // A null or empty set-meal list counts as absent.
                int setMeal = mYueBaSetmeals == null || mYueBaSetmeals.size() == 0 ? 0 : 1;
                hack = mYueBa.getProducts().size() == 0 ? 0 : 1;
                return 2 + hack + flatReminder + setMeal;
            }
        } else {
            return 0;
        }
    }

    /**
     * 提示
     */
    private class YueBaTipsViewHolder extends RecyclerView.ViewHolder {
        private HasFocusTextView tv_tips;

        public YueBaTipsViewHolder(View itemView) {
            super(itemView);
            tv_tips = itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * 发现
     */
    private class YueBaFindViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both find layouts must provide these two ids.
         */
        private RelativeLayout rl_find_shop;
        private RelativeLayout rl_find_person;

        public YueBaFindViewHolder(View itemView) {
            super(itemView);
            rl_find_person = itemView.findViewById(R.id.rl_find_person);
            rl_find_shop = itemView.findViewById(R.id.rl_find_shop);
        }
    }

    /**
     * 口味
     */
    private class YeabaTasteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cleared and refilled with one card per product by bindTasteViewHolder; each card's
         * tv_count_down tag may hold a running timer.
         */
        private LinearLayout ll_taste_item_wrap;
        private TextView tv_taste;

        public YeabaTasteViewHolder(View itemView) {
            super(itemView);
            ll_taste_item_wrap = itemView.findViewById(R.id.ll_taste_item_wrap);
            tv_taste = itemView.findViewById(R.id.tv_taste);
        }
    }

    /**
     * 推荐美容师
     */
    private class YeabaBeauticianViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBeautician;
        private LinearLayout ll_star_wrap;
        private TextView tvName;
        private TextView tvJob;
        private TextView tvYear;
        private TextView tvDes;
        private RoundImageView image;
        private Button btn_consult;
        private Button btnBespoke;
        /**
         * Shown or hidden by bindBeauticianViewHolder depending on the employee's name.
         */
        private LinearLayout llBeautician;
        private FrameLayout flBeauticianCon;

        public YeabaBeauticianViewHolder(View itemView) {
            super(itemView);
            flBeauticianCon = itemView.findViewById(R.id.fl_beautician_con);
            llBeautician = itemView.findViewById(R.id.ll_beautician);
            tvBeautician = itemView.findViewById(R.id.tv_beautician);
            ll_star_wrap = itemView.findViewById(R.id.ll_star_wrap);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJob = itemView.findViewById(R.id.tv_job);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvDes = itemView.findViewById(R.id.tv_des);
            image = itemView.findViewById(R.id.image);
            btn_consult = itemView.findViewById(R.id.btn_consult);
            btnBespoke = itemView.findViewById(R.id.bespoke_btn);
        }
    }

    /**
     * 预约提醒 历史
     */
    private class YuebaReminderHistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the history cards; each card's tv_goshop_time tag may hold a running timer.
         */
        private LinearLayout ll_wrap;
        private TextView tv_look_more;

        public YuebaReminderHistoryViewHolder(View itemView) {
            super(itemView);
            ll_wrap = itemView.findViewById(R.id.ll_wrap);
            tv_look_more = itemView.findViewById(R.id.tv_look_more);
        }
    }

    /**
     * 套餐
     */
    private class YeabaSetMealViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner RecyclerView that receives a new GirdSetmalsAdapter on each bind.
         */
        private RecyclerView ll_setmeal_wrap;
        private TextView tv_besides_count;

        public YeabaSetMealViewHolder(View itemView) {
            super(itemView);
            ll_setmeal_wrap = itemView.findViewById(R.id.ll_setmeal_wrap);
            tv_besides_count = itemView.findViewById(R.id.tv_besides_count);
        }
    }


}
