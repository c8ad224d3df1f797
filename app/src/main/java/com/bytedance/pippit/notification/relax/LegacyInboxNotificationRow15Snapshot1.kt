/*
 * Returns the element list of a snapshot that holds only the renderer's body; no element is
 * created and no attribute is set. A hotfix redirect, when set, may supply the list instead. The
 * companion creates one shared instance unless a redirect handles the static setup.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LegacyInboxNotificationRow15Snapshot1 internal constructor() : Lambda<ArrayList<ElementNode>?>(2), Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>?> {

	@JvmField
	@Transient
	@Volatile
	var robustFieldMap: Any? = null

	/**
	 * A handled redirect's result is cast to the list type and returned as is, so a redirect must
	 * give back a list of element nodes or null.
	 */
	public override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode>? {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val proxyInvokeReturnV1 = PatchProxy.dispatch(renderer, snapshotInstance, this, redirect, false, 86420)
			if (proxyInvokeReturnV1.handled) {
				return proxyInvokeReturnV1.result as ArrayList<ElementNode>?
			}
		}

		// The list has exactly one entry, so position 0 is the body.
		return rtsArrayListOf(renderer.body)
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		@JvmField
		val INSTANCE: LegacyInboxNotificationRow15Snapshot1?

		init {
			val redirect = changeQuickRedirect
			// A hotfix may take over the static initialisation and skip the shared instance.
			INSTANCE = if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 86419).handled) {
				LegacyInboxNotificationRow15Snapshot1()
			} else {
				null
			}
		}
	}

	init {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			// Hotfix hook for the constructor; its result is not used.
			PatchProxy.dispatch(this, redirect, false, 86421)
		}
	}

}
