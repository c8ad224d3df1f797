/*
 * Makes one counted, remote-first request for benefit metadata for the given entry point and logs
 * the attempt and its outcome. If the repository returns null, it logs the failure and returns
 * null. Otherwise it pushes the result into the view model as remote data before returning it.
 */
package com.lemon.lv.clipmonetize.strategy

import com.lemon.lv.clipmonetize.data.FeatureMetadataList
import com.lemon.lv.clipmonetize.data.Strategy
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlin.jvm.internal.Ref

internal suspend fun fetchStrategiesLockedResult(
    attemptCounter: Ref.IntRef,
    maxAttempts: Int,
    enterFrom: String,
    viewModel: StrategyViewModel,
): FeatureMetadataList? {
    // The shared counter is bumped before the request, so failed attempts count too; maxAttempts
    // is only logged here and never stops a call.
    attemptCounter.element++
    val tagPrefix = "Commerce.Utils."
    KMPLog.warning(
        tagPrefix,
        "fetchStrategies attempt: ${attemptCounter.element}/$maxAttempts, enterFrom=$enterFrom",
    )
    val result = viewModel.subscribeRepository.getBenefitMetaData(
        Strategy.REMOTE_FIRST,
        enterFrom,
    )

    if (result == null) {
        KMPLog.debug(
            tagPrefix,
            "fetchStrategies failed: attempt=${attemptCounter.element}/$maxAttempts, enterFrom=$enterFrom",
        )
        return null
    }

    viewModel.updatePayStrategiesAndNotify(result, DataSource.Remote)

    KMPLog.warning(
        tagPrefix,
        "fetchStrategies success: attempt=${attemptCounter.element}/$maxAttempts, " +
            "metadataCount=${result.metadataList?.size ?: 0}, enterFrom=$enterFrom",
    )
    return result
}
