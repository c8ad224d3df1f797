/*
 * Shows the content report UI for a request within a FragmentActivity.
 */
package com.bytedance.ralmedor.ugapi.spi

import androidx.fragment.app.FragmentActivity

interface IContentReportService {
    fun showContentReport(activity: FragmentActivity, info: ContentReportInfo)
}
