package com.bytedance.dreamina.storyimpl.widget.input

/** A preview whose upload ended in failure or an error, so it may be uploaded again. */
fun ImagePreviewState.isUploadFailed(): Boolean =
    this == ImagePreviewState.FAILED || this == ImagePreviewState.ERROR

/** True when [url] is a remote (http or https) address, i.e. the media is already uploaded. */
fun isUploadedUrl(url: String?): Boolean =
    url != null && (url.startsWith("http://") || url.startsWith("https://"))
