/*
 * Maps four Lynx lifecycle callbacks onto two listeners. Each callback first updates the engine
 * lifecycle, marking start of loading, success or failure. It then forwards the event to the
 * AnnieX lifecycle, but only when both that lifecycle and the container are non-null. The two
 * failure callbacks report the stored schema as the URL, because neither receives a URI.
 */
package com.bytedance.salamander.anniex

import android.net.Uri
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.android.anniex.ui.IAnnieXLifeCycle

open class AnnieXPlatformLynxEngineLifecycle(
  private var lifecycle: AnnieXEngineLifecycle,
  private var annieXLifecycle: AbsAnnieXLifecycle?,
  private var annieXContainer: IContainer?,
  private var schema: String,
): IAnnieXLifeCycle.AnnieXLynxLifeCycle() {
  override fun onScreenCapture(uri: Uri, lynxView: AnnieXLynxView?) {
    lifecycle.startLoading()
    annieXLifecycle?.takeIf {
      annieXContainer != null
    }?.onLoadStart(url = uri.toString() ?: "", container = annieXContainer!!)
  }

  override fun onUriResolved(uri: Uri?, lynxView: AnnieXLynxView?) {
    // A null uri is reported as an empty string.
    lifecycle.loadSuccess()
    annieXLifecycle?.takeIf {
      annieXContainer != null
    }?.onLoadSuccess(uri?.toString() ?: "", container = annieXContainer!!)
  }

  override fun onLoadFail(lynxView: AnnieXLynxView?, error: String?) {
    lifecycle.loadFailed()
    annieXLifecycle?.takeIf {
      annieXContainer != null
    }?.onLoadFail(url = schema, container = annieXContainer!!, throwable = Throwable(error))
  }

  override fun onLynxLoadFail(lynxView: AnnieXLynxView?, errorCode: Int, error: String?) {
    // Only the error message reaches the Throwable; errorCode is not forwarded.
    lifecycle.loadFailed()
    annieXLifecycle?.takeIf {
      annieXContainer != null
    }?.onLoadFail(url = schema, container = annieXContainer!!, throwable = Throwable(error))
  }
}
