package com.ss.android.ugc.aweme.utils;

/**
 * A custom layout manager that reports its visible item range.
 */
public interface ILayoutManager {
    int findFirstVisibleItemPosition();

    int findLastVisibleItemPosition();
}
