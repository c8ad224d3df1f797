/*
 * Shows each string a flow emits as a short toast, using the fragment's context, which throws if
 * the fragment is detached.
 */
package com.bytedance.dreamina.albumimpl.library

import android.widget.Toast

import kotlinx.coroutines.flow.FlowCollector

class ToastCollector(
    private val fragment: MaterialLibraryFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showMessage(value)
    }

    private fun showMessage(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
