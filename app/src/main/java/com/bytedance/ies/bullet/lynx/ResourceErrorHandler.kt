package com.bytedance.ies.bullet.lynx

internal class ResourceErrorHandler(
    private val onFailure: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onFailure(error)
    }
}
