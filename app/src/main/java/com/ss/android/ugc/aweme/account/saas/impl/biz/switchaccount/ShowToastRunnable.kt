/*
 * Adapts a Kotlin lambda to Runnable; run calls the block on whatever thread executes it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

private class ShowToastRunnable(
    private val block: () -> Unit
): Runnable {
    override fun run() = block()
}
