/*
 * Tracks two commerce authorization request signatures and returns updated UI states as a request
 * starts, a network response arrives, or signatures are reset. startAuthRequest marks a signature
 * pending and clears the last one. applyNetworkResponse sets both to the request's signature and
 * reports whether the banner's cache key changed.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.pippit.inputbox.commerce.CommerceAuthResponseCache

internal class InputBoxCommerceAuthPresentation {

    /**
     * Both start null, so no signature matches until a request is started or a response is
     * applied.
     */
    private var lastSignature: String? = null
    private var pendingSignature: String? = null

    fun isLastSignature(requestSignature: String): Boolean {
        return requestSignature == lastSignature
    }

    fun isPendingSignature(requestSignature: String): Boolean {
        return requestSignature == pendingSignature
    }

    fun startAuthRequest(
        state: InputBoxUiState,
        authInfo: GetCommerceAuthInfoResponse,
        requestSignature: String,
        pendingText: String?,
        isLoading: Boolean,
    ): InputBoxUiState {
        // The passed info becomes the banner response at once, while the full response stays
        // cleared until applyNetworkResponse supplies it.
        lastSignature = null
        pendingSignature = requestSignature
        return state.copy(
            commerceAuthInfoResponse = null,
            commerceAuthBannerInfoResponse = authInfo,
            authText = pendingText,
            isLoading = isLoading,
        )
    }

    fun applyNetworkResponse(
        state: InputBoxUiState,
        authInfo: GetCommerceAuthInfoResponse,
        requestSignature: String,
        authText: String?,
        isLoading: Boolean,
    ): NetworkUpdate {
        val incomingSignature = CommerceAuthResponseCache.buildCacheKey(authInfo)
        // Compares cache keys rather than objects, so two null keys or two equal keys count as
        // unchanged.
        val isAuthChanged = CommerceAuthResponseCache.buildCacheKey(state.commerceAuthBannerInfoResponse) != incomingSignature
        lastSignature = requestSignature
        pendingSignature = requestSignature
        val nextState = state.copy(
            commerceAuthInfoResponse = authInfo,
            // Keep the cached response unless its signature changed.
            commerceAuthBannerInfoResponse = when {
                !isAuthChanged -> state.commerceAuthBannerInfoResponse
                // A changed signature whose incoming key is null clears the banner instead of
                // storing the new info.
                incomingSignature != null -> authInfo
                else -> null
            },
            authText = authText,
            isLoading = isLoading,
        )
        return NetworkUpdate(
            state = nextState,
            shouldRefreshBanner = isAuthChanged,
        )
    }

    fun resetAuthSignatures(
        state: InputBoxUiState,
        pendingText: String?,
        isLoading: Boolean,
        clearLast: Boolean,
        clearPending: Boolean,
    ): InputBoxUiState {
        // Each flag clears one signature and its matching response field. authText and isLoading
        // are replaced either way.
        if (clearLast) {
            lastSignature = null
        }
        if (clearPending) {
            pendingSignature = null
        }
        return state.copy(
            authText = pendingText,
            commerceAuthInfoResponse = if (clearLast) null else state.commerceAuthInfoResponse,
            commerceAuthBannerInfoResponse = if (clearPending) null else state.commerceAuthBannerInfoResponse,
            isLoading = isLoading,
        )
    }

    data class NetworkUpdate(
        val state: InputBoxUiState,
        val shouldRefreshBanner: Boolean,
    )
}
