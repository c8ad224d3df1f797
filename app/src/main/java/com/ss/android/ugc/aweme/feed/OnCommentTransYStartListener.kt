/*
 * Callback given a translation-Y start and end and a header height; returns a Boolean.
 */
package com.ss.android.ugc.aweme.feed

interface OnCommentTransYStartListener {
    fun onTransYStart(from: Float, to: Float, headerHeight: Int): Boolean
}
