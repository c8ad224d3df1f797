/*
 * Applies one changed value of a snapshot instance to its first element. The index of the changed
 * value picks the step: index 0 removes a prop from element 0, and index 1 sets the element's
 * "content" attribute. A hotfix redirect gets the call first. The companion builds one shared
 * instance unless a redirect handles the static setup.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class LegacyInboxNotificationRow14Snapshot3 internal constructor() : Lambda<Unit>(4), Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

	@JvmField
	@Transient
	@Volatile
	var robustFieldMap: Any? = null

	/**
	 * The current value is read back with getValue(index), and oldValue is only forwarded to the
	 * redirect. An index other than 0 or 1 matches no branch and changes nothing.
	 */
	public override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, oldValue: Any?): Unit {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val proxyInvokeReturnV1 = PatchProxy.dispatch(renderer, instance, index, oldValue, this, redirect, false, 86416)
			if (proxyInvokeReturnV1.handled) {
				return
			}
		}

		when (index) {
			0 -> {
				renderer.removeProp(instance.__elements!![0], instance.getValue(0))
			}
			1 -> {
				renderer.setAttribute(instance.__elements!![0], "content", instance.getValue(1))
			}
		}
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		/**
		 * INSTANCE is nullable and stays null when a redirect handled the static setup, so callers
		 * must check it before use.
		 */
		@JvmField
		val INSTANCE: LegacyInboxNotificationRow14Snapshot3?

		init {
			val redirect = changeQuickRedirect
			// A hotfix may take over the static initialisation and skip the shared instance.
			INSTANCE = if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 86417).handled) {
				LegacyInboxNotificationRow14Snapshot3()
			} else {
				null
			}
		}
	}

	init {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			// Hotfix hook for the constructor; its result is not used.
			PatchProxy.dispatch(this, redirect, false, 86418)
		}
	}

}
