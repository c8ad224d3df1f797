/*
 * Null-safe emptiness check plus helpers that convert a list to a long array and split a list into
 * chunks.
 */
package cn.lorriren.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtils {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static long[] toLongArray(List<Long> list) {
        if (isEmpty(list)) {
            return new long[0];
        }

        long[] tmp = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // A null element fails here on unboxing.
            tmp[i] = list.get(i);
        }
        return tmp;
    }

    /**
     * Ceiling division gives the chunk count: 10 items with size 3 give 4 views, [0,3) [3,6) [6,9)
     * [9,10), each backed by the original list. Size 0 throws ArithmeticException.
     */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        int listSize = list.size();
        int partNum = (listSize + size - 1) / size;
        List<List<T>> split = new ArrayList<>(partNum);
        for (int i = 0; i < partNum; i++) {
            split.add(list.subList(i * size, (i + 1) * size < listSize ? (i + 1) * size : listSize));
        }
        return split;
    }
}
