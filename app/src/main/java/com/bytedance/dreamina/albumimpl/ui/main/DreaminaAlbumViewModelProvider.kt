/*
 * Resolves the album view model through Koin each time it is invoked. It reads the view model
 * store from the supplied owner, picks the creation extras, takes the fragment's Koin scope, and
 * passes all of these with the optional qualifier and parameters to resolveViewModel.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private class DreaminaAlbumViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeOwner: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> DreaminaAlbumViewModel {
  override fun invoke(): DreaminaAlbumViewModel {
    // The owner lambda is called inside invoke, so the store is looked up when the view model is
    // resolved, not when this provider is built.
    val viewModelStore = storeOwner().viewModelStore
    // Fall back to the fragment's default extras when none are supplied
    val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(
      DreaminaAlbumViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = scope,
      parameters = parameters
    )
  }
}
