/*
 * Popup fragment whose bid is its Bullet context's bizId, otherwise the superclass value.
 */
package com.bytedance.ies.bullet.base.ui

import com.bytedance.ies.bullet.service.popup.ui.AbsPopupFragment

open class SimpleBulletPopupFragment : AbsPopupFragment() {
    override fun getBid(): String {
        return getBulletContext()?.bizId ?: super.getBid()
    }
}
