// Stand-in for AutoLinkTextView (com.luseen.autolinklibrary): told which linked text was tapped.
package com.luseen.autolinklibrary;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
