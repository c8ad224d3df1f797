/*
 * Exposes a reference to LocalMediaPagerState's medias property, published under the name dataSet.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState

// 媒体list
object MediasProperty {
    val dataSet = LocalMediaPagerState::medias
}
