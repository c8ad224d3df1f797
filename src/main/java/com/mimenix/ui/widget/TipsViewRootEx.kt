package com.mimenix.ui.widget

import com.mimenix.core.context.getAppInfo
import com.mimenix.ui.TipsViewRoot

/**
 * @return true if the app version does not contain [version]
 */
fun TipsViewRoot.isNotSupportedVersion(version: String, versionOversea: String) : Boolean {
    // Substring match, so version "1.2" also matches "11.2.0".
    return !getAppInfo().getVersion().contains(version)
}
