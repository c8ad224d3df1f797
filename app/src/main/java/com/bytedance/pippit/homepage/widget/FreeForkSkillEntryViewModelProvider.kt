/*
 * Lazily resolves the FreeForkSkillEntryViewModel through Koin when invoked, placing it in the
 * view model store of whichever owner the supplied function returns. The fragment supplies the
 * Koin scope, and it also supplies the default creation extras when no extras function is given.
 * The parameters function is passed along unevaluated.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FreeForkSkillEntryViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val function: () -> ViewModelStoreOwner,
  private val function1: (() -> CreationExtras)?,
  private val function2: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
      // Repeated calls against the same store return the stored instance rather than building a
      // new one.
      return resolveViewModel(
          FreeForkSkillEntryViewModel::class,
          function.invoke().viewModelStore,
          extras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras,
          qualifier = qualifier,
          scope = fragment.getKoinScope(),
          parameters = function2
      )
  }
}
