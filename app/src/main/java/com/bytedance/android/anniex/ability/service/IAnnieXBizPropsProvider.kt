package com.bytedance.android.anniex.ability.service

import android.content.Context
import android.net.Uri
import com.bytedance.android.anniex.base.service.IAnnieXService
import com.bytedance.ies.bullet.service.base.utils.KitType

/**
 * This is an abstract class, so it must be extended rather than implemented. Each member has a
 * default of null props or a no-op applyProps.
 */
abstract class IAnnieXBizPropsProvider : IAnnieXService {
    /*
      根据 bid 与容器对应的上下文返回属性，context 可为空
    */
    open fun getPropsWithContext(bid: String, kitType: KitType, context: Context?): Map<String, Any>? = null

    /**
     * 允许 BizProps 消费 Annie X 生成的 Props
     *
     * @param originProps 已生成的接口参数
     * @param kitType 参数使用的容器
     * @param bid 当前业务 ID
     * @param uri 即将打开的 URL
     */
    open fun applyProps(originProps: Map<String, Any>, kitType: KitType, bid: String, uri: Uri) {}

    /*
        根据传入的 uri 返回对应的参数
    */
    open fun getPropsByUri(kitType: KitType, bid: String, uri: Uri): Map<String, Any>? = null
}
