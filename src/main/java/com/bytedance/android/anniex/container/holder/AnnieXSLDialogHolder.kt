/*
 * Dialog holder backed by an SLPopup that is built from the popup builder at construction. The
 * first getDialogFragment call creates an AnnieXSLDialog, gives it the bundle, the popup and the
 * listener, and caches it; show reuses it. Events and global props are ignored. reload ignores its
 * schema and only re-initialises the dialog's view model.
 */
package com.bytedance.android.anniex.container.holder

import androidx.fragment.app.DialogFragment

import com.bytedance.android.anniex.base.builder.PopupBuilder
import com.bytedance.android.anniex.base.container.holder.IDialogHolder
import com.bytedance.android.anniex.base.container.listener.AnnieXDialogListener
import com.bytedance.android.anniex.container.ui.AnnieXSLDialog
import com.bytedance.android.anniex.salamander.SLPopup
import com.bytedance.ies.bullet.core.kit.bridge.IEvent

internal class AnnieXSLDialogHolder(private val builder: PopupBuilder) : IDialogHolder {

	private val popup: SLPopup = SLPopup.fromBuilder(builder)

	private var listener: AnnieXDialogListener? = builder.listener

	private var dialog: AnnieXSLDialog? = null

	override fun sendEvent(event: IEvent) {
	}

	override fun updateGlobalProps(globalProps: Map<String, Any?>) {
	}

	override fun reload(schema: String) {
		// Does nothing until the dialog has been created.
		dialog?.initPopupViewModel()
	}

	override fun getDialogFragment(): DialogFragment {
		return dialog ?: AnnieXSLDialog().also {
			it.arguments = builder.bundle
			it.attachPopup(popup)
			if (listener != null) {
				it.setDialogListener(checkNotNull(this.listener))
			}
			dialog = it
		}
	}

	override fun show(tag: String?) {
		getDialogFragment().show(builder.activity.supportFragmentManager, tag)
	}
}
