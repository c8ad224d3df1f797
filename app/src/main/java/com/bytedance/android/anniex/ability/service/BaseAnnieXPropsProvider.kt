/*
 * Abstract base joining the bullet service base class with the props provider interface, leaving
 * that interface's methods for subclasses to implement.
 */
package com.bytedance.android.anniex.ability.service

import android.content.Context
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService
import com.bytedance.ies.bullet.service.base.utils.KitType

abstract class BaseAnnieXPropsProvider : BaseBulletService(), IAnnieXPropsProvider {

    /*默认不提供参数，这里返回null*/
    open fun buildProps(bid: String, kitType: KitType, context: Context?, route: String?): Map<String, Any>? = null
}
