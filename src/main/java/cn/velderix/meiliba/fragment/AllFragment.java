/*
 * Declares an empty fragment that adds nothing to BaseFragment's inherited behaviour.
 */
package cn.velderix.meiliba.fragment;

import cn.velderix.meiliba.activities.BaseFragment;

public class AllFragment extends BaseFragment {
}
