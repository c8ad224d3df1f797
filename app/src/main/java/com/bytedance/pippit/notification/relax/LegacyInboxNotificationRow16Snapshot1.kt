/*
 * Builds the element list of a two-node snapshot: the renderer's page is attached under its body,
 * limited to two text lines, and both nodes are returned in order. Any code that addresses the
 * elements by position depends on that order. A hotfix redirect may supply the list instead, and
 * the companion builds one shared instance unless a redirect handles the static setup.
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

class LegacyInboxNotificationRow16Snapshot1 internal constructor() : Lambda<ArrayList<ElementNode>?>(2), Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>?> {

	@JvmField
	@Transient
	@Volatile
	var robustFieldMap: Any? = null

	public override fun invoke(renderer: Renderer, snapshotInstance: SnapshotInstance): ArrayList<ElementNode>? {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val proxyInvokeReturnV1 = PatchProxy.dispatch(renderer, snapshotInstance, this, redirect, false, 86423)
			if (proxyInvokeReturnV1.handled) {
				return proxyInvokeReturnV1.result as ArrayList<ElementNode>?
			}
		}
		val body = renderer.body
		val page = renderer.page
		// The page is appended to the body before the line limit is set, so it is already in the
		// body's tree when the attribute is applied.
		renderer.appendChild(body, page)
		// The limit is passed as the string "2", not as a number.
		renderer.setAttribute(page, "text-maxline", "2")
		// Position 0 is the body and position 1 the page.
		return rtsArrayListOf(body, page)
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		@JvmField
		val INSTANCE: LegacyInboxNotificationRow16Snapshot1?

		init {
			val redirect = changeQuickRedirect
			// A hotfix may take over the static initialisation and skip the shared instance.
			INSTANCE = if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 86422).handled) {
				LegacyInboxNotificationRow16Snapshot1()
			} else {
				null
			}
		}
	}

	init {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			// Hotfix hook for the constructor; its result is not used.
			PatchProxy.dispatch(this, redirect, false, 86424)
		}
	}

}
