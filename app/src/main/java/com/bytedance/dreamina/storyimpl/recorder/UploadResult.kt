/*
 * Holds an uploaded asset's id plus a download URL that may be null.
 */
package com.bytedance.dreamina.storyimpl.recorder

data class UploadResult(val assetId: String, val downloadUrl: String?)
