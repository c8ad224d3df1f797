package com.bytedance.ies.bullet.lynx

internal class ForestErrorForwarder(
    private val onFailure: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        forwardError(error)
    }

    private fun forwardError(error: Throwable) {
        onFailure(error)
    }
}
