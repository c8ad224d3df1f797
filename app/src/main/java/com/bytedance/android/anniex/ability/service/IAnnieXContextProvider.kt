package com.bytedance.android.anniex.ability.service

import android.content.Context
import android.net.Uri
import com.bytedance.android.anniex.base.service.IAnnieXService
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.sdk.xbridge.cn.service.IContainerInstance
import java.util.HashSet
import org.json.JSONObject

/**
 * Every member has a default: attachContainer and registerFactory do nothing, and isBizEnabled
 * returns true, so every bid uses this service unless overridden.
 */
interface IAnnieXContextProvider : IAnnieXService, IBulletService {
    /**
     * 可附加到容器的上下文，一个上下文对应容器内的一个 [ContextProviderFactory]
     *
     * @param containerInstance 当前附加的容器
     * @param context 容器对应的 Context
     * @param contextProviderFactory 容器内的上下文工厂
     */
    fun attachContainer(containerInstance: IContainerInstance, context: Context, contextProviderFactory: ContextProviderFactory) {}

    /**
     * 添加游离于容器之外的上下文
     */
    fun registerFactory(bid: String, factory: ContextProviderFactory?) {}

    /**
     * 附加场景，默认为空
     */
    fun getAttachScene(): AttachScene? {
        return null
    }

    /**
     * 返回附加的上下文数据，默认为空
     */
    fun getContextData(source: Any?, type: Int, enabled: Boolean): JSONObject? {
        // Null, not an empty object, whatever the source, type and enabled flag.
        return null
    }

    /**
     * 向 sb 追加 uri 相关的参数，默认不处理
     */
    fun appendUriParams(uri: Uri, sb: StringBuilder, enabled: Boolean) {}

    /**
     * 返回与 bid 相关的 id 集合，默认为空
     */
    fun getBizIds(bid: String): HashSet<String>? {
        // Null rather than an empty set, so callers must check for null.
        return null
    }

    /**
     * 特定业务是否使用当前的 AttachContext 服务，默认全部使用
     */
    fun isBizEnabled(bid: String): Boolean = true
}
