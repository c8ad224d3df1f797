/*
 * Declares the builder behind DreaminaToast, combining the base toast, content and window builder
 * features. Both show overloads build a toast and display it at once, defaulting to a short
 * duration at the center position. The text overload also takes an optional y offset, an x offset,
 * a width type and a string id. build only creates the toast and leaves showing it to the caller.
 */
package com.bytedance.dreamina.ui.popup.builder.toast

import android.content.Context
import android.graphics.Point
import android.widget.Toast
import com.bytedance.dreamina.ui.popup.builder.base.BaseToastBuilder
import com.bytedance.dreamina.ui.popup.builder.feature.IContent
import com.bytedance.dreamina.ui.popup.builder.feature.IWindow
import com.bytedance.dreamina.ui.popup.core.PopupDuration
import com.bytedance.dreamina.ui.popup.core.ToastContentType
import com.bytedance.dreamina.ui.popup.core.ToastPosition

interface ToastBuilder : BaseToastBuilder<ToastBuilder>, IContent<ToastBuilder>,
	IWindow<ToastBuilder> {

	/**
	 * Start and end margin of the toast content (x), set by the toast view.
	 */
	val margin: Point

	fun show(
		contentRes: Int,
		@PopupDuration duration: Int = Toast.LENGTH_SHORT,
		position: ToastPosition = ToastPosition.CENTER,
	): DreaminaToast

	fun build(context: Context): DreaminaToast

	fun show(
		text: CharSequence,
		@PopupDuration duration: Int = Toast.LENGTH_SHORT,
		position: ToastPosition = ToastPosition.CENTER,
		offsetY: Int? = null,
		widthType: ToastContentType = ToastContentType.WRAP_CONTENT,
		offsetX: Int = 0,
		contentId: Int? = null,
	): DreaminaToast
}
