/*
 * Lists provinces that have open cities, with each row a province header above a collapsible
 * column of its cities, and reports a tapped city's name, code and coordinate to an optional
 * OnItemClickListener. Each ViewHolder keeps its own expand state (isShow, isAnim) and the
 * column's full height mHeight, which is perHeight times the number of child rows. Binding
 * rebuilds the children, recomputes the height, expands row 0 and collapses every other row, and
 * tapping a header toggles it. Expanding and collapsing each run a 300 ms animation that turns the
 * arrow 180 degrees while stepping the column height in fifths.
 */
package cn.velderix.meiliba.activities.home.select_city;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.OpenCityProvinceBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class OpenCityAdapter extends RecyclerView.Adapter<OpenCityAdapter.CityViewHolder> {

    private ArrayList<OpenCityProvinceBean> mList;

    protected OnItemClickListener mListener;

    private Context mContext;

    /**
     * Height in pixels of one child city row, read from the y71 dimension; the expanded column is
     * this value times the child count.
     */
    private int perHeight = 0;


    OpenCityAdapter(Context context, ArrayList<OpenCityProvinceBean> list) {
        mContext = context;
        mList = list;
        perHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.y71);

    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectcity_opencity, parent, false);
        return new CityViewHolder(view);
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(final CityViewHolder holder, final int i) {
        holder.tvProvinceName.setText(mList.get(i).getCl_ProvinceName());
        // 复用的holder先清空旧的子城市
        holder.llCity.removeAllViews();
        // Reset to zero so that setmHeight recomputes from the new children; otherwise the height
        // cached for the holder's previous province would be kept.
        holder.mHeight = 0;
        for (ShouYeCityInfo childInfo : mList.get(i).getCl_CityDetial()) {
            holder.addChildCity(childInfo);
        }
        holder.setmHeight();
        // A reused holder that is already expanded and idle gets the new height at once, because
        // showCity below returns early for it; while an animation runs, that animator keeps its
        // old target.
        if (holder.isShow && !holder.isAnim) {
            ViewGroup.LayoutParams params = holder.llCity.getLayoutParams();
            params.height = holder.mHeight;
            holder.llCity.setLayoutParams(params);
        }
        // Only the first province starts expanded; a reused holder that was expanded and now binds
        // another row collapses with the animation.
        if (i == 0) {
            holder.showCity();
        } else {
            holder.hideCity();
        }

        holder.llProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //子城市展开
                holder.updateChild();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * 注册点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped city's name, code and coordinate strings taken from its
         * ShouYeCityInfo.
         */
        void onclick(String cityName, String cityCode, String coordinate);
    }


    class CityViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llProvince, llCity;
        private TextView tvProvinceName;
        private ImageView ivArrow;

        /**
         * isShow is the expand state the animations settle on; isAnim is true while one runs and
         * makes showCity and hideCity return early, so taps during the 300 ms are dropped.
         */
        private boolean isAnim = false, isShow = false;
        /**
         * Full expanded height in pixels, 0 until setmHeight computes it.
         */
        private int mHeight = 0;


        CityViewHolder(View view) {
            super(view);
            tvProvinceName = view.findViewById(R.id.tv_province_name);
            ivArrow = view.findViewById(R.id.iv_arrow);

            llProvince = view.findViewById(R.id.ll_province);
            llCity = (LinearLayout) view.findViewById(R.id.ll_city);
        }

        /**
         * 更新子城市,判断显示或隐藏
         */
        void updateChild() {
            if (isShow) {
                hideCity();
            } else {
                showCity();
            }
        }

        private void showCity() {
            // Visibility is checked as well, so a column that is already VISIBLE is not expanded
            // again even when isShow is false.
            if (isAnim || isShow || llCity.getVisibility() == View.VISIBLE) {
                return;
            }
            setmHeight();
            isAnim = true;
            ivArrow.clearAnimation();
            llCity.clearAnimation();
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, 36f, 72f, 108f, 144f, 180f);
            // Height keyframes step in fifths with integer division: an mHeight of 150 gives 0,
            // 30, 60, 90, 120 and 150, which match the arrow's 36-degree steps one to one.
            ValueAnimator animator2 = ValueAnimator.ofInt(0, mHeight / 5, mHeight * 2 / 5, mHeight * 3 / 5, mHeight * 4 / 5, mHeight);
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame writes the value into the layout height and sets the params
                    // again, which resizes the column.
                    int height = (int) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams params = llCity.getLayoutParams();
                    params.height = height;
                    llCity.setLayoutParams(params);
                }
            });
            animatorSet.setDuration(300);
            animatorSet.play(animator1).with(animator2);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    isShow = false;
                    isAnim = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isShow = true;
                    isAnim = false;
                }
            });
            // Made visible before the start so that the growing height is drawn from the first
            // frame.
            llCity.setVisibility(View.VISIBLE);
            animatorSet.start();
        }

        private void hideCity() {
            // Mirrors the guard in showCity: nothing is done while animating, when already
            // collapsed or when the column is already GONE.
            if (isAnim || !isShow || View.GONE == llCity.getVisibility()) {
                return;
            }
            setmHeight();
            isAnim = true;
            ivArrow.clearAnimation();
            llCity.clearAnimation();
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivArrow, "rotation", 180f, 216f, 252f, 288f, 324f, 360f);
            // The same fifths are stepped down, for example 150, 120, 90, 60, 30 and 0, while the
            // arrow turns from 180 to 360 degrees.
            ValueAnimator animator2 = ValueAnimator.ofInt(mHeight, mHeight * 4 / 5, mHeight * 3 / 5, mHeight * 2 / 5, mHeight / 5, 0);
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int height = (int) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams params = llCity.getLayoutParams();
                    params.height = height;
                    llCity.setLayoutParams(params);
                }
            });
            animatorSet.setDuration(300);
            animatorSet.play(animator1).with(animator2);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled collapse leaves the column counted as expanded.
                    isShow = true;
                    isAnim = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isShow = false;
                    isAnim = false;
                    // The column is hidden only after its height reaches 0, so it stays visible
                    // while it shrinks.
                    llCity.setVisibility(View.GONE);
                }
            });
            animatorSet.start();
        }

        /**
         * 添加子城市
         */
        @SuppressLint("InflateParams")
        void addChildCity(final ShouYeCityInfo bean) {
            // Inflated without a parent, hence the lint suppression; the view is then added to
            // llCity, whose child count sets mHeight.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectcity_opencity_childcity, null, false);
            TextView textView = view.findViewById(R.id.tv_city_name);
            textView.setText(bean.getCl_Name());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        // Reports the city this row was built for; nothing happens if no listener
                        // is registered.
                        mListener.onclick(bean.getCl_Name(), bean.getCl_Code(), bean.getCl_Coordinate());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            llCity.addView(view);
        }

        /**
         * 设置高度
         */
        void setmHeight() {
            // Computed once and then cached; with no children it stays 0 and is computed again on
            // the next call. Example: a perHeight of 50 and 3 cities give 150.
            if (mHeight <= 0) {
                mHeight = perHeight * llCity.getChildCount();
                LogUtil.d("mHeight=" + mHeight);
            }
        }
    }
}
