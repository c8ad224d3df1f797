/*
 * Singleton reference to UserCenterState's settingItems property, named by its JVM getter that
 * returns a java.util.List. get reads the property from the state passed in; if
 * changeQuickRedirect is set and PatchProxy's result flag is true, the result's b value is
 * returned instead.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object SettingItemsPropertyReference : PropertyReference1Impl(UserCenterState::class.java, "settingItems", "getSettingItems()Ljava/util/List;", 0) {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(this, proxy, false, 16545)
        }
    }

    override fun `get`(receiver: Any?): Any? {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(
                receiver,
                this,
                proxy,
                false,
                16543
            )
            if (result.a) {
                return result.b
            }
        }
        // A null receiver or one that is not a UserCenterState throws at this cast.
        return (receiver as com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState).settingItems
    }
}
