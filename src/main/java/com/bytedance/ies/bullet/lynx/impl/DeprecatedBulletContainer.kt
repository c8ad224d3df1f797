/*
 * Exposes a delegate as a Bullet container: the context and current URI are read from the delegate
 * on each access, and events go to the delegate together with the stored view.
 */
package com.bytedance.ies.bullet.lynx.impl

import android.net.Uri
import android.view.View
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.zenlafen.tasm.LynxView

class DeprecatedBulletContainer(
  private val contextProviderFactory: ContextProviderFactory,
  private val delegate: DefaultLynxDelegate,
  private val view: View?,
) : IBulletContainer.Base() {
  override val bulletContext: BulletContext?
    get() = delegate.bulletContext

  override fun getCurrentUri(): Uri? {
    return bulletContext?.uri
  }

  override fun onEvent(event: IEvent) {
    // Assumes the view is a non-null LynxView; otherwise the cast throws.
    delegate.handleEvent(view as LynxView, event)
  }
}
