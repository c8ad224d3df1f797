/*
 * Resolves HomeViewModel through Koin each time it is invoked. The owner function picks the view
 * model store, and the fragment supplies the Koin scope and the fallback creation extras.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val function: () -> ViewModelStoreOwner,
  private val function1: (() -> CreationExtras)?,
  private val function2: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
      return resolveViewModel(
          HomeViewModel::class,
          function.invoke().viewModelStore,
          extras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras,
          qualifier = qualifier,
          scope = fragment.getKoinScope(),
          parameters = function2
      )
  }
}
