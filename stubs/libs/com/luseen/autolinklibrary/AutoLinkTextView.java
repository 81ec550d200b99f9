// Stand-in for AutoLinkTextView (com.luseen.autolinklibrary): a TextView that finds the text of the enabled
// modes (phone numbers), colours it and reports taps on it with the mode and the matched text.
package com.luseen.autolinklibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.EnumSet;
import java.util.regex.Matcher;

public class AutoLinkTextView extends TextView {

    private final EnumSet<AutoLinkMode> modes = EnumSet.noneOf(AutoLinkMode.class);
    private int phoneModeColor = Color.BLUE;
    private AutoLinkOnClickListener autoLinkOnClickListener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Enables the given modes; adding a mode twice has no further effect. */
    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        for (AutoLinkMode mode : autoLinkModes) {
            modes.add(mode);
        }
    }

    public void setPhoneModeColor(int color) {
        this.phoneModeColor = color;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.autoLinkOnClickListener = listener;
    }

    /** Shows the text with every match of the enabled modes coloured and clickable; null shows nothing. */
    public void setAutoLinkText(String text) {
        String source = text == null ? "" : text;
        SpannableString spannable = new SpannableString(source);
        for (AutoLinkMode mode : modes) {
            Matcher matcher = mode.pattern.matcher(source);
            while (matcher.find()) {
                spannable.setSpan(new LinkSpan(mode, matcher.group(), colorOf(mode)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private int colorOf(AutoLinkMode mode) {
        switch (mode) {
            case MODE_PHONE:
            default:
                return phoneModeColor;
        }
    }

    private class LinkSpan extends ClickableSpan {
        private final AutoLinkMode mode;
        private final String matchedText;
        private final int color;

        LinkSpan(AutoLinkMode mode, String matchedText, int color) {
            this.mode = mode;
            this.matchedText = matchedText;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            if (autoLinkOnClickListener != null) {
                autoLinkOnClickListener.onAutoLinkTextClick(mode, matchedText);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
