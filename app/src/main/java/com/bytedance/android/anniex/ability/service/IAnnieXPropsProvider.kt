package com.bytedance.android.anniex.ability.service

import android.content.Context
import android.net.Uri
import com.bytedance.android.anniex.base.service.IAnnieXService
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.utils.KitType

/**
 * Unlike IAnnieXBizPropsProvider, no member has a default and every argument is nullable, so
 * implementations must accept a null bid, kitType, context or uri.
 */
interface IAnnieXPropsProvider : IAnnieXService, IBulletService {
    /*
    return kitType related props
    kitType could be 'lynx', 'web', 'luckycat' or 'reactNative'
    you should add prefix in prop key if your props need to mark by kitType
    */
    fun getProps(bid: String?, kitType: KitType?): Map<String, Any>?

    /*
      return props for a bid together with its context
    */
    fun getPropsWithContext(bid: String?, kitType: KitType?, context: Context?): Map<String, Any>?

    /*
        return props for the given uri
    */
    fun getPropsWithUri(bid: String?, kitType: KitType?, uri: Uri?, route: String?): Map<String, Any>?

    fun getDefaultProps(bid: String?, kitType: KitType?): Map<String, Any>?
}
