/*
 * Wraps one pixel offset as an immutable, value-compared data class.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

data class RemakeDimensionSnapTarget(val deltaPx: Float)
