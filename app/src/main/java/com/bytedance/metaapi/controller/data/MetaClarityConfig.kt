/*
 * Immutable bundle of three clarity flags plus an optional quality description and Resolution.
 */
package com.bytedance.metaapi.controller.data

import com.ss.ttvideoengine.Resolution

class MetaClarityConfig(val byQuality: Boolean,
                        val byUser: Boolean,
                        val forceSync: Boolean,
                        val qualityDesc: String?,
                        val resolution: Resolution?)
