/*
 * One-shot side effects that a search screen emits through the MVI event contract. The private
 * constructor keeps every subtype inside this class, so a `when` over it can be exhaustive.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.mimenix.ui.mvi.MviUiEvent

//搜索页面副作用
sealed class InspirationSearchEvent private constructor() : MviUiEvent {
    object HideKeyboard : InspirationSearchEvent()

    data class ShowToast(val message: String) : InspirationSearchEvent()

    data class FinishPullLoadMore(
        val scene: InspirationSearchScene,
        val success: Boolean,
    ) : InspirationSearchEvent()

    //搜索结果上报事件。
    data class ReportResultShow(
        val scene: InspirationSearchScene,
        val originScene: InspirationSearchScene,
        val searchId: String?,
        val query: String,
        val wordSnapshot: InspirationSearchWordSnapshot?,
    ) : InspirationSearchEvent()
}
