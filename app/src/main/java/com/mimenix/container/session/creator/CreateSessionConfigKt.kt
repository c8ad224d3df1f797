@file:JvmName("CreateSessionConfigKt")

package com.mimenix.container.session.creator

import com.mimenix.container.session.resource.EditSessionResourceProvider
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.ve.bean.MetaData
import kotlinx.coroutines.runBlocking

/**
 * The block runs on the builder before build(), so it can override the defaults.
 */
fun createSessionConfig(
    metaDataList: List<MetaData>,
    session: LyraSession? = null,
    block: CreateSessionConfigBuilder.() -> Unit = {}
): CreateSessionConfig {
    return CreateSessionConfigBuilder(MetaDataSource(metaDataList, session)).apply(block).build()
}

fun createSessionConfig(
    json: String,
    draftId: String? = null,
    session: LyraSession? = null,
    block: CreateSessionConfigBuilder.() -> Unit = {}
): CreateSessionConfig {
    return CreateSessionConfigBuilder(JsonSource(json, draftId, session)).apply(block).build()
}

/**
 * With one String and a trailing lambda, Kotlin picks this overload (draft id). A lone String goes
 * to the JSON overload.
 */
fun createSessionConfig(
    draftId: String,
    block: CreateSessionConfigBuilder.() -> Unit
): CreateSessionConfig {
    return CreateSessionConfigBuilder(DraftIdSource(draftId, null)).apply(block).build()
}

/** The metadata overload under the name its callers use: the block configures the builder. */
fun createSessionConfigFromMetaData(
    metaDataList: List<MetaData>,
    block: CreateSessionConfigBuilder.() -> Unit = {}
): CreateSessionConfig = createSessionConfig(metaDataList, null, block)

/**
 * Config for opening the saved draft draftId. Its content is read now through the edit resource
 * provider and onResult hears how the read went. A draft that can't be read gives a config with no
 * draft content, so the session opens empty and the caller's empty-draft handling takes over.
 */
fun createSessionConfigFromDraftId(
    draftId: String,
    block: CreateSessionConfigBuilder.() -> Unit = {},
    onResult: (DraftLoadResult) -> Unit
): CreateSessionConfig {
    val content = runCatching { runBlocking { EditSessionResourceProvider(draftId).getDraftContent() } }
    onResult(DraftLoadResult(draftId, content.exceptionOrNull()))
    return content.fold({ createSessionConfig(it, draftId, null, block) }, { createSessionConfig(emptyList<MetaData>(), null, block) })
}
