/*
 * Callbacks for pager activity: a new page, scroll progress, scroll-state changes and page
 * selection.
 */
package com.ss.android.ugc.aweme.simkit.impl.rules.eventbus;

public interface IBehaviorObserver {
    void onPageNew();

    void onPageScrolled(int index, float positionOffset);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
