/*
 * Suspending wrapper that runs the stored callback once on each invocation.
 */
package com.mimenix.gallery.ui.cloud

import kotlinx.coroutines.CoroutineScope

class CheckSupportImportCoroutine(
    private val callback: () -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        callback()
    }
}
