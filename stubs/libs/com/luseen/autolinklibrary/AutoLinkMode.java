// Stand-in for AutoLinkTextView (com.luseen.autolinklibrary): the kinds of text an AutoLinkTextView can link.
package com.luseen.autolinklibrary;

import java.util.regex.Pattern;

public enum AutoLinkMode {
    /**
     * Chinese phone numbers: mobiles (optionally +86), landlines with an area code, 400/800 lines and
     * 95xxx service lines, not touching other digits.
     */
    MODE_PHONE("(?<![0-9])(?:\\+?86[- ]?)?(?:1[3-9][0-9]{9}|0[0-9]{2,3}-?[0-9]{7,8}|[48]00-?[0-9]{3}-?[0-9]{4}|95[0-9]{3})(?![0-9])");

    final Pattern pattern;

    AutoLinkMode(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
