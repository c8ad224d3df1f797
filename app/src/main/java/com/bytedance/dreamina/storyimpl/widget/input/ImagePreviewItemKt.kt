/*
 * Adds read-only extension properties that turn a preview item into an image or video message
 * payload and that classify an upload state. Each getter first checks the file-level quickRedirect
 * hook and consults PatchProxy only when that hook is set. With no hook, each getter is a plain
 * field mapping or an enum comparison.
 */
@file:JvmName("ImagePreviewItemKt")

package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Hotfix patch entry point
@JvmField
var quickRedirect: ChangeQuickRedirect? = null

val ImagePreviewItem.isUploaded: Boolean
    get() {
        // Copies the mutable top-level var into a local so that the null check and the PatchProxy
        // call see the same reference.
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val proxy = PatchProxy.a(this, null, quickRedirect, true, 52711)
            if (proxy.a) {
                return proxy.e
            }
        }
        return state == ImagePreviewState.UPLOADED
    }

val ImagePreviewItem.toMessageImage: MessageImage
    get() {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val proxy = PatchProxy.a(this, null, quickRedirect, true, 52709)
            if (proxy.a) {
                return proxy.b as MessageImage
            }
        }
        // Builds the image payload from width, height and assetId alone; imageUrl, name, size and
        // type are not carried over.
        return MessageImage(ImageAsset(ImageMetadata(width, height), assetId))
    }

val ImagePreviewItem.toMessageVideo: MessageVideo
    get() {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val proxy = PatchProxy.a(this, null, quickRedirect, true, 52712)
            if (proxy.a) {
                return proxy.b as MessageVideo
            }
        }
        // Mirrors the image mapping but adds durationLong; the formatted duration string is
        // ignored.
        return MessageVideo(VideoAsset(VideoMetadata(width, height, durationLong), assetId))
    }

val ImagePreviewState.isUploadedOrLoading: Boolean
    get() {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val proxy = PatchProxy.a(this, null, quickRedirect, true, 52713)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Counts LOADING alongside UPLOADED, while FAILED and ERROR give false.
        return this == ImagePreviewState.UPLOADED || this == ImagePreviewState.LOADING
    }

val ImagePreviewState.isFailedOrError: Boolean
    get() {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val proxy = PatchProxy.a(this, null, quickRedirect, true, 52723)
            if (proxy.a) {
                return proxy.e
            }
        }
        return this == ImagePreviewState.FAILED || this == ImagePreviewState.ERROR
    }
