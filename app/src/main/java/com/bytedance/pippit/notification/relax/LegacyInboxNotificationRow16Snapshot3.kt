/*
 * Updates one value of a snapshot instance at a time, using the same per-index steps as the pass
 * that applies all four values in LegacyInboxNotificationRow16Snapshot2. Indexes 0 and 1 touch
 * props of elements 0 and 1, index 2 replaces the "layout" listener on element 1, and index 3
 * removes an attribute from element 1. A hotfix redirect may take the call first.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class LegacyInboxNotificationRow16Snapshot3 internal constructor() : Lambda<Unit>(4), Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {

	/**
	 * This field is kept per instance and marked transient and volatile; nothing in this file
	 * reads or writes it.
	 */
	@JvmField
	@Transient
	@Volatile
	var robustFieldMap: Any? = null

	/**
	 * Only oldValue goes to the redirect; the branches read the current value through getValue.
	 */
	public override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: Int, oldValue: Any?): Unit {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			val proxyInvokeReturnV1 = PatchProxy.dispatch(renderer, instance, index, oldValue, this, redirect, false, 86428)
			if (proxyInvokeReturnV1.handled) {
				return
			}
		}

		// For example, index 2 reads getValue(2) and updates only the layout listener, leaving
		// both props untouched. An index outside 0 to 3 does nothing.
		when (index) {
			0 -> {
				renderer.removeProp(instance.__elements!![0], instance.getValue(0))
			}
			1 -> {
				renderer.removeProp(instance.__elements!![1], instance.getValue(1))
			}
			2 -> {
				instance.updateEventListener(renderer, instance.__elements!![1], "layout", instance.getValue(2), EventListenerOptionImpl(false, 0))
			}
			3 -> {
				// A value at index 3 that is not a String reaches removeAttribute as null.
				renderer.removeAttribute(instance.__elements!![1], instance.getValue(3) as? String)
			}
		}
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		@JvmField
		val INSTANCE: LegacyInboxNotificationRow16Snapshot3?

		init {
			val redirect = changeQuickRedirect
			// A hotfix may take over the static initialisation and skip the shared instance.
			INSTANCE = if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 86429).handled) {
				LegacyInboxNotificationRow16Snapshot3()
			} else {
				null
			}
		}
	}

	init {
		val redirect = changeQuickRedirect
		if (redirect != null) {
			// Hotfix hook for the constructor; its result is not used.
			PatchProxy.dispatch(this, redirect, false, 86430)
		}
	}

}
