package com.lemon.clipmonetize.infra.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The page's view model from the nearest ViewModelStoreOwner; [factory] runs only when the owner
 * holds none of this type yet.
 */
@Composable
inline fun <reified VM : ViewModel> viewModelCompat(noinline factory: () -> VM): VM {
    return viewModel { factory() }
}
