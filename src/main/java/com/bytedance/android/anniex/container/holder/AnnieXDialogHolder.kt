/*
 * Wraps a popup builder so callers can get or show its dialog fragment. The popup container is
 * chosen once, at construction, from builder.isFlow. It is handed to an AnnieXDialog that the
 * first getDialogFragment call creates and later calls reuse. show goes through getDialogFragment,
 * so argument preparation and SDK initialisation run before every display.
 */
package com.bytedance.android.anniex.container.holder

import androidx.fragment.app.DialogFragment

import com.bytedance.android.anniex.base.builder.PopupBuilder
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.container.IPopupContainer
import com.bytedance.android.anniex.base.container.holder.IDialogHolder
import com.bytedance.android.anniex.base.container.listener.AnnieXDialogListener
import com.bytedance.android.anniex.container.AnnieXPopupContainer
import com.bytedance.android.anniex.container.ui.AnnieXDialog
import com.bytedance.android.anniex.lite.container.AnnieXFlowPopupContainer
import com.bytedance.ies.bullet.base.BulletSdk

internal class AnnieXDialogHolder(private val builder: PopupBuilder) : UIComponentHolder(),
	IDialogHolder {

	private val container : IPopupContainer = if (builder.isFlow) {
		AnnieXFlowPopupContainer(builder)
	} else {
		AnnieXPopupContainer(builder)
	}

	private var dialog: AnnieXDialog? = null

	private var listener: AnnieXDialogListener? = builder.listener

	override fun getDialogFragment(): DialogFragment {
		// This runs on every call, including calls that return the cached dialog.
		prepareArguments(builder.bundle)

		container.getSystemContext()?.let {
			BulletSdk.init(it)
		}
		// A cached dialog is returned as it is; builder.bundle is attached as its arguments only
		// when the dialog is first created.
		return dialog ?: AnnieXDialog().also {
			it.arguments = builder.bundle
			it.setContainer(container)
			if (this.listener != null) {
				it.setDialogListener(checkNotNull(this.listener))
			}
			this.dialog = it
		}
	}

	override fun show(tag: String?) {
		getDialogFragment().show(builder.activity.supportFragmentManager, tag)
	}

	override fun getContainer(): IContainer {
		return container
	}

}
