package com.ss.android.ugc.aweme.viewopt;

import android.view.View;

/**
 * How a view pager keeps its pages in step with the frame: which children are shown, and when the
 * others are hidden. The measure and display-list hooks do nothing unless a strategy needs them.
 */
public interface IViewPagerSyncStrategy {
    boolean isChildrenShown(View child);

    void notifySkipOneFrameOpt();

    void requestHideOtherChildren();

    void cancelRequestHideOtherChildren();

    void notifyStateChange();

    void trySetRequestHiddenOtherChild(boolean smoothScroll);

    default boolean isChildrenShownDrawChild(View child) {
        return isChildrenShown(child);
    }

    default void beforeMeasure() {
    }

    default void afterMeasure() {
    }

    default void beforeUpdateDisplayList() {
    }

    default void afterUpdateDisplayList() {
    }

    default <T> T getTempRenderNode() {
        return null;
    }
}
