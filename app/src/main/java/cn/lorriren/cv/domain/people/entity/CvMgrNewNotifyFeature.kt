/*
 * Turns each CLIP feature of one asset result into a Base64 string entry keyed by its timestamp,
 * then sends all entries for that asset as one message.
 */
package cn.lorriren.cv.domain.people.entity

import android.util.Base64
import cn.lorriren.utils.Convertor
import java.nio.ByteOrder
import java.nio.charset.Charset

internal suspend fun CvMgrNew.notifyFeature(assetCvResult: AssetCvResult, modelFileName: String) {
    // Features are serialized little-endian and encoded with NO_WRAP, so each string has no line
    // breaks.
    val list = assetCvResult.clip128Features.map {
        AlgorithmFeatureInfo(
            it.ptsMs.toString(),
            null,
            String(
                Base64.encode(
                    Convertor.toByteArray(
                        it.feature,
                        ByteOrder.LITTLE_ENDIAN
                    ),
                    Base64.NO_WRAP
                ), Charset.defaultCharset()
            ),
            "nodehub_clip_d128_2m_fp32",
            modelFileName
        )
    }
    // An empty feature list still sends a message, with no entries.
    algorithmFeatureInfoChannel.send(
        AssetAlgorithmFeatureInfo(
            list,
            AssetInfo(assetCvResult.asset.localId, null, "android")
        )
    )
}
