/*
 * Each function forwards to the matching IPreloaderExperiment method and returns its result
 * unchanged, so P2P strategy settings are read through one stateless object. The return types are
 * inferred from the interface methods, and no function adds defaults, caching or validation.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader

import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment

object PlayerP2pExpUtils {
    fun enableP2pStragetyControl(experiment: IPreloaderExperiment) = experiment.EnableP2pStragetyControlExperiment()

    fun p2pStragetyEnableSyndns(experiment: IPreloaderExperiment) = experiment.P2pStragetyEnableSyndnsExperiment()

    fun p2pStragetyExpiredTime(experiment: IPreloaderExperiment) = experiment.P2pStragetyExpiredTimeExperiment()

    fun p2pStragetyMaxBufferingTime(experiment: IPreloaderExperiment) = experiment.P2pStragetyMaxBufferingTimeExperiment()

    fun p2pStragetyMaxLeaveWaitTime(experiment: IPreloaderExperiment) = experiment.P2pStragetyMaxLeaveWaitTimeExperiment()

    fun p2pStragetyMinNetSpeed(experiment: IPreloaderExperiment) = experiment.P2pStragetyMinNetSpeedExperiment()

    fun p2pStragetyMinPlayNumber(experiment: IPreloaderExperiment) = experiment.P2pStragetyMinPlayNumberExperiment()

    fun p2pStragetyXyLibValue(experiment: IPreloaderExperiment) = experiment.P2pStragetyXyLibValueExperiment()
}
