/*
 * Converts player-side dubbed audio models into engine DubbedInfo objects, one per model and in
 * input order, by filling a DubbedInfo.Builder and building it; an empty input list yields an
 * empty result list.
 */
package com.ss.android.ugc.aweme.player.sdk.impl

import com.ss.android.ugc.aweme.player.sdk.model.DubbedInfoModel
import com.ss.ttvideoengine.model.DubbedInfo

object DubbedInfoConverter {
    fun createdDubbedInfos(dubbedInfoModels : List<DubbedInfoModel>) : List<DubbedInfo> {
        val dubbedInfos = mutableListOf<DubbedInfo>()
        for (model in dubbedInfoModels) {
            DubbedInfo.Builder().mainUrl(model.url)
                .mediaType(model.mediaType)
                .infoId(model.infoId).also {
                // Optional fields are handed to the builder only when non-null, so absent values
                // leave the builder's own settings untouched.
                model.bitrate?.apply {
                    it.bitrate(this)
                }
                model.loudness?.apply {
                    it.loudness(this)
                }
                model.peak?.apply {
                    it.peak(this)
                }
                model.fileKey?.apply {
                    it.fileKey(this)
                }
            }.let {
                dubbedInfos.add(it.build())
            }
        }
        return dubbedInfos
    }
}
