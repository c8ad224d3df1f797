/*
 * Failure callback for an artists-pool download: it logs the error's message and code, then fills
 * and sends the same report as the success path, with a failed status.
 */
package com.mimenix.effectplatform.artist

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.log.BLog

/** Logs and reports a failed download from the artists pool. */
internal class ArtisPlatformEffectManagerDownloadEffectByArtistsPool3(private val param: MaterialDownloadReportParam?,
    private val item: ArtistsEffectItem, private val startTime: Long) :
    Function2<RequestError, RequestCommonRet, Unit> {

    override fun invoke(t: RequestError, result: RequestCommonRet) {
        BLog.warn("ArtisPlatformEffectManager", "downloadEffectByArtistsPool, msg = [${t.msg}], code = [${t.code}]")
        // The numeric error code is passed as text next to the message; with a null param only the
        // warning log happens.
        param?.updateParam(item.commonAttr.id, "lvrs", item.commonAttr.title, System.currentTimeMillis() - startTime, "failed", t.code.toString(), t.msg)
        param?.report(item.commonAttr.id)
    }
}
