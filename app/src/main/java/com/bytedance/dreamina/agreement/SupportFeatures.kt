/*
 * Holds a fixed table of feature rows and answers which feature keys a given client may use. Each
 * row ties a key to one client type and a minimum version. getFeaturesForClient walks the table in
 * order. It keeps each row whose type matches and whose version DAUtils.compareVersion rates at or
 * below the client's, and collects the row's key. Only that method reads the table here.
 */
package com.bytedance.dreamina.agreement

import byted.tsn.foundation.appendAll
import byted.tsn.foundation.sizeOf

object SupportFeatures {
    /**
     * A key can have one row per client type, each with its own threshold. For example,
     * SendLayerInfoToWeb needs web 3.0.8 but android and ios 3.1.1. Rows are listed in ascending
     * version order, and the result keeps that order.
     */
    private var supportFeatureItems = listOf(
        SupportFeatureItem(
            featureKey = MinFeatures.CommonFirstFeature,
            clientSupportType = "web",
            clientSupportVersion = "3.0.8"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.SendLayerInfoToWeb,
            clientSupportType = "web",
            clientSupportVersion = "3.0.8"
        ),

        SupportFeatureItem(
            featureKey = MinFeatures.UndoAction,
            clientSupportType = "web",
            clientSupportVersion = "3.0.9"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.UndoAction,
            clientSupportType = "android",
            clientSupportVersion = "3.0.9"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.UndoAction,
            clientSupportType = "ios",
            clientSupportVersion = "3.0.9"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.CheckActionState,
            clientSupportType = "android",
            clientSupportVersion = "3.1.0"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.CheckActionState,
            clientSupportType = "ios",
            clientSupportVersion = "3.1.0"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.SendLayerInfoToWeb,
            clientSupportType = "android",
            clientSupportVersion = "3.1.1"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.SendLayerInfoToWeb,
            clientSupportType = "ios",
            clientSupportVersion = "3.1.1"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.MobileFeedback,
            clientSupportType = "android",
            clientSupportVersion = "3.1.1"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.MobileFeedback,
            clientSupportType = "ios",
            clientSupportVersion = "3.1.1"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.GetCosInfoMobile,
            clientSupportType = "ios",
            clientSupportVersion = "3.1.2"
        ),
        SupportFeatureItem(
            featureKey = MinFeatures.GetCosInfoMobile,
            clientSupportType = "android",
            clientSupportVersion = "3.1.2"
        )
    )

    /**
     * Example: ("android", "3.1.0") passes UndoAction (3.0.9) and CheckActionState (3.1.0), but
     * fails the 3.1.1 and 3.1.2 rows, so only those two keys return. An unknown client type yields
     * an empty list.
     */
    fun getFeaturesForClient(clientType: String, clientVersion: String): List<String> {
        val result = mutableListOf<String>()
        for (i in 0 until supportFeatureItems.sizeOf()) {
            val item = supportFeatureItems[i]
            // The type must match as an exact string, so a variant such as "Android" matches no
            // row.
            if (item.clientSupportType == clientType) {
                // Because only shared segments are compared, a two-part client version such as
                // "3.1" also passes the 3.1.1 and 3.1.2 rows.
                if (DAUtils.compareVersion(clientVersion, item.clientSupportVersion) >= 0) {
                    // Keys are not deduplicated here. The table has at most one row per key and
                    // client type, so each key appears at most once.
                    result.appendAll(item.featureKey)
                }
            }
        }
        return result
    }
}
