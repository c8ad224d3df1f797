/*
 * Holds a channel and bundle path; both getters return null while valid is false.
 */
package com.bytedance.ies.bullet.kit.resourceloader.model

data class RLChannelBundleModel(
    var channel: String,
    var bundlePath: String,
    var valid: Boolean
) {
    fun getValidChannel() = channel.takeIf { valid }
    fun getValidBundlePath() = bundlePath.takeIf { valid }
}
