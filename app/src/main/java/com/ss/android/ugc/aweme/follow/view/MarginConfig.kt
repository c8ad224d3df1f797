/*
 * Holds four margin values as Doubles, each defaulting to 0.0.
 */
package com.ss.android.ugc.aweme.follow.view

data class MarginConfig(var left: Double=0.0, var top: Double=0.0, var right: Double=0.0, var bottom: Double=0.0)
