/*
 * Lazily supplies the host activity's default view-model factory, so the fragment must be attached
 * when the lambda runs.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun ActivityViewModelFactoryProvider(fragment: Fragment): () -> ViewModelProvider.Factory = { fragment.requireActivity().defaultViewModelProviderFactory }
