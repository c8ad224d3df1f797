/*
 * Calls shareMySelfMedia on the processor with all three arguments null.
 */
package com.bytedance.dreamina.ugimpl.share.manager

suspend inline fun shareMySelfMediaResume(processor: ShareChannelMediaProcessor) {
    val mediaProcessor = processor
    mediaProcessor.shareMySelfMedia(null, null, null)
}
