/*
 * Contract for a kit-backed view. Callers set params and load a URI, whose outcome arrives through
 * ILoadUriListener. They then drive reload, pause, resume, stop and destroy on the same service.
 */
package com.bytedance.ies.bullet.service.base

import android.view.View
import com.bytedance.ies.bullet.secure.SccConfig
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.utils.KitType

/**
 * 接入方需要继承并实现的服务
 */
interface IKitViewService {

    fun setParam(key: String, value: Any): Unit

    fun updateParams(params: Map<String, Any>): Unit

    fun setParamWithFlag(key: String, value: Any, flag: Boolean): Unit

    fun setParams(params: Map<String, Any>)

    fun hasParam(key: String): Boolean

    fun loadUri(uri: String, listener: ILoadUriListener): Unit

    fun reload()

    fun pause()

    fun resume()

    /**
     * flag defaults to false, so destroy() called with no argument passes false.
     */
    fun destroy(flag: Boolean = false)

    fun stop()

    fun getToken(): IServiceToken

    fun isAlive(): Boolean

    fun isLoaded(): Boolean

    fun getKitType(): KitType

    /**
     * The return type is nullable, so callers must handle the case where there is no view.
     */
    fun getView(): View?

    fun getUrl(): String?

    fun getSccLevel(): SccConfig.SccLevel?
}
