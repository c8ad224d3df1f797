/*
 * Lazily supplies the host activity's view-model store, so the fragment must be attached when the
 * lambda runs.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun ActivityViewModelStoreProvider(fragment: Fragment): () -> ViewModelStore = { fragment.requireActivity().viewModelStore }
