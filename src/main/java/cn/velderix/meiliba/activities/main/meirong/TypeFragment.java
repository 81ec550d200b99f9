package cn.velderix.meiliba.activities.main.meirong;

import cn.velderix.meiliba.activities.BaseFragment;

/**
 * 分类
 */
public class TypeFragment extends BaseFragment {
}
