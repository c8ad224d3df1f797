@file:JvmName("CreateSessionSourceKt")

package com.mimenix.container.session.creator

import com.mimenix.middlebridge.swig.Draft

// Draft id of a draft-id or JSON source, null for any other source.
fun ICreateSessionSource.getSourceId(): String? {
    return when (this) {
        is DraftIdSource -> this.draftId
        is JsonSource -> this.draftId
        else -> null
    }
}

/**
 * Null unless the source is a JsonSource.
 */
fun ICreateSessionSource.getJson(): String? {
    return (this as? JsonSource)?.json
}

/**
 * Null unless the source is a DraftSource.
 */
fun ICreateSessionSource.getDraft(): Draft? {
    return (this as? DraftSource)?.draft
}
