/*
 * A state transform whose login flag is fixed at construction, so applying it repeatedly gives the
 * same state.
 */
package com.bytedance.ralmedor.inspiration.explore

/** 根据账号状态更新登录标记，其余字段不变。 */
internal class AccountChangedState(private val loggedIn: Boolean) :
  (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state.copy(isLoggedIn = loggedIn)
  }
}
