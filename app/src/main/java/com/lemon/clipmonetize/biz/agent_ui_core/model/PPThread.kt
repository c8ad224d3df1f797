/*
 * Maps a thread record to and from JSON with kotlinx.serialization, translating snake_case keys
 * into Kotlin properties.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding still succeeds when any of these
 * keys is missing; the timestamps are Longs, and extra is held as a plain string.
 */
@Serializable
data class PPThread(
    @SerialName("thread_id")
    val threadId: String? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("run_list")
    val runList: List<PPRun>? = null,

    @SerialName("created_at")
    val createdAt: Long? = null,

    @SerialName("updated_at")
    val updatedAt: Long? = null,

    @SerialName("entry_list")
    val entryList: List<RunEntry>? = null,

    @SerialName("entrance_from")
    val entranceFrom: String? = null,

    @SerialName("user_id")
    val userId: String? = null,

    @SerialName("cover_info_list")
    val coverInfoList: List<CoverInfo>? = null,

    @SerialName("extra")
    val extra: String? = null,
)
