package com.bytedance.dreamina.ui.popup.builder.toast

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.Gravity
import android.widget.Toast
import com.bytedance.dreamina.ui.popup.core.PopupDuration
import com.bytedance.dreamina.ui.popup.core.ToastContentType
import com.bytedance.dreamina.ui.popup.core.ToastPosition
import com.bytedance.dreamina.ui.popup.core.toOffsetY
import com.mimenix.infrastructure.base.ModuleCommon

class ToastBuilderImpl : ToastBuilder {

	override var offset = Point()
	override var margin = Point()
	override var textSize: Float? = null
	override var textRes = 0
	override var text: CharSequence? = null
	override var textColor: Int? = null
	override var textStyle: Int? = null
	override var textAlignment: Int? = null
	override var gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
	/**
	 * Default for build only; both show overloads pass their own duration, which is
	 * Toast.LENGTH_SHORT unless the caller gives one.
	 */
	override var duration = Toast.LENGTH_LONG
	override var alpha = 0f
	override var enabled = true
	override var windowFlags = 0
	override var maxLines: Int? = null
	override var singleLine = false

	override fun build(context: Context): DreaminaToast {
		return DreaminaToast(this, context)
	}

	// Prefers the non-empty text, then the string resource, else an empty string.
	override fun resolveText(resources: Resources): CharSequence {
		text?.takeIf { it.isNotEmpty() }?.let { return it }
		// A zero textRes means unset, so getString is never called with 0; no text and textRes 0
		// give "".
		return textRes.takeIf { it != 0 }?.let { resources.getString(it) } ?: ""
	}

	override fun show(contentRes: Int, @PopupDuration duration: Int, position: ToastPosition): DreaminaToast {
		// Built with ModuleCommon.application rather than a caller context, so callers need not
		// supply one.
		return withWindowSize(0, position.toOffsetY())
			.withContentRes(contentRes)
			.withDuration(duration)
			.build(ModuleCommon.application)
			.apply {
				show()
			}
	}

	override fun show(
		text: CharSequence,
		@PopupDuration duration: Int,
		position: ToastPosition,
		offsetY: Int?,
		widthType: ToastContentType,
		offsetX: Int,
		contentId: Int?
	): DreaminaToast {
		// offsetY = 40 places the toast at 40 whatever the position; offsetX sets the horizontal
		// window position.
		val builder = withWindowSize(0, offsetY ?: position.toOffsetY())
			.withText(text)
			.withWindowPosition(offsetX, 0)
			.withDuration(duration)
		// Without an id, the builder keeps whatever content id it already has.
		if(contentId != null) {
			builder.withContentId(contentId)
		}
		// Full-width toasts stretch horizontally.
		if(widthType == ToastContentType.MATCH_PARENT) {
			builder.withWindowFlag(builder.gravity or Gravity.FILL_HORIZONTAL)
		}
		return builder.build(ModuleCommon.application)
			.apply {
				show()
			}
	}
}
