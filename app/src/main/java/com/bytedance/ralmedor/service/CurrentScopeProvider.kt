/*
 * Function object returning receiver.currentScope(), evaluated afresh on each invoke.
 */
package com.bytedance.ralmedor.service

class CurrentScopeProvider internal constructor(
    private val receiver: PippitAssetDownloadService.Companion,
) : () -> String {
    override fun invoke(): String = receiver.currentScope()
}
