/*
 * Opens a related course by copying the parent detail-page model into a one-item model and handing
 * it to the detail launcher. Paging, search and publish context from the parent is cleared, while
 * login, tab and category report fields carry over.
 */
package com.bytedance.ralmedor.inspiration.course

import android.content.Context
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom

object RelatedCourseNavigator {
    /**
     * Opens a related course as a standalone single-item detail page.
     */
    fun openRelatedCourse(
        context: Context,
        parentModel: InspirationLynxModel,
        courseId: String,
        bizContentType: String,
    ) {
        // Adding the course id and the current millis keeps the token distinct from the parent's
        // and from earlier opens of the same course. For example, parent token p and course c give
        // p_related_course_c_ followed by the millis.
        val newPageToken = parentModel.pageToken + "_related_course_" + courseId + "_" + System.currentTimeMillis()
        // A single item at position 0, with load-more and vertical swipe turned off, keeps the
        // page fixed on this course. The new report params tag it as a related_course click from
        // inspiration_detail.
        val course = parentModel.copy(
            pageToken = newPageToken,
            itemIds = listOf(courseId),
            position = 0,
            initInspirationId = courseId,
            config = parentModel.config.copy(
                allowLoadMore = false,
                isShowReviewStatus = false,
                disableVerticalSwipe = true,
            ),
            inspirationPoolId = null,
            cursor = null,
            publishItemIds = emptyList(),
            reportParams = InspirationLynReportParams(
                entranceFrom = "inspiration_detail",
                loginEnterFrom = parentModel.reportParams.loginEnterFrom,
                loginEnterMethod = parentModel.reportParams.loginEnterMethod,
                subTabName = "related_course",
                curtain = "click_tutorial_play",
                tabName = parentModel.reportParams.tabName,
                category = parentModel.reportParams.category,
            ),
            searchReportId = null,
            searchKeyword = null,
            bizContentType = bizContentType,
            from = InspirationMethodFrom.UNKONWN,
            preloadItemIds = emptyList(),
        )
        InspirationDetailLauncher.launch(context, course)
    }
}
