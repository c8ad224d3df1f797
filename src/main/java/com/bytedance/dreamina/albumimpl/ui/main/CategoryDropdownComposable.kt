/*
 * Draws the category dropdown by calling categoryDropdownList on the fragment's view model with
 * the fragment's localPageTitle, reading both on every invocation.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.albumimpl.ui.main.feature.categoryDropdownList

internal class CategoryDropdownComposable(
  private val fragment: DreaminaAlbumFragment
) : @Composable()
() -> Unit {
  @Composable
  override operator fun invoke() {
    fragment.viewModel.categoryDropdownList(fragment.localPageTitle)
  }
}
