/*
 * Reducer that ends a failed load: both loading flags drop to false and the message goes into
 * exactly one error field, chosen by replaceAll.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal class LoadErrorState(
    private val replaceAll: Boolean,
    private val message: String,
) : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState {
        // The other error field is set to null, so an older error of the other kind disappears.
        return state.copy(
            isLoading = false,
            isLoadingMore = false,
            // 刷新(replaceAll=true)失败只写入 errorMessage；加载更多失败只写入 loadMoreError。
            loadMoreError = if (replaceAll) null else message,
            errorMessage = if (replaceAll) message else null,
        )
    }
}
