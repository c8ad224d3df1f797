/*
 * Serializable metadata holding three optional strings, each defaulting to null when omitted.
 */
package com.mimenix.loom.data.dsl

import kotlinx.serialization.Serializable

@Serializable
data class NodeMeta(
    val source: String? = null,
    val version: String? = null,
    val comment: String? = null
)
