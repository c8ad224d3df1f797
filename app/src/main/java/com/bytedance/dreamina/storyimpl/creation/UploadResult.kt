/*
 * Pairs an uploaded asset's id with its optional download URL.
 */
package com.bytedance.dreamina.storyimpl.creation

data class UploadResult(val assetId: String, val downloadUrl: String?)
