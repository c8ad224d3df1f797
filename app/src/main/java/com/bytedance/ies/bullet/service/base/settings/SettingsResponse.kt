/*
 * Open base response for settings requests: statusCode is -1 until someone sets it, message is
 * null, and both are publicly mutable.
 */
package com.bytedance.ies.bullet.service.base.settings

open class SettingsResponse {
    var statusCode = -1
    var message: String? = null

}
