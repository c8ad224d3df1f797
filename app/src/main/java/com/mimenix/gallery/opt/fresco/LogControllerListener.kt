/*
 * Wraps an optional ControllerListener<ImageInfo> so that each controller event is logged through
 * BLog under the given tag and then forwarded to the delegate, if there is one. Because the class
 * itself implements ControllerListener<Any>, the two image-info callbacks cast their argument to
 * ImageInfo? before logging and forwarding it.
 */
package com.mimenix.gallery.opt.fresco

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.mimenix.log.BLog

class LogControllerListener(tag: String, delegate: ControllerListener<ImageInfo>?) : ControllerListener<Any> {

    private var tag: String = tag
    private var delegate: ControllerListener<ImageInfo>? = null

    init {
        this.tag = tag
        this.delegate = delegate
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        BLog.verbose(tag, "onSubmit: ${id}, ${callerContext}")
        this.delegate?.let {
            it.onSubmit(id, callerContext)
        }
    }

    override fun onRelease(id: String?) {
        BLog.verbose(tag, "onRelease: ${id}")
        this.delegate?.let {
            it.onRelease(id)
        }
    }

    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
        // A null image info passes through the cast; any object that is not an ImageInfo makes it
        // throw ClassCastException before anything is logged.
        logFinalImageSet(id, imageInfo as ImageInfo?, animatable)
    }

    fun logFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        BLog.verbose(tag, "onFinalImageSet: ${id}, ${imageInfo}, ${animatable}")
        this.delegate?.let {
            it.onFinalImageSet(id, imageInfo, animatable)
        }
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: Any?) {
        logIntermediateImageSet(id, imageInfo as ImageInfo?)
    }

    fun logIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        BLog.verbose(tag, "onIntermediateImageSet: ${id}, ${imageInfo}")
        this.delegate?.let {
            it.onIntermediateImageSet(id, imageInfo)
        }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        // A fresh Throwable is logged when none was given, while the delegate still receives the
        // original, possibly null, value.
        BLog.logThrowableWithMessage(tag, "onFailure: ${id}", throwable ?: Throwable())
        this.delegate?.let {
            it.onFailure(id, throwable)
        }
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        BLog.logThrowableWithMessage(tag, "onIntermediateImageFailed: ${id}", throwable ?: Throwable())
        this.delegate?.let {
            it.onIntermediateImageFailed(id, throwable)
        }
    }

}
