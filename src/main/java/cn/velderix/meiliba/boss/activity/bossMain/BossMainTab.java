/*
 * Custom bottom-navigation item that inflates a layout holding an icon, a title and a message
 * badge, and switches the icon and title colour between a default look and a checked look.
 * initialize should be called first so that both drawables and the title are set; setChecked then
 * picks which pair is shown. The drawable setters refresh the icon only when it belongs to the
 * current state. Badge calls are forwarded to the RoundMessage child.
 */
package cn.velderix.meiliba.boss.activity.bossMain;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.view.RoundMessage;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 自定义底部选项
 */
public class BossMainTab extends BaseTabItem {

    private ImageView mIcon;    //图标视图
    private final TextView mTitle;    //标题视图
    private final RoundMessage mMessages;   //消息数

    private Drawable mDefaultDrawable;  //未选中图标
    private Drawable mCheckedDrawable;  //选中图标

    /**
     * Both text colours start equal, so selection does not change the title colour until
     * setTextDefaultColor or setTextCheckedColor is called.
     */
    private int mDefaultTextColor = 0x56000000; //未选中文字颜色
    private int mCheckedTextColor = 0x56000000; //选中文字颜色

    private boolean mChecked = false;   //是否被选中



    public BossMainTab(Context context) {
        this(context, null);
    }

    public BossMainTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BossMainTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot true makes the layout's root the first child, which
        // setOnClickListener relies on.
        LayoutInflater.from(context).inflate(R.layout.main_tab, this, true);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);
    }


    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Clicks are attached to the inflated child instead of this item; if there is no child
        // yet, the listener is silently dropped.
        View view = getChildAt(0);
        if(view != null){
            view.setOnClickListener(l);
        }
    }

    /**
     * 初始化数据
     *
     * @param defaultDrawable 默认图标
     * @param checkedDrawable 选中时图标
     * @param title           文字
     */
    public void initialize(Drawable defaultDrawable, Drawable checkedDrawable, String title) {
        mDefaultDrawable = defaultDrawable;
        mCheckedDrawable = checkedDrawable;
        mIcon.setImageDrawable(mDefaultDrawable);
        mTitle.setText(title);
    }

    /**
     * 设置选中状态
     *
     * @param checked 是否选中
     */
    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns early, and mChecked starts false, so setChecked(false) on a
        // new item does nothing and the title keeps the layout's own colour.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;

        if (checked) {
            mIcon.setImageDrawable(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
        } else {
            mIcon.setImageDrawable(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
        }
    }

    /**
     * 设置可见的消息角标
     */
    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    /**
     * 设置可见的消息提示点
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    /**
     * 设置文字
     */
    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置未选中的图标
     */
    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;

        // Only the icon for the current state is swapped at once; the other drawable is used on
        // the next setChecked change.
        if (!mChecked) {
            mIcon.setImageDrawable(drawable);
        }
    }

    /**
     * 设置选中的图标
     */
    @Override
    public void setSelectedDrawable(Drawable drawable) {
        mCheckedDrawable = drawable;

        if (mChecked) {
            mIcon.setImageDrawable(drawable);
        }
    }

    /**
     * 返回标题的文字
     *
     * @return 标题
     */
    @Override
    public String getTitle()
    {
        return mTitle.getText().toString();
    }


    /**
     * 设置文字的默认颜色
     */
    public void setTextDefaultColor(@ColorInt int defaultColor) {
        // The colour setters only store the value, which takes effect on the next change of
        // checked state.
        mDefaultTextColor = defaultColor;
    }

    /**
     * 设置文字选中后的颜色
     */
    public void setTextCheckedColor(@ColorInt int checkedTextColor) {
        this.mCheckedTextColor = checkedTextColor;
    }
}
