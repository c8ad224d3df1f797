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
        // The timestamp suffix keeps repeated opens of the same course from sharing a page token,
        // down to millisecond resolution.
        val newPageToken = parentModel.pageToken + "_related_course_" + courseId + "_" + System.currentTimeMillis()
        // courseIds holds just this course, so index must stay 0. Load-more, cursor and feed query
        // are cleared so the page cannot page through the parent's feed.
        val course = parentModel.copy(
            pageToken = newPageToken,
            courseIds = listOf(courseId),
            index = 0,
            courseId = courseId,
            detailPageConfig = parentModel.detailPageConfig.copy(
                isAllowLoadMore = false,
                isShowReviewStatus = false,
                isDisableVerticalSwipe = true,
            ),
            feedQueryParams = null,
            loadMoreCursor = null,
            businessScene = 1,
            fromCourseId = "",
            extraCacheCourseIds = emptyList(),
            needReportApi = false,
            reportParams = InspirationLynReportParams(
                entrance = "inspiration_detail",
                loginEnterFrom = parentModel.reportParams.loginEnterFrom,
                loginEnterMethod = parentModel.reportParams.loginEnterMethod,
                subTabName = "related_course",
                curtain = "click_tutorial_play",
                tabName = parentModel.reportParams.tabName,
                category = parentModel.reportParams.category,
            ),
            logExtra = null,
            searchId = null,
            searchKeyword = null,
            topicId = null,
            albumId = null,
            extraParams = null,
            bizContentType = bizContentType,
            methodFrom = InspirationMethodFrom.UNKONWN,
            preloadData = null,
        )
        InspirationDetailLauncher.launch(context, course)
    }
}
