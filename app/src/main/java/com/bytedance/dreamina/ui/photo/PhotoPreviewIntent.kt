/*
 * Closed set of preview intents: seed the page list and start position, move the current page, or
 * record one page's image-load flag.
 */
package com.bytedance.dreamina.ui.photo

import com.mimenix.ui.mvi.MviUiIntent

sealed class PhotoPreviewIntent : MviUiIntent {

    data class InitData(val dataList: List<PhotoViewPageData>?, val originPosition:Int) : PhotoPreviewIntent()

    data class ChangePosition(val position: Int) : PhotoPreviewIntent()

    data class SetImageLoadState(val position: Int, val state: Boolean) : PhotoPreviewIntent()
}
