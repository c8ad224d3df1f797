/*
 * Identity state mapper that returns the given UI state unchanged, so applying it alters nothing.
 */
package com.bytedance.ralmedor.inspiration.search

private object InitObserversIdentity : (InspirationSearchUiState) -> InspirationSearchUiState {

    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState = state
}
