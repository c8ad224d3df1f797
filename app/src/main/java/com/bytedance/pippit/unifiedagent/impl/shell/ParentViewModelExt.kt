package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The parent fragment's view model of type T, resolved through Koin with the parent as its owner,
 * so a child fragment shares the instance its host fragment holds.
 */
inline fun <reified T : ViewModel> Fragment.parentViewModel(): Lazy<T> =
    viewModel(ownerProducer = { requireParentFragment() })
