/*
 * Replaces the chat library's emoji tables with a fixed set of 86 entries, using only static calls
 * on YWSmilyMgr. init runs three steps, and each step fetches one list from YWSmilyMgr, empties
 * it, appends entries in a fixed order and hands it back through the matching setter. Two of the
 * lists receive identical strings built from Unicode code points. The third receives drawable
 * resource ids whose names repeat those code points in hex. This class keeps no state of its own,
 * and the three lists stay in step only because every method adds its entries in the same
 * sequence.
 */
package cn.velderix.meiliba.im;

import cn.velderix.meiliba.R;

import com.alibaba.mobileim.ui.chat.widget.YWSmilyMgr;

import java.util.List;

/**
 * Has no fields and every member is static, so the only way in is init.
 */
public class IMSmilyCustomer {

    /**
     * Runs the three replacement steps one after another with no guard. Calling it again clears
     * and refills the same lists instead of appending a second copy. Nothing checks that the three
     * lists end up the same length; that holds only because each step adds exactly 86 entries.
     */
    public static void init() {
        // The order of these three calls has no data dependency in this code, because each step
        // reads and writes only its own list.
        addSmilyMeanings();
        addShortCuts();
        addSmily();
    }

    /**
     * Builds one emoji string per code point and stores the list with setMeanings. The sequence
     * here is the one that addShortCuts and addSmily must follow position by position.
     */
    private static void addSmilyMeanings() {
        // The list is passed back through setMeanings at the end, so the result does not depend on
        // whether this getter returns the library's own list or a copy.
        List<String> smilyMeanings = YWSmilyMgr.getMeanings();
        // Clearing first drops any earlier entries, so the list handed to setMeanings holds
        // exactly the 86 added below, and repeated init calls do not make it grow.
        smilyMeanings.clear();
        // Character.toChars converts a code point into UTF-16 units. 0x1F600 is above 0xFFFF:
        // subtracting 0x10000 gives 0xF600, the high unit is 0xD800 + (0xF600 >> 10) = 0xD83D and
        // the low unit is 0xDC00 + (0xF600 & 0x3FF) = 0xDE00, so this String has length 2.
        smilyMeanings.add(new String(Character.toChars(0x1F600)));
        smilyMeanings.add(new String(Character.toChars(0x1F601)));
        smilyMeanings.add(new String(Character.toChars(0x1F602)));
        smilyMeanings.add(new String(Character.toChars(0x1F923)));
        smilyMeanings.add(new String(Character.toChars(0x1F603)));
        smilyMeanings.add(new String(Character.toChars(0x1F604)));
        smilyMeanings.add(new String(Character.toChars(0x1F605)));
        smilyMeanings.add(new String(Character.toChars(0x1F606)));
        smilyMeanings.add(new String(Character.toChars(0x1F609)));
        smilyMeanings.add(new String(Character.toChars(0x1F60A)));
        smilyMeanings.add(new String(Character.toChars(0x1F60B)));
        smilyMeanings.add(new String(Character.toChars(0x1F60E)));
        smilyMeanings.add(new String(Character.toChars(0x1F60D)));
        smilyMeanings.add(new String(Character.toChars(0x1F618)));
        smilyMeanings.add(new String(Character.toChars(0x1F617)));
        smilyMeanings.add(new String(Character.toChars(0x1F619)));
        smilyMeanings.add(new String(Character.toChars(0x1F61A)));
        // 0x263A is below 0x10000, so toChars returns a single char and this String has length 1.
        // Entries in this list therefore differ in length; the same single-char case occurs for
        // 0x2639 and 0x2620 further down.
        smilyMeanings.add(new String(Character.toChars(0x263A)));
        smilyMeanings.add(new String(Character.toChars(0x1F642)));
        smilyMeanings.add(new String(Character.toChars(0x1F917)));
        smilyMeanings.add(new String(Character.toChars(0x1F914)));
        smilyMeanings.add(new String(Character.toChars(0x1F610)));
        smilyMeanings.add(new String(Character.toChars(0x1F611)));
        smilyMeanings.add(new String(Character.toChars(0x1F636)));
        smilyMeanings.add(new String(Character.toChars(0x1F644)));
        smilyMeanings.add(new String(Character.toChars(0x1F60F)));
        smilyMeanings.add(new String(Character.toChars(0x1F623)));
        smilyMeanings.add(new String(Character.toChars(0x1F625)));
        smilyMeanings.add(new String(Character.toChars(0x1F62E)));
        smilyMeanings.add(new String(Character.toChars(0x1F910)));
        smilyMeanings.add(new String(Character.toChars(0x1F62F)));
        smilyMeanings.add(new String(Character.toChars(0x1F62A)));
        smilyMeanings.add(new String(Character.toChars(0x1F62B)));
        smilyMeanings.add(new String(Character.toChars(0x1F634)));
        smilyMeanings.add(new String(Character.toChars(0x1F60C)));
        smilyMeanings.add(new String(Character.toChars(0x1F913)));
        smilyMeanings.add(new String(Character.toChars(0x1F61B)));
        smilyMeanings.add(new String(Character.toChars(0x1F61C)));
        smilyMeanings.add(new String(Character.toChars(0x1F61D)));
        smilyMeanings.add(new String(Character.toChars(0x1F924)));
        smilyMeanings.add(new String(Character.toChars(0x1F612)));
        smilyMeanings.add(new String(Character.toChars(0x1F613)));
        smilyMeanings.add(new String(Character.toChars(0x1F614)));
        smilyMeanings.add(new String(Character.toChars(0x1F615)));
        smilyMeanings.add(new String(Character.toChars(0x1F643)));
        smilyMeanings.add(new String(Character.toChars(0x1F911)));
        smilyMeanings.add(new String(Character.toChars(0x1F632)));
        smilyMeanings.add(new String(Character.toChars(0x2639)));
        smilyMeanings.add(new String(Character.toChars(0x1F641)));
        smilyMeanings.add(new String(Character.toChars(0x1F616)));
        smilyMeanings.add(new String(Character.toChars(0x1F61E)));
        smilyMeanings.add(new String(Character.toChars(0x1F61F)));
        smilyMeanings.add(new String(Character.toChars(0x1F624)));
        smilyMeanings.add(new String(Character.toChars(0x1F622)));
        smilyMeanings.add(new String(Character.toChars(0x1F62D)));
        smilyMeanings.add(new String(Character.toChars(0x1F626)));
        smilyMeanings.add(new String(Character.toChars(0x1F627)));
        smilyMeanings.add(new String(Character.toChars(0x1F628)));
        smilyMeanings.add(new String(Character.toChars(0x1F629)));
        smilyMeanings.add(new String(Character.toChars(0x1F62C)));
        smilyMeanings.add(new String(Character.toChars(0x1F630)));
        smilyMeanings.add(new String(Character.toChars(0x1F631)));
        smilyMeanings.add(new String(Character.toChars(0x1F633)));
        smilyMeanings.add(new String(Character.toChars(0x1F635)));
        smilyMeanings.add(new String(Character.toChars(0x1F621)));
        smilyMeanings.add(new String(Character.toChars(0x1F620)));
        smilyMeanings.add(new String(Character.toChars(0x1F607)));
        smilyMeanings.add(new String(Character.toChars(0x1F920)));
        smilyMeanings.add(new String(Character.toChars(0x1F921)));
        smilyMeanings.add(new String(Character.toChars(0x1F925)));
        smilyMeanings.add(new String(Character.toChars(0x1F637)));
        smilyMeanings.add(new String(Character.toChars(0x1F912)));
        smilyMeanings.add(new String(Character.toChars(0x1F915)));
        smilyMeanings.add(new String(Character.toChars(0x1F922)));
        smilyMeanings.add(new String(Character.toChars(0x1F927)));
        smilyMeanings.add(new String(Character.toChars(0x1F608)));
        smilyMeanings.add(new String(Character.toChars(0x1F47F)));
        smilyMeanings.add(new String(Character.toChars(0x1F479)));
        smilyMeanings.add(new String(Character.toChars(0x1F47A)));
        smilyMeanings.add(new String(Character.toChars(0x1F480)));
        smilyMeanings.add(new String(Character.toChars(0x2620)));
        smilyMeanings.add(new String(Character.toChars(0x1F47B)));
        smilyMeanings.add(new String(Character.toChars(0x1F47D)));
        smilyMeanings.add(new String(Character.toChars(0x1F47E)));
        smilyMeanings.add(new String(Character.toChars(0x1F916)));
        // This is the last of the 86 entries. A new code point appended after it must also be
        // appended at the end of addShortCuts and addSmily to keep the positions aligned.
        smilyMeanings.add(new String(Character.toChars(0x1F4A9)));
        // An out-of-range code point anywhere above would make Character.toChars throw
        // IllegalArgumentException before this line, and the setter would then not run.
        YWSmilyMgr.setMeanings(smilyMeanings);
    }

    /**
     * Fills the shortcut list with the same 86 strings, in the same order, as addSmilyMeanings, so
     * each shortcut equals the meaning at the same index.
     */
    private static void addShortCuts() {
        // Follows the same fetch, clear, fill and set pattern as addSmilyMeanings.
        List<String> shortCuts = YWSmilyMgr.getShortCuts();
        // Without this clear, the 86 strings would be appended after any entries already present,
        // which would shift every index relative to the other two lists.
        shortCuts.clear();
        // Position 0 here and position 0 in the other two methods both refer to code point
        // 0x1F600.
        shortCuts.add(new String(Character.toChars(0x1F600)));
        shortCuts.add(new String(Character.toChars(0x1F601)));
        shortCuts.add(new String(Character.toChars(0x1F602)));
        shortCuts.add(new String(Character.toChars(0x1F923)));
        shortCuts.add(new String(Character.toChars(0x1F603)));
        shortCuts.add(new String(Character.toChars(0x1F604)));
        shortCuts.add(new String(Character.toChars(0x1F605)));
        shortCuts.add(new String(Character.toChars(0x1F606)));
        shortCuts.add(new String(Character.toChars(0x1F609)));
        shortCuts.add(new String(Character.toChars(0x1F60A)));
        shortCuts.add(new String(Character.toChars(0x1F60B)));
        shortCuts.add(new String(Character.toChars(0x1F60E)));
        shortCuts.add(new String(Character.toChars(0x1F60D)));
        shortCuts.add(new String(Character.toChars(0x1F618)));
        shortCuts.add(new String(Character.toChars(0x1F617)));
        shortCuts.add(new String(Character.toChars(0x1F619)));
        shortCuts.add(new String(Character.toChars(0x1F61A)));
        // Position 17 is one of the three single-char entries and matches 0x263A at the same place
        // in the meanings list.
        shortCuts.add(new String(Character.toChars(0x263A)));
        shortCuts.add(new String(Character.toChars(0x1F642)));
        shortCuts.add(new String(Character.toChars(0x1F917)));
        shortCuts.add(new String(Character.toChars(0x1F914)));
        shortCuts.add(new String(Character.toChars(0x1F610)));
        shortCuts.add(new String(Character.toChars(0x1F611)));
        shortCuts.add(new String(Character.toChars(0x1F636)));
        shortCuts.add(new String(Character.toChars(0x1F644)));
        shortCuts.add(new String(Character.toChars(0x1F60F)));
        shortCuts.add(new String(Character.toChars(0x1F623)));
        shortCuts.add(new String(Character.toChars(0x1F625)));
        shortCuts.add(new String(Character.toChars(0x1F62E)));
        shortCuts.add(new String(Character.toChars(0x1F910)));
        shortCuts.add(new String(Character.toChars(0x1F62F)));
        shortCuts.add(new String(Character.toChars(0x1F62A)));
        shortCuts.add(new String(Character.toChars(0x1F62B)));
        shortCuts.add(new String(Character.toChars(0x1F634)));
        shortCuts.add(new String(Character.toChars(0x1F60C)));
        shortCuts.add(new String(Character.toChars(0x1F913)));
        shortCuts.add(new String(Character.toChars(0x1F61B)));
        shortCuts.add(new String(Character.toChars(0x1F61C)));
        shortCuts.add(new String(Character.toChars(0x1F61D)));
        shortCuts.add(new String(Character.toChars(0x1F924)));
        shortCuts.add(new String(Character.toChars(0x1F612)));
        shortCuts.add(new String(Character.toChars(0x1F613)));
        shortCuts.add(new String(Character.toChars(0x1F614)));
        shortCuts.add(new String(Character.toChars(0x1F615)));
        shortCuts.add(new String(Character.toChars(0x1F643)));
        shortCuts.add(new String(Character.toChars(0x1F911)));
        shortCuts.add(new String(Character.toChars(0x1F632)));
        shortCuts.add(new String(Character.toChars(0x2639)));
        shortCuts.add(new String(Character.toChars(0x1F641)));
        shortCuts.add(new String(Character.toChars(0x1F616)));
        shortCuts.add(new String(Character.toChars(0x1F61E)));
        shortCuts.add(new String(Character.toChars(0x1F61F)));
        shortCuts.add(new String(Character.toChars(0x1F624)));
        shortCuts.add(new String(Character.toChars(0x1F622)));
        shortCuts.add(new String(Character.toChars(0x1F62D)));
        shortCuts.add(new String(Character.toChars(0x1F626)));
        shortCuts.add(new String(Character.toChars(0x1F627)));
        shortCuts.add(new String(Character.toChars(0x1F628)));
        shortCuts.add(new String(Character.toChars(0x1F629)));
        shortCuts.add(new String(Character.toChars(0x1F62C)));
        shortCuts.add(new String(Character.toChars(0x1F630)));
        shortCuts.add(new String(Character.toChars(0x1F631)));
        shortCuts.add(new String(Character.toChars(0x1F633)));
        shortCuts.add(new String(Character.toChars(0x1F635)));
        shortCuts.add(new String(Character.toChars(0x1F621)));
        shortCuts.add(new String(Character.toChars(0x1F620)));
        shortCuts.add(new String(Character.toChars(0x1F607)));
        shortCuts.add(new String(Character.toChars(0x1F920)));
        shortCuts.add(new String(Character.toChars(0x1F921)));
        shortCuts.add(new String(Character.toChars(0x1F925)));
        shortCuts.add(new String(Character.toChars(0x1F637)));
        shortCuts.add(new String(Character.toChars(0x1F912)));
        shortCuts.add(new String(Character.toChars(0x1F915)));
        shortCuts.add(new String(Character.toChars(0x1F922)));
        shortCuts.add(new String(Character.toChars(0x1F927)));
        shortCuts.add(new String(Character.toChars(0x1F608)));
        shortCuts.add(new String(Character.toChars(0x1F47F)));
        shortCuts.add(new String(Character.toChars(0x1F479)));
        shortCuts.add(new String(Character.toChars(0x1F47A)));
        shortCuts.add(new String(Character.toChars(0x1F480)));
        shortCuts.add(new String(Character.toChars(0x2620)));
        shortCuts.add(new String(Character.toChars(0x1F47B)));
        shortCuts.add(new String(Character.toChars(0x1F47D)));
        shortCuts.add(new String(Character.toChars(0x1F47E)));
        shortCuts.add(new String(Character.toChars(0x1F916)));
        shortCuts.add(new String(Character.toChars(0x1F4A9)));
        // The meanings list and the shortcuts list passed to the two setters are equal string for
        // string.
        YWSmilyMgr.setShortCuts(shortCuts);
    }

    /**
     * Builds the image list: Android resource ids from R.drawable, one per emoji, in the same
     * 86-step order as the two string lists.
     */
    private static void addSmily() {
        // This list holds Integer rather than String; each int id from R.drawable is autoboxed
        // when it is added.
        List<Integer> smily = YWSmilyMgr.getSmilyRes();
        // A leftover id at the front would shift every image away from the string at the same
        // index in the other lists, so this clear keeps them aligned.
        smily.clear();
        // The hex suffix of each resource name repeats the code point used at the same index in
        // the string lists; for example, the resource ending in 1f600 sits at position 0, like
        // 0x1F600. Keep that match when editing.
        smily.add(R.drawable.emoji_apple_1f600);
        smily.add(R.drawable.emoji_apple_1f601);
        smily.add(R.drawable.emoji_apple_1f602);
        smily.add(R.drawable.emoji_apple_1f923);
        smily.add(R.drawable.emoji_apple_1f603);
        smily.add(R.drawable.emoji_apple_1f604);
        smily.add(R.drawable.emoji_apple_1f605);
        smily.add(R.drawable.emoji_apple_1f606);
        smily.add(R.drawable.emoji_apple_1f609);
        smily.add(R.drawable.emoji_apple_1f60a);
        smily.add(R.drawable.emoji_apple_1f60b);
        smily.add(R.drawable.emoji_apple_1f60e);
        smily.add(R.drawable.emoji_apple_1f60d);
        smily.add(R.drawable.emoji_apple_1f618);
        smily.add(R.drawable.emoji_apple_1f617);
        smily.add(R.drawable.emoji_apple_1f619);
        smily.add(R.drawable.emoji_apple_1f61a);
        // Code points below 0x10000 have four-digit suffixes, so this name ends in 263a instead of
        // a five-digit suffix.
        smily.add(R.drawable.emoji_apple_263a);
        smily.add(R.drawable.emoji_apple_1f642);
        smily.add(R.drawable.emoji_apple_1f917);
        smily.add(R.drawable.emoji_apple_1f914);
        smily.add(R.drawable.emoji_apple_1f610);
        smily.add(R.drawable.emoji_apple_1f611);
        smily.add(R.drawable.emoji_apple_1f636);
        smily.add(R.drawable.emoji_apple_1f644);
        smily.add(R.drawable.emoji_apple_1f60f);
        smily.add(R.drawable.emoji_apple_1f623);
        smily.add(R.drawable.emoji_apple_1f625);
        smily.add(R.drawable.emoji_apple_1f62e);
        smily.add(R.drawable.emoji_apple_1f910);
        smily.add(R.drawable.emoji_apple_1f62f);
        smily.add(R.drawable.emoji_apple_1f62a);
        smily.add(R.drawable.emoji_apple_1f62b);
        smily.add(R.drawable.emoji_apple_1f634);
        smily.add(R.drawable.emoji_apple_1f60c);
        smily.add(R.drawable.emoji_apple_1f913);
        smily.add(R.drawable.emoji_apple_1f61b);
        smily.add(R.drawable.emoji_apple_1f61c);
        smily.add(R.drawable.emoji_apple_1f61d);
        smily.add(R.drawable.emoji_apple_1f924);
        smily.add(R.drawable.emoji_apple_1f612);
        smily.add(R.drawable.emoji_apple_1f613);
        smily.add(R.drawable.emoji_apple_1f614);
        smily.add(R.drawable.emoji_apple_1f615);
        smily.add(R.drawable.emoji_apple_1f643);
        smily.add(R.drawable.emoji_apple_1f911);
        smily.add(R.drawable.emoji_apple_1f632);
        smily.add(R.drawable.emoji_apple_2639);

        // The blank line above does not start a new group. Counting continues: 48 ids were added
        // above, so this is position 48, which matches 0x1F641 in the string lists.
        smily.add(R.drawable.emoji_apple_1f641);
        smily.add(R.drawable.emoji_apple_1f616);
        smily.add(R.drawable.emoji_apple_1f61e);
        smily.add(R.drawable.emoji_apple_1f61f);
        smily.add(R.drawable.emoji_apple_1f624);
        smily.add(R.drawable.emoji_apple_1f622);
        smily.add(R.drawable.emoji_apple_1f62d);
        smily.add(R.drawable.emoji_apple_1f626);
        smily.add(R.drawable.emoji_apple_1f627);
        smily.add(R.drawable.emoji_apple_1f628);
        smily.add(R.drawable.emoji_apple_1f629);
        smily.add(R.drawable.emoji_apple_1f62c);
        smily.add(R.drawable.emoji_apple_1f630);
        smily.add(R.drawable.emoji_apple_1f631);
        smily.add(R.drawable.emoji_apple_1f633);
        smily.add(R.drawable.emoji_apple_1f635);
        smily.add(R.drawable.emoji_apple_1f621);
        smily.add(R.drawable.emoji_apple_1f620);
        smily.add(R.drawable.emoji_apple_1f607);
        smily.add(R.drawable.emoji_apple_1f920);
        smily.add(R.drawable.emoji_apple_1f921);
        smily.add(R.drawable.emoji_apple_1f925);
        smily.add(R.drawable.emoji_apple_1f637);
        smily.add(R.drawable.emoji_apple_1f912);
        smily.add(R.drawable.emoji_apple_1f915);
        smily.add(R.drawable.emoji_apple_1f922);
        smily.add(R.drawable.emoji_apple_1f927);
        smily.add(R.drawable.emoji_apple_1f608);
        smily.add(R.drawable.emoji_apple_1f47f);
        smily.add(R.drawable.emoji_apple_1f479);
        smily.add(R.drawable.emoji_apple_1f47a);
        smily.add(R.drawable.emoji_apple_1f480);
        smily.add(R.drawable.emoji_apple_2620);
        smily.add(R.drawable.emoji_apple_1f47b);
        smily.add(R.drawable.emoji_apple_1f47d);
        smily.add(R.drawable.emoji_apple_1f47e);
        smily.add(R.drawable.emoji_apple_1f916);
        // This is position 85, the last entry, so the id count stays at 86 like the two string
        // lists.
        smily.add(R.drawable.emoji_apple_1f4a9);
        // A resource name missing from R fails at compile time rather than when this code runs.
        YWSmilyMgr.setSmilyRes(smily);
    }

}
