/*
 * Wraps uri in a BulletLoadUriIdentifier and passes it to the a method of the session's bullet
 * monitor context when invoked.
 */
package com.bytedance.android.anniex.monitor

import android.net.Uri
import com.bytedance.ies.bullet.service.base.utils.BulletLoadUriIdentifier

internal class UpdateUriIdentifierAction(
  private val sessionId: String,
  private val uri: Uri
) : () -> Unit {

  override fun invoke() {
    run()
  }
  private fun run() {
      MonitorManager.bulletMonitorContext(sessionId)
        .a(BulletLoadUriIdentifier(uri))
    }
}
