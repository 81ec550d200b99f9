/*
 * Binds a top navigation bar's views, taken from a given container view or else from the
 * activity's own layout, and sends their clicks either to local navigation or to JavaScript run in
 * an optional web view. The constructor casts the context to an activity, looks up all eight
 * views, sets click handlers and sizes the bar, then applies the title if one was given.
 * updateShowInfo resets the bar from a WebTitleBean and stores one script string per control; the
 * click handlers later evaluate these. The fields leftIconUrl and tvCloseTxt decide whether the
 * left and close clicks also leave the page.
 */
package cn.velderix.meiliba.view.comm_title;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.WebTitleBean;
import cn.velderix.meiliba.view.HenMeiWebView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 顶部 导航栏
 */
public class CommTitle implements ICommTitle{

    /**
     * Must be an AppCompatActivity; the cast in the main constructor throws ClassCastException for
     * any other context.
     */
    private AppCompatActivity mActivity;
    /**
     * Container searched for the bar's views; when null, the activity's content is searched
     * instead.
     */
    private View view;
    /**
     * Optional; when null, no script is ever evaluated and the left and close controls only
     * navigate locally.
     */
    private HenMeiWebView mWebView;

    private ConstraintLayout clTitle;
    private ImageView ivLeft;
    private TextView tvLeft;
    private ImageView ivRight;
    private TextView tvClose;
    private TextView tvTitle;
    private TextView tvRight;
    private View vLine;

    /**
     * With no context there is nothing to look views up in, so construction from outside must go
     * through a constructor that takes one.
     */
    private CommTitle() {
    }

    /**
     * 使用 Activity 中的标题栏
     * @param context
     */
    public CommTitle(Context context){
        this(context, (View) null, "", null);
    }

    /**
     * 使用 Activity 中的标题栏并设置标题
     * @param context
     * @param title
     */
    public CommTitle(Context context, String title){
        this(context, (View) null, title, null);
    }

    /**
     * 使用指定 view 中的标题栏
     * @param context
     * @param view
     */
    public CommTitle(Context context, View view){
        this(context, view, "", null);
    }

    /**
     * 使用指定 view 中的标题栏并设置标题
     * @param context
     * @param view
     * @param title
     */
    public CommTitle(Context context, View view, String title){
        this(context, view, title, null);
    }

    /**
     * 需要处理 webview 中回调
     * @param context
     * @param webView
     */
    public CommTitle(Context context, HenMeiWebView webView){
        this(context, (View) null, "", webView);
    }

    /**
     * 需要处理 webview 中回调
     * @param context
     * @param view
     * @param title
     * @param webView
     */
    public CommTitle(Context context, View view, String title, HenMeiWebView webView) {
        this.mActivity = (AppCompatActivity) context;
        this.view = view;
        this.mWebView = webView;
        // init must come before setTvTitle, because tvTitle stays null until the view lookup has
        // run.
        init();
        // A null or empty title leaves whatever text the layout already holds.
        if(!TextUtils.isEmpty(title)){
            setTvTitle(title);
        }
    }

    /**
     * The click setup and sizing right after the lookup dereference the views, so a layout that
     * lacks one of these IDs fails here with NullPointerException.
     */
    private void init(){
        if(view != null ){
            clTitle = view.findViewById(R.id.cl_title);
            ivLeft = view.findViewById(R.id.iv_left);
            tvLeft = view.findViewById(R.id.tv_left);
            ivRight = view.findViewById(R.id.iv_right);
            tvClose = view.findViewById(R.id.tv_close);
            tvTitle = view.findViewById(R.id.tv_title);
            tvRight = view.findViewById(R.id.tv_right);
            vLine = view.findViewById(R.id.v_line);
        } else {
            clTitle = mActivity.findViewById(R.id.cl_title);
            ivLeft = mActivity.findViewById(R.id.iv_left);
            tvLeft = mActivity.findViewById(R.id.tv_left);
            ivRight = mActivity.findViewById(R.id.iv_right);
            tvClose = mActivity.findViewById(R.id.tv_close);
            tvTitle = mActivity.findViewById(R.id.tv_title);
            tvRight = mActivity.findViewById(R.id.tv_right);
            vLine = mActivity.findViewById(R.id.v_line);
        }
        initClick();
        initTitleHeight();
    }

    private void initClick(){
        // Local navigation comes first: finish() goes back or closes only when no left icon URL is
        // set, so with a custom icon the click only sends ivLeftFunction.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                CommTitle.this.finish();
                if (mWebView != null) {
                    sendClick2Web(ivLeftFunction);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mWebView != null) {
                    sendClick2Web(tvLeftFunction);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Sent without a web view check of its own, because sendClick2Web already ignores
                // the call when there is no web view.
                sendClick2Web(tvCloseFunction);
                // Example: with close text set and a web view attached, the click only runs
                // tvCloseFunction and the page stays; with empty text or no web view, the activity
                // closes.
                if (TextUtils.isEmpty(tvCloseTxt) || mWebView == null) {
                    mActivity.finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mWebView != null) {
                    sendClick2Web(tvTitleFunction);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mWebView != null) {
                    sendClick2Web(ivRightFunction);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mWebView != null) {
                    sendClick2Web(tvRightFunction);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initTitleHeight(){
        // Minimum height is the status bar height plus the y88 dimension, and the top padding
        // equals the status bar height, so the controls sit below the status bar. Example: a 72 px
        // status bar and y88 = 132 px give a minimum of 204 px with 72 px of padding.
        setClTitleHeight(APP.getContext().getStatusBarHeight() + mActivity.getResources().getDimensionPixelSize(R.dimen.y88));
        setClTitlePaddingTop(APP.getContext().getStatusBarHeight());
    }

    /**
     * Does nothing when a left icon URL is set. Otherwise it steps back in the web view's history
     * if it can, and only then closes the activity.
     */
    public void finish(){
        if (TextUtils.isEmpty(leftIconUrl)) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                mActivity.finish();
            }
        }
    }

    /**
     * 区分左侧图标和左侧文本的作用
     */
    private String ivLeftFunction = "";
    /**
     * Each of these strings is JavaScript source that is evaluated as it stands when its control
     * is clicked; an empty string sends nothing.
     */
    private String tvLeftFunction = "";
    private String tvCloseFunction = "";
    private String tvTitleFunction = "";
    private String ivRightFunction = "";
    private String tvRightFunction = "";

    /**
     * 当前业务逻辑下 左侧图标和左侧文本不能同时存在
     */
    private String leftIconUrl = "";
    private String leftText = "";

    /**
     * Non-empty text stops the close click from finishing the activity while a web view is
     * attached.
     */
    private String tvCloseTxt = "";

    /**
     * 执行 javascript 回调
     * @param name
     */
    @Override
    public void sendClick2Web(final String name){
        // Null and empty names are skipped, since TextUtils.isEmpty treats both as empty. Because
        // WebView calls must be made on the UI thread, evaluation is posted there; the script's
        // result is discarded through the null callback.
        if(mWebView != null && !TextUtils.isEmpty(name)){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(name, null);
                }
            });
        }
    }

    /**
     * Sets the default arrow icon and a blank title, both visible, hides the right icon and right
     * text, and empties the scripts it covers. Clearing leftIconUrl lets the left click navigate
     * again. The close and left text views are not touched.
     */
    private void clear() {
        ivLeft.setImageResource(R.mipmap.icon_common_arrow_left);
        ivLeft.setVisibility(View.VISIBLE);
        leftIconUrl = "";
        ivLeftFunction = "";

        tvTitle.setText("");
        tvTitle.setVisibility(View.VISIBLE);
        tvTitleFunction = "";

        ivRight.setImageResource(0);
        ivRight.setVisibility(View.GONE);
        ivRightFunction = "";

        tvRight.setText("");
        tvRight.setVisibility(View.GONE);
        tvRightFunction = "";
    }

    @Override
    public void updateShowInfo(WebTitleBean info){
        // Hiding the bar keeps the previous contents and scripts, so a later non-hidden bean still
        // starts with clear().
        if(info.isHidden()){
            LogUtil.d("隐藏标题");
            setClTitleVisibility(View.GONE);
        } else {
            clear();
            if(!TextUtils.isEmpty(info.getIvLeftUrl())){
                LogUtil.d("设置返回按钮图标");
                setIvLeft(info.getIvLeftUrl());
            }
            // Left text is only logged here and never shown.
            if(!TextUtils.isEmpty(info.getTvLeftText())){
                //没有左侧文本功能
                LogUtil.d("设置返回文字");
            }
            if(!TextUtils.isEmpty(info.getTvCloseText())){
                LogUtil.d("设置关闭按钮文本");
                setTvClose(info.getTvCloseText());
            }
            if(!TextUtils.isEmpty(info.getTvTitle())){
                LogUtil.d("设置标题");
                setTvTitle(info.getTvTitle());
                // Marks that the page supplied its own title; clear() never resets this flag.
                setWebTitleSetted(true);
            }
            if(!TextUtils.isEmpty(info.getIvRightUrl())){
                LogUtil.d("设置右侧按钮图标");
                setIvRight(info.getIvRightUrl());
            }
            if(!TextUtils.isEmpty(info.getTvRightText())){
                LogUtil.d("设置右侧按钮文本");
                setTvRight(info.getTvRightText());
            }

            // The scripts are copied even when null; sendClick2Web treats null the same as empty.
            this.ivLeftFunction = info.getIvLeftFunction();
            this.tvLeftFunction = info.getTvLeftFunction();
            this.tvCloseFunction = info.getTvCloseFunction();
            this.tvTitleFunction = info.getTvTitleFunction();
            this.ivRightFunction = info.getIvRightFunction();
            this.tvRightFunction = info.getTvRightFunction();

            setClTitleVisibility(View.VISIBLE);
        }
    }

    public ConstraintLayout getClTitle() {
        return clTitle;
    }

    public void setClTitleVisibility(int visibility){
        clTitle.setVisibility(visibility);
    }

    public void setClTitlePaddingTop(int paddingTop){
        setClTitlePadding(0, paddingTop, 0, 0);
    }

    public void setClTitlePadding(int l, int t, int r, int b){
        clTitle.setPadding(l, t, r, b);
    }

    public void setClTitleHeight(int titleHeight){
        // This is only a minimum, so the bar can still grow taller to fit its content.
        clTitle.setMinHeight(titleHeight);
    }

    /**
     * The URL is recorded before the load, so finish() stops navigating even when the activity is
     * already destroyed and Glide is skipped. An empty URL leaves the visibility of the left
     * controls unchanged.
     */
    public void setIvLeft(String iconUrl){
        this.leftIconUrl = iconUrl;
        if(!mActivity.isDestroyed()){
            Glide.with(mActivity).load(iconUrl).into(ivLeft);
        }
        //如果左侧图标存在，则不展示左侧文本
        if(!TextUtils.isEmpty(this.leftIconUrl)){
            setIvLeftVisibility(View.VISIBLE);
            setTvLeftVisibility(View.GONE);
        }
    }

    public void setIvLeftVisibility(int visibility){
        ivLeft.setVisibility(visibility);
    }

    public void setIvLeftOnClickListener(View.OnClickListener onClickListener){
        ivLeft.setOnClickListener(onClickListener);
    }

    /**
     * The icon is made visible even when the image load is skipped for a destroyed activity.
     */
    public void setIvRight(String url){
        if(!mActivity.isDestroyed()){
            Glide.with(mActivity).load(url).into(ivRight);
        }
        setIvRightVisibility(View.VISIBLE);
    }

    public void setIvRight(int resId){
        ivRight.setImageResource(resId);
        setIvRightVisibility(View.VISIBLE);
    }

    public void setIvRightVisibility(int visibility){
        ivRight.setVisibility(visibility);
    }

    public void setIvRightOnClickListener(View.OnClickListener onClickListener){
        ivRight.setOnClickListener(onClickListener);
    }

    public void setTvTitle(String title){
        tvTitle.setText(title);
    }

    public void setTvTitleVisibility(int visibility){
        tvTitle.setVisibility(visibility);
    }

    public void setTvTitleOnClickListener(View.OnClickListener onClickListener) {
        tvTitle.setOnClickListener(onClickListener);
    }

    /**
     * The text is always set, but it only becomes visible, replacing the icon, when no left icon
     * URL has been recorded.
     */
    public void setTvLeft(String leftText){
        this.leftText = leftText;
        tvLeft.setText(leftText);
        if(TextUtils.isEmpty(leftIconUrl)){
            setTvLeftVisibility(View.VISIBLE);
            setIvLeftVisibility(View.GONE);
        }
    }

    public void setTvLeftVisibility(int visibility){
        tvLeft.setVisibility(visibility);
    }

    public void setTvLeftOnClickListener(View.OnClickListener onClickListener) {
        tvLeft.setOnClickListener(onClickListener);
    }

    public void setTvClose(String close){
        this.tvCloseTxt = close;
        tvClose.setText(close);
    }

    public void setTvCloseVisibility(int visibility){
        tvClose.setVisibility(visibility);
    }

    public void setTvCloseOnClickListener(View.OnClickListener onClickListener) {
        tvClose.setOnClickListener(onClickListener);
    }

    public void setTvRight(String text){
        // Example: a two-character label gets the larger x25 size, and a four-character label gets
        // x20. A null text throws NullPointerException here.
        if(text.length() <= 3){
            setTvRightSize(mActivity.getResources().getDimensionPixelSize(R.dimen.x25));
        } else {
            setTvRightSize(mActivity.getResources().getDimensionPixelSize(R.dimen.x20));
        }
        tvRight.setText(text);
        setTvRightVisibility(View.VISIBLE);
    }

    public void setTvRightColor(int color){
        tvRight.setTextColor(color);
    }

    public void setTvRightSize(float size){
        // Pixel units match getDimensionPixelSize, which already returns pixels.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTvRightVisibility(int visibility){
        tvRight.setVisibility(visibility);
    }

    public void setTvRightOnClickListener(View.OnClickListener onClickListener){
        tvRight.setOnClickListener(onClickListener);
    }

    public void setLineVisibility(int visibility){
        vLine.setVisibility(visibility);
    }

    private int extraHeight = 0;
    public int getExtraHeight() {
        return extraHeight;
    }

    public boolean isWebTitleSetted() {
        return isWebTitleSetted;
    }

    public void setWebTitleSetted(boolean webTitleSetted) {
        isWebTitleSetted = webTitleSetted;
    }

    /**
     * Starts false and is set true by updateShowInfo once a bean carries a title.
     */
    private boolean isWebTitleSetted = false;
}
