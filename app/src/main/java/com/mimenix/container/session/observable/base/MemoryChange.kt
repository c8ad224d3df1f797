/*
 * Immutable record of a memory change, its timestamp and scene/id pair.
 */
package com.mimenix.container.session.observable.base

import kotlin.Pair

data class MemoryChange(private val currentMemory: Int, private val changeMemory: Int, private val timestamp: Long, private val sceneAndId: Pair<String, String>)
