/*
 * Holds a tab's integer id and an optional title that defaults to null.
 */
package com.bytedance.ralmedor.inspiration.report

data class InspirationExploreTabTrackingData(val id: Int, val title: String? = null)
