/*
 * Performs the network stack setup inside the constructor, in a fixed order. It first registers
 * the Cronet adapters and TTNet dependencies, then applies the local common parameters, then
 * initializes TTNet, optionally preloads the Cronet kernel, and finally adds a global header
 * interceptor. Registration comes before tryInitTTNet so the stack can query the adapters during
 * start-up. notifyInitCallbacks marks setup as done and tells the listeners in initCallbacks.
 */
package com.lm.components.network.init

import android.app.Application
import com.bytedance.ttnet.TTNetInit
import com.lm.components.core.ColdLaunchFlag
import com.lm.components.logservice.alog.BLog
import com.lm.components.network.INetWorkCallback
import com.lm.components.network.INetWorkerInitCallBack
import com.lm.components.network.NetworkManager
import com.lm.components.network.extra.HttpHeaderInterceptor
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

class InitManager(commonParamsJson : String, netWorkCallback: INetWorkCallback?) {
    private var initialized = false
    private var initCallbacks: MutableList<INetWorkerInitCallBack>

    init {
        initCallbacks = ArrayList()
        // cronet config start

        // 注册 cronet adapter
        CronetDependAdapter.initCronet(netWorkCallback)

        TTNetInit.setTTNetDepend(TTNetReqDepend(netWorkCallback))

        // cronet数据提供方 绑定adapter
        TTNetInit.setCronetDepend(CronetDependAdapter.create(netWorkCallback))

        // cronet config end

        // set common params
        NetworkManager.instance.netWorkConfigure.applyLocalCommonParams(commonParamsJson)

        // ttnet init
        TTNetInit.tryInitTTNet(NetworkManager.instance.getContext(), NetworkManager.instance.getContext() as Application, TTNetApiProcessHooker(), NetworkMonitorHooker(NetworkManager.instance.getContext()!!),null, true, false)

        // 非冷启动优化时提前初始化 cronet 内核
        if (!ColdLaunchFlag.isLaunchOptFlagSet()) {
            try {
                // Only IllegalArgumentException is caught here; any other exception propagates out
                // of the constructor.
                TTNetInit.preInitCronetKernel()
            } catch (exp: IllegalArgumentException) {
                // Loading Cronet failed. Fall back to OkHttp.
                BLog.e("NetworkInit", "fallback to okhttp.")
            }
        }

        // 全局拦截器，处理请求的header
        NetworkManager.instance.netWorkConfigure.addInterceptor(HttpHeaderInterceptor())
    }

    fun notifyInitCallbacks() {
        // The flag is set before the loop, so it already reads true while the callbacks run.
        initialized = true
        for (callback in initCallbacks) {
            callback.onInitFinished()
        }
    }

    companion object {

        @JvmField
        val initLatch = CountDownLatch(1)
    }

}
