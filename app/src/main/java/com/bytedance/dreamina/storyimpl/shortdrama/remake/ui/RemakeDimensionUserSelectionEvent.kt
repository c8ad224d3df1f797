/*
 * Pairs a selected index with a generation count as one value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

data class RemakeDimensionUserSelectionEvent(val index: Int, val generation: Int)
