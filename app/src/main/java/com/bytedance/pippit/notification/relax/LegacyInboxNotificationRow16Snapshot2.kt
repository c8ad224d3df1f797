/*
 * Applies all four values of a snapshot instance in one pass. Values 0 and 1 go to props of
 * elements 0 and 1, value 2 becomes a "layout" listener on element 1, and value 3 names an
 * attribute removed from element 1. A hotfix redirect may handle the call first. Otherwise every
 * step runs in this fixed order.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LegacyInboxNotificationRow16Snapshot2 internal constructor() : Lambda<Unit>(2), Function2<Renderer, SnapshotInstance, Unit> {

	@JvmField
	@Transient
	@Volatile
	var robustFieldMap: Any? = null

	public override fun invoke(renderer: Renderer, instance: SnapshotInstance): Unit {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val proxyInvokeReturnV1 = PatchProxy.dispatch(renderer, instance, this, redirect, false, 86427)
			if (proxyInvokeReturnV1.handled) {
				return
			}
		}
		// __elements must be non-null and hold at least two entries, or the !! or the indexing
		// throws and the later steps are skipped.
		renderer.removeProp(instance.__elements!![0], instance.getValue(0))
		renderer.removeProp(instance.__elements!![1], instance.getValue(1))
		// The listener is updated through the instance, not the renderer, and new options
		// EventListenerOptionImpl(false, 0) are built on every call.
		instance.updateEventListener(renderer, instance.__elements!![1], "layout", instance.getValue(2), EventListenerOptionImpl(false, 0))
		// The safe cast turns a non-String value 3 into null instead of throwing, and that null is
		// what removeAttribute receives.
		renderer.removeAttribute(instance.__elements!![1], instance.getValue(3) as? String)
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		@JvmField
		val INSTANCE: LegacyInboxNotificationRow16Snapshot2?

		init {
			val redirect = changeQuickRedirect
			// A hotfix may take over the static initialisation and skip the shared instance.
			INSTANCE = if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 86425).handled) {
				LegacyInboxNotificationRow16Snapshot2()
			} else {
				null
			}
		}
	}

	init {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			// Hotfix hook for the constructor; its result is not used.
			PatchProxy.dispatch(this, redirect, false, 86426)
		}
	}

}
