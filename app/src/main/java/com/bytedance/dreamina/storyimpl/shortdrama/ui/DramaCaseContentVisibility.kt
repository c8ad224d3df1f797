/*
 * Five immutable flags, each marking one part of the content as hidden or shown.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

data class DramaCaseContentVisibility(
    val isContainerHidden: Boolean,
    val isHeaderHidden: Boolean,
    val isTabListHidden: Boolean,
    val isListHidden: Boolean,
    val isRefreshButtonHidden: Boolean,
)
