/*
 * Splits an Int status: codes other than 1 reach onProgress, then onDone receives code == 1.
 */
package com.mimenix.ve.utils

class InvokeMediaTransCallback(
    private val onProgress: ((Int) -> Unit)?,
    private val onDone: (Boolean) -> Unit
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code != 1) {
            onProgress?.invoke(code)
        }
        onDone.invoke(code == 1)
    }
}
