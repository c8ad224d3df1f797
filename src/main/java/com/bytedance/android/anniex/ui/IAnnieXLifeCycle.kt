/*
 * Declares the callbacks a host gets about an AnnieXLynxView: loading, errors, events, scrolling,
 * reporting, image processing, screen capture, detach and release. Most methods have empty default
 * bodies, six have none, and transformUrl defaults to null. The nested open class
 * AnnieXLynxLifeCycle gives every interface member an empty or null body, so a host can subclass
 * it and override only what it needs. It also adds onLynxLoadFail, reset, onForestResponse and
 * onViewCreated.
 */
package com.bytedance.android.anniex.ui

import android.content.Context
import android.net.Uri
import com.bytedance.forest.model.Response
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxViewClient
import com.zenlafen.tasm.TemplateBundle
import com.zenlafen.tasm.behavior.ImageInterceptor
import org.json.JSONObject
import javax.xml.transform.Transformer

/** The annieX view life cycle. */
interface IAnnieXLifeCycle {
  fun onLoadFail(view: AnnieXLynxView?, message: String?) {}
  fun onLoadSuccess(view: AnnieXLynxView?, url: String?) {}
  fun onLoadFinish(view: AnnieXLynxView?) {}
  /**
   * There is no default body, so every implementation must supply this. The same holds for
   * onUriError, onUriResolved, onViewDetached, onScreenCapture and onRelease.
   */
  fun onLoadFinishWithUrl(view: AnnieXLynxView?, url: String?)
  fun onLynxError(view: AnnieXLynxView?, e: LynxError?) {}
  fun onUriError(uri: Uri, e: Throwable)
  fun onUriResolved(uri: Uri, view: AnnieXLynxView?)
  fun onLynxEvent(view: AnnieXLynxView?, obj: JSONObject?) {}
  fun onLynxMessage(view: AnnieXLynxView?, obj: JSONObject?) {}
  fun onScroll(scrollInfo: LynxViewClient.ScrollInfo?) {}
  fun onTemplateLoaded(templateBundle: TemplateBundle) {}
  fun onErrorReport(url: String?, err: String?, code: Int) {}
  fun onResourceLoaded(resFrom: String, isFromCache: Boolean) {}
  fun onDataReport(map: Map<String, Any>?) {}
  fun onViewReady(view: AnnieXLynxView?) {}
  fun onTimingReport(extras: Map<String, Any>?, timingInfo: Map<String, Long>?, timingTag: String?) {}
  fun onViewDetached(view: AnnieXLynxView?)
  fun onScreenCapture(uri: Uri?, view: AnnieXLynxView?)
  fun onRelease(view: AnnieXLynxView?)
  fun transformUrl(url: String?): String? {
    return null
  }

  /**
   * The body is empty by default, so handler is never invoked unless an implementation calls it
   * itself.
   */
  fun onProcessImage(
    context: Context,
    src: String?,
    placeholder: String?,
    width: Float,
    height: Float,
    transformer: Transformer?,
    handler: ImageInterceptor.CompletionHandler
  ) {}

  open class AnnieXLynxLifeCycle : IAnnieXLifeCycle {
    /** lynx加载失败了 */
    open fun onLynxLoadFail(view: AnnieXLynxView?, code: Int, errMsg: String?) {}

    /**
     * AnnieXLynxViewOnLoadFail11 still calls this before onLynxLoadFail, so a subclass overriding
     * both hears that failure twice.
     */
    @Deprecated("")
    override fun onLoadFail(view: AnnieXLynxView?, message: String?) {}

    override fun onLoadSuccess(view: AnnieXLynxView?, url: String?) {}

    override fun onUriError(uri: Uri, e: Throwable) {}

    override fun onResourceLoaded(resFrom: String, isFromCache: Boolean) {}

    override fun onViewDetached(view: AnnieXLynxView?) {}

    override fun onRelease(view: AnnieXLynxView?) {}

    open fun reset() {}

    override fun transformUrl(url: String?): String? {
      return null
    }

    override fun onProcessImage(
      context: Context,
      src: String?,
      placeholder: String?,
      width: Float,
      height: Float,
      transformer: Transformer?,
      handler: ImageInterceptor.CompletionHandler
    ) {}

    override fun onUriResolved(uri: Uri, view: AnnieXLynxView?) {}

    override fun onLoadFinish(view: AnnieXLynxView?) {}

    override fun onLynxError(view: AnnieXLynxView?, e: LynxError?) {}

    override fun onLynxEvent(view: AnnieXLynxView?, obj: JSONObject?) {}

    /**
     * Like reset and onViewCreated, this hook exists only on this class. A caller holding a plain
     * IAnnieXLifeCycle must cast to reach it, as AnnieXLynxViewOnLoadFail11 does for
     * onLynxLoadFail.
     */
    open fun onForestResponse(response: Response) {}

    override fun onScroll(scrollInfo: LynxViewClient.ScrollInfo?) {}

    override fun onTemplateLoaded(templateBundle: TemplateBundle) {}

    override fun onErrorReport(url: String?, err: String?, code: Int) {}

    override fun onDataReport(map: Map<String, Any>?) {}

    override fun onTimingReport(extras: Map<String, Any>?, timingInfo: Map<String, Long>?, timingTag: String?) {}

    override fun onScreenCapture(uri: Uri?, view: AnnieXLynxView?) {}

    override fun onViewReady(view: AnnieXLynxView?) {}

    override fun onLynxMessage(view: AnnieXLynxView?, obj: JSONObject?) {}

    override fun onLoadFinishWithUrl(view: AnnieXLynxView?, url: String?) {}

    open fun onViewCreated(view: AnnieXLynxView?) {}
  }
}
