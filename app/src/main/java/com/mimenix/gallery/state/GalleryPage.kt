/*
 * Describes which gallery page is shown and, for the local photo and video page, the grid layout
 * numbers it was last measured with. Local is a plain mutable holder. Its fields are read and
 * written by whoever holds the page. Its equals, hashCode and toString cover all nine constructor
 * fields, so two Local instances compare by value. Unknown is a single shared object and is equal
 * only to itself.
 */
package com.mimenix.gallery.state

import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.ui.util.DisplayUtils

/**
 * [GalleryPage] 支持的类型
 */
sealed class GalleryPage(
    private var tabIndex: Int, private var tabName: String?
) {

    companion object {

    }

    /**
     * 相片，视频 页面进入
     */
    class Local(
        var currentCategory: CategoryLayout.Category? = null,
        var currentFolderName: String? = null,
        var itemViewSize: Int = -1,
        var columns: Int = -1,
        var intervalPadding: Int = DisplayUtils.dpToPxRounded(3),
        var recyclerViewHeight: Int = 0,
        var oneFullscreenCount: Int = -1,
        var lastFullScreenIndex: Int = -1,
        var itemCount: Int = -1
    ) : GalleryPage(1, "local") {

        var category: CategoryLayout.Category?
            get() = currentCategory
            set(value) {
                currentCategory = value
            }

        /**
         * folder and folderId both read and write currentFolderName, so setting one changes what
         * the other returns, just as category reads and writes currentCategory.
         */
        var folder: String?
            get() = currentFolderName
            set(value) {
                currentFolderName = value
            }

        var folderId: String?
            get() = currentFolderName
            set(value) {
                currentFolderName = value
            }

        /**
         * Compares every field, with the nullable category and folder name compared by ==. Two
         * fresh Local() instances are therefore equal, and a change to any single field, such as
         * columns, makes them unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Local) return false
            if (currentCategory != other.currentCategory) return false
            if (currentFolderName != other.currentFolderName) return false
            if (itemViewSize != other.itemViewSize) return false
            if (columns != other.columns) return false
            if (intervalPadding != other.intervalPadding) return false
            if (recyclerViewHeight != other.recyclerViewHeight) return false
            if (oneFullscreenCount != other.oneFullscreenCount) return false
            if (lastFullScreenIndex != other.lastFullScreenIndex) return false
            if (itemCount != other.itemCount) return false
            return true
        }

        /**
         * Matches equals field for field: each value is folded in as result = 31 * result + value,
         * and a null counts as 0. Because every field is a var, the hash of a Local changes
         * whenever it is mutated, for instance when the view model writes itemViewSize.
         */
        override fun hashCode(): Int {
            var result = currentCategory?.hashCode() ?: 0
            result = 31 * result + (currentFolderName?.hashCode() ?: 0)
            result = 31 * result + itemViewSize
            result = 31 * result + columns
            result = 31 * result + intervalPadding
            result = 31 * result + recyclerViewHeight
            result = 31 * result + oneFullscreenCount
            result = 31 * result + lastFullScreenIndex
            result = 31 * result + itemCount
            return result
        }


        override fun toString(): String {
            return "Local(currentCategory=$currentCategory, currentFolderName=$currentFolderName, itemViewSize=$itemViewSize, columns=$columns, intervalPadding=$intervalPadding, recyclerViewHeight=$recyclerViewHeight, oneFullscreenCount=$oneFullscreenCount, lastFullScreenIndex=$lastFullScreenIndex, itemCount=$itemCount)"
        }

    }

    /**
     * 未知 状态
     */
    object Unknown : GalleryPage(-1, "unknown") {
        /**
         * Unknown has no fields, so it prints just its name.
         */
        override fun toString(): String {
            return "Unknown"
        }
    }

}
