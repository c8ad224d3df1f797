/*
 * An immutable data record that ties a project's material to its original, replacement and derived
 * video paths.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.base.ChangeQuickRedirect

import java.util.UUID

data class DraftReplacedVideo(
    val id: String = UUID.randomUUID().toString(),
    val projectId: String,
    val materialId: String,
    val originPath: String,
    val newPath: String,
    val metaType: String,
    val reversePath: String,
    val intensifiesPath: String,
    val reverseIntensifiesPath: String,
    val gameplayPath: String,
    val videoAlgorithmPath: String,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
