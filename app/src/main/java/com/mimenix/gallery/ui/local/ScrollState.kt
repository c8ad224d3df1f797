/*
 * Remembers one vertical scroll offset per gallery category, so a list can be moved by the
 * difference when its category is shown again. setScrollY records an offset, getScrollDelta
 * compares the recorded offset with a current one, and reset clears every offset to zero.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.CategoryLayout

/**
 * With default arguments every offset starts at zero, so getScrollDelta for a category with
 * nothing recorded returns the negated current scrollY.
 */
class ScrollState(
    private var allListScrollY: Int = 0,
    private var videoListScrollY: Int = 0,
    private var imageListScrollY: Int = 0,
    private var retouchListScrollY: Int = 0,
    private var timeListScrollY: Int = 0,
    private var livePhotoListScrollY: Int = 0,
    ) {

    fun reset() {
        allListScrollY = 0
        videoListScrollY = 0
        imageListScrollY = 0
        retouchListScrollY = 0
        timeListScrollY = 0
        livePhotoListScrollY = 0
    }

    fun setScrollY(category: CategoryLayout.Category, scrollY: Int) {
        when (category) {
            CategoryLayout.Category.ALL -> {
                allListScrollY = scrollY
            }
            CategoryLayout.Category.IMAGE -> {
                imageListScrollY = scrollY
            }
            CategoryLayout.Category.VIDEO -> {
                videoListScrollY = scrollY
            }
            CategoryLayout.Category.RETOUCH -> {
                retouchListScrollY = scrollY
            }
            CategoryLayout.Category.LIVEPHOTO -> {
                livePhotoListScrollY = scrollY
            }
        }
    }

    /**
     * Returns the stored offset minus the current one: stored 300 with scrollY 120 gives 180, and
     * stored 0 with scrollY 50 gives -50. The scrollY argument is not saved.
     */
    fun getScrollDelta(category: CategoryLayout.Category, scrollY: Int): Int {
        return when (category) {
            CategoryLayout.Category.ALL -> {
                allListScrollY
            }
            CategoryLayout.Category.IMAGE -> {
                imageListScrollY
            }
            CategoryLayout.Category.VIDEO -> {
                videoListScrollY
            }
            CategoryLayout.Category.RETOUCH -> {
                retouchListScrollY
            }
            CategoryLayout.Category.LIVEPHOTO -> {
                livePhotoListScrollY
            }
        } - scrollY
    }
}
