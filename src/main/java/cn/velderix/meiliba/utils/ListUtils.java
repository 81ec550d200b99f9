package cn.velderix.meiliba.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 集合工具
 */
public class ListUtils {

    private ListUtils() {
    }

    /**
     * 返回倒序后的新集合（可修改的 ArrayList），原集合不变；null 返回空集合。
     * For example [a, b, c] gives [c, b, a].
     */
    public static <T> List<T> reverse(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        List<T> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }
}
