package com.bytedance.ralmedor.service

import java.util.UUID

/**
 * Downloads of Pippit assets. A null share type marks a local save; a share carries its type
 * so the download is counted against that share.
 */
class PippitAssetDownloadService {

    enum class ShareType(val value: String) {
        GENERATE_ITEM_SHARE("generate_item_share");

        companion object {
            /** The type whose value matches, or null for a missing or unknown value (a local save). */
            fun fromValue(value: String?): ShareType? = values().firstOrNull { it.value == value }
        }
    }

    companion object {
        /** A new id for one download task. */
        fun generateTaskId(): String = UUID.randomUUID().toString()
    }
}
