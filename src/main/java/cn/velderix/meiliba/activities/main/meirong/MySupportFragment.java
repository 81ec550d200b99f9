package cn.velderix.meiliba.activities.main.meirong;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The app's Fragmentation page: a SupportFragment with its animator and back press.
 */
public class MySupportFragment extends SupportFragment {
}
