/*
 * Adapts a Bundle into a (key, value) callback that stores string entries.
 */
package com.ralmedor.main.history.product

import android.os.Bundle

internal class NewInstanceBundleWriter(
    private val bundle: Bundle
) : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        bundle.putString(key, value)
    }
}
