/*
 * Holds optional background color, corner radius and stroke settings, each defaulting to null.
 */
package com.ss.android.ugc.aweme.follow.view

data class BackgroundConfig(var color: Int? = null, var radius: Double? = null, var strokeConfig: StrokeConfig? = null)
