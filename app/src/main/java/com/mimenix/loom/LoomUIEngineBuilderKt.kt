/*
 * Adds builder() to LoomUIEngine's companion, returning a new LoomUIEngineBuilder on each call.
 */
package com.mimenix.loom

import com.mimenix.loom.engine.LoomUIEngine

fun LoomUIEngine.Companion.builder() = LoomUIEngineBuilder()
