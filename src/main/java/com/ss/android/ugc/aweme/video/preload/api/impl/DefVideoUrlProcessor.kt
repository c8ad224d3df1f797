/*
 * Implements the URL processor with overloads that ignore all their arguments and return null. No
 * URL is ever rewritten, filtered or selected here.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.playerkit.model.PlayerConfig
import com.ss.android.ugc.playerkit.model.ProcessUrlData
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.ss.android.ugc.playerkit.videoview.bean.ProcessUrlMethodParams
import com.ss.android.ugc.playerkit.videoview.bean.VideoProcessedUrl
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor

object DefVideoUrlProcessor : IVideoUrlProcessor{
    /**
     * In this variant the incoming processUrlData is not passed back; null replaces it.
     */
    override fun processUrl(
        processUrlData: ProcessUrlData,
        urlModel: SimVideoUrlModel,
        playerType: PlayerConfig.Type,
        isRetryOnHardDecodeError: Boolean,
        useSR: Boolean
    ): ProcessUrlData? {
        return null
    }

    override fun processUrl(
        bitrateUrlModel: SimVideoUrlModel,
        playerType: PlayerConfig.Type,
        isRetryOnHardDecodeError: Boolean
    ): ProcessUrlData? {
        return null
    }

    override fun processUrl(
        bitrateUrlModel: SimVideoUrlModel,
        playerType: PlayerConfig.Type,
        isRetryOnHardDecodeError: Boolean,
        useSR: Boolean
    ): ProcessUrlData? {
        return null
    }

    /**
     * The parameter-object form also returns null, so switching call styles changes nothing.
     */
    override fun processUrl(processUrlMethodParams: ProcessUrlMethodParams): ProcessUrlData? {
        return null
    }

    /**
     * Returns null even when urls is non-null, rather than a copy or an empty list. nowS and
     * bytevcUrlInvalidThreshold are never read.
     */
    override fun processUrlParams(urls: Array<out String>?, nowS: Long, bytevcUrlInvalidThreshold: Long): MutableList<String>? {
        return null
    }

    override fun selectUrl(
        urlModelInput: SimVideoUrlModel,
        playerType: PlayerConfig.Type,
        isRetryOnHardDecodeError: Boolean
    ): VideoProcessedUrl? {
        return null
    }

    override fun selectUrl(
        urlModelInput: SimVideoUrlModel,
        playerType: PlayerConfig.Type,
        isRetryOnHardDecodeError: Boolean,
        useSR: Boolean
    ): VideoProcessedUrl? {
        return null
    }

    /**
     * This is the widest selectUrl overload. fixSecLink, like every other flag, has no effect on
     * the result.
     */
    override fun selectUrl(
        urlModelInput: SimVideoUrlModel,
        playerType: PlayerConfig.Type,
        isRetryOnHardDecodeError: Boolean,
        useSR: Boolean,
        fixSecLink: Boolean
    ): VideoProcessedUrl? {
        return null
    }
}
