/*
 * Resolves the album view model through Koin lazily, into whichever view model store the owner
 * callback returns, so callers passing the same owner share one instance.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class ActivityViewModelDefault2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val owner: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: ParametersDefinition?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    // The owner is called only here, at resolution time, not at construction; extras fall back to
    // the fragment's default creation extras when there is no producer or it returns null.
    return resolveViewModel(
      DreaminaAlbumViewModel::class,
      owner().viewModelStore,
      extras = extrasProducer?.invoke()
        ?: fragment.defaultViewModelCreationExtras,
      scope = fragment.getKoinScope(),
      qualifier = qualifier,
      parameters = parameters
    )
  }
}
