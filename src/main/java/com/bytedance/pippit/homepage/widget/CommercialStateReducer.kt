/*
 * Reducer that writes credit, login and VIP status into home state, and derives CTA visibility
 * through isVipCtaVisible.
 */
package com.bytedance.pippit.homepage.widget

import com.lemon.lv.clipmonetize.data.UserLiteInfo

internal class CommercialStateReducer(
    private val creditCount: Long,
    private val isLoginLikeState: Boolean,
    private val isVip: Boolean,
    private val info: UserLiteInfo?,
    private val fallbackText: String?
) : (HomeUiState) -> HomeUiState {
    override fun invoke(state: HomeUiState): HomeUiState {
        // Negative credits are clamped to zero, so -3 becomes 0; fallbackText fills vipButtonText
        // only when the state has no text.
        return state.copy(
            creditCount = creditCount.coerceAtLeast(0L),
            isLoginLikeState = isLoginLikeState,
            isVip = isVip,
            isShowVipCta = isVipCtaVisible(isVip, info),
            vipButtonText = state.vipButtonText ?: fallbackText
        )
    }
}
