/*
 * Logs each image load result through BLog, as an error on failure and as verbose on success, with
 * the controller id and origin code. It then forwards the call unchanged to the optional delegate.
 */
package com.mimenix.gallery.opt.fresco

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener
import com.mimenix.log.BLog

class LogImageOriginListener(tag: String, delegate: ImageOriginListener?) :
    ImageOriginListener {

    private var tag: String? = null
    private var delegate: ImageOriginListener? = null

    init {
        this.tag = tag
        this.delegate = delegate
    }

    override fun onImageLoaded(controllerId: String?, imageOrigin: Int, successful: Boolean, ultimateProducerName: String?) {
        if (!successful) {
            BLog.e(tag.orEmpty(), "image: $controllerId, from: " + imageOrigin + ", fail.")
        } else {
            BLog.verbose(tag.orEmpty(), "image: $controllerId, from: " + imageOrigin + ", success.")
        }
        this.delegate?.let {
            it.onImageLoaded(controllerId, imageOrigin, successful, ultimateProducerName)
        }
    }

}
