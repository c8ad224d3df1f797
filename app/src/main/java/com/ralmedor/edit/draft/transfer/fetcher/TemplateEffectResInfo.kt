package com.ralmedor.edit.draft.transfer.fetcher

import com.mimenix.middlebridge.swig.LVVEEffectSourcePlatformType
import com.mimenix.middlebridge.swig.LVVEMetaType

/**
 * One effect the draft asks for, as CoreEffectResourceFetcher fetches it: its resource id, the
 * path the draft recorded for it, the panel it is fetched on, its source platform and its meta type.
 */
data class TemplateEffectResInfo(
    val resourceId: String,
    val originPath: String,
    val panel: String,
    val sourcePlatform: LVVEEffectSourcePlatformType,
    val metaType: LVVEMetaType
)
