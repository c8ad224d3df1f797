/*
 * Success callback for an artists-pool download: it ignores both arguments and reports the item
 * through the optional report parameter, and does nothing if that parameter is null.
 */
package com.mimenix.effectplatform.artist

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.RequestCommonRet
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam

/** Reports a successful download from the artists pool. */
internal class ArtisPlatformEffectManagerDownloadEffectByArtistsPool2(
    private val param: MaterialDownloadReportParam?,
    private val item: ArtistsEffectItem, private val startTime: Long) : Function2<String, RequestCommonRet, Unit> {

    override fun invoke(t: String, result: RequestCommonRet) {
        // Elapsed time is wall-clock milliseconds since startTime, so startTime must be taken when
        // the download begins.
        param?.updateParam(item.commonAttr.id, "lvrs", item.commonAttr.title, System.currentTimeMillis() - startTime, "success")
        param?.report(item.commonAttr.id)
    }

}
