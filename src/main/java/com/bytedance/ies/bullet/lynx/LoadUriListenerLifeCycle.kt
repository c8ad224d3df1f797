package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.ILoadUriListener

class LoadUriListenerLifeCycle(
    private val listener: ILoadUriListener?,
    private val url: String,
    private val view: LynxKitView
) : IBulletLifeCycle.Base() {
    override fun onLoadError(uri: Uri, e: Throwable) {
        listener?.onLoadFailed(url, view, e)
    }

    override fun onKitViewDestroyed(uri: Uri, kitView: IKitViewService) {
        listener?.onLoadSuccess(url, view)
    }
}
