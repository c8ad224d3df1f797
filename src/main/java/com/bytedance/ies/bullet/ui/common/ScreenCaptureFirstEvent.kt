/*
 * Bridge event with no params, named by the card view's eventName read at construction.
 */
package com.bytedance.ies.bullet.ui.common

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

class ScreenCaptureFirstEvent(bulletCardView: BulletCardView) : IEvent {

    override val name = bulletCardView.eventName

    override val params = null
}
