/*
 * Adapts the seven-argument report callback to IGlobalEventCallback: only tag and extJson are
 * passed on, stamped with the current wall-clock time, while scene, subTag, duration, size and
 * success are dropped.
 */
package com.ralmedor.host.start.task

import com.mimenix.ug.common.strategy.api.IGlobalEventCallback

internal class UgSDKInitTaskGetUGStrategyInitConfig1_1_register_1(
    private val callback: IGlobalEventCallback,
) : Function7<String?, String?, String?, Long, Long, Boolean, String?, Unit> {
    override fun invoke(
        scene: String?,
        tag: String?,
        subTag: String?,
        duration: Long,
        size: Long,
        isSuccess: Boolean,
        extJson: String?
    ) {
        // Reports with a null tag are skipped entirely.
        if (tag != null) {
            callback.onGlobalEvent(
                tag,
                extJson,
                System.currentTimeMillis()
            )
        }
    }
}
