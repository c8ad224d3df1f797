package com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Utility methods for using a {@code ViewPager} inside a bottom sheet driven by
 * {@link ViewPagerBottomSheetBehavior}.
 */
public final class BottomSheetUtils {

    /**
     * Registers a listener on the {@code ViewPager} that refreshes the bottom sheet's
     * scrolling child whenever the selected page changes.
     *
     * @param viewPager the viewpager that will be used with the bottom sheet.
     */
    public static void setupViewPager(ViewPager viewPager) {
        // Does nothing when no ancestor uses ViewPagerBottomSheetBehavior, so call this only after
        // the pager is attached inside the sheet.
        final View bottomSheet = findBottomSheetParent(viewPager);
        if (bottomSheet != null) {
            viewPager.addOnPageChangeListener(
                    new BottomSheetViewPagerListener(viewPager, bottomSheet));
        }
    }

    /**
     * Finds a parent view (or self) whose layout behavior is a
     * {@link ViewPagerBottomSheetBehavior}.
     */
    private static View findBottomSheetParent(View view) {
        // The search starts at the view itself, so the pager may be the sheet.
        View currentView = view;
        while (currentView != null) {
            ViewGroup.LayoutParams params = currentView.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior()
                    instanceof ViewPagerBottomSheetBehavior) {
                return currentView;
            }

            // The walk stops at the first parent that is not a View, such as the view root.
            ViewParent parent = currentView.getParent();
            if (parent != null && parent instanceof View) {
                currentView = (View) parent;
            } else {
                currentView = null;
            }
        }
        return null;
    }

    private static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager viewPager;
        private final ViewPagerBottomSheetBehavior<View> behavior;

        /**
         * @param viewPager   the view pager being used within the BottomSheet.
         * @param bottomSheet the bottom sheet.
         */
        private BottomSheetViewPagerListener(ViewPager viewPager, View bottomSheet) {
            this.viewPager = viewPager;
            // The behavior is looked up once here, when the listener is created.
            this.behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        }

        @Override
        public void onPageSelected(int position) {
            // Posted so the refresh runs after this selection callback returns and the new page is
            // current.
            viewPager.post(behavior::invalidateScrollingChild);
        }
    }
}
