/*
 * True when debug is enabled or the build is not a release.
 */
package com.bytedance.dreamina.ugimpl.utils

import com.mimenix.core.context.appEnvironment

fun isDebugMode(): Boolean =
    appEnvironment().debugConfig.isDebugEnabled ||
            !appEnvironment().releaseConfig.isRelease
