package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.zenlafen.tasm.navigator.LynxViewCreationListener

class CreateLynxViewLifeCycle(
        private val listener: LynxViewCreationListener?,
        private val view: LynxKitView
) : IBulletLifeCycle.Base() {
    override fun onLoadError(uri: Uri, e: Throwable) {
        listener?.onFailed()
    }

    override fun onKitViewDestroyed(uri: Uri, kitView: IKitViewService) {
        listener?.onReady(view.lynxView!!)
    }
}
