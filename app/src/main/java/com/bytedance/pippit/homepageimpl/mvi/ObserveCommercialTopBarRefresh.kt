/*
 * Each time it is invoked, logs the change and asks the view model to refresh the commercial top
 * bar.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.mimenix.log.BLog

internal class ObserveCommercialTopBarRefresh(private val viewModel: HomepageViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        BLog.i("PippitHomepage", "commercial topbar owner changed, refresh homepage topbar")
        viewModel.refreshCommercialTopBar()
    }
}
