/*
 * Defers calling a Boolean callback with a fixed value until invokeSuspend runs.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class DeleteAssetMediasCallback(
    private val callback: (Boolean) -> Unit,
    private val value: Boolean
) {
    suspend fun invokeSuspend() {
        callback.invoke(value)
    }
}
