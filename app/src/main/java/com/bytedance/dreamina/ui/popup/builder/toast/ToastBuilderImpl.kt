/*
 * Holds toast settings as mutable state and turns them into DreaminaToast instances. build passes
 * this object to the toast, whose view reads the settings back. The show overloads chain the
 * with-calls, build against the application context and show immediately. Settings stay on the
 * builder between calls.
 */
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

	private var offset = Point()
	override var margin = Point()
	// Read by BaseToast as the window dim amount; a negative value means no dim.
	override var textSize = -1f
	override var textRes2 = 0
	override var text2: CharSequence? = null
	override var textColor2: Int? = null
	override var textStyle2: Int? = null
	override var textAlignment: Int? = null
	override val textSize2: Float? = null
	override val isTextSelectable = false
	// A new toast cancels the ones still showing.
	override val isAnimated = true
	private var gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
	private var position: Point? = null
	/**
	 * Applies when build is called directly; both show overloads pass their own duration, which
	 * defaults to Toast.LENGTH_SHORT.
	 */
	private var durationValue = Toast.LENGTH_LONG
	var alpha = 0f
	var enabled = true
	var windowFlags = 0
	override var maxLines2: Int? = null
	var singleLine = false

	override val duration: Int
		get() = durationValue

	override fun setDuration(duration: Int) {
		durationValue = duration
	}

	override fun setPosition(position: Point) {
		this.position = position
	}

	override fun getPosition(): Point? = position

	override fun setGravity(gravity: Int) {
		this.gravity = gravity
	}

	override fun getGravity(): Int = gravity

	override fun setOffset(offset: Point) {
		this.offset = offset
	}

	override fun getOffset(): Point = offset

	// 0: no custom window animation.
	override fun getWindowAnimations(): Int = 0

	override fun build(context: Context): DreaminaToast {
		return DreaminaToast(this, context)
	}

	// Prefers the non-empty text, then the string resource, else an empty string.
	override fun resolveMessage(resources: Resources): CharSequence {
		text2?.takeIf { it.isNotEmpty() }?.let { return it }
		// A zero textRes2 means unset, so getString is never called with 0; no text and textRes 0
		// give "".
		return textRes2.takeIf { it != 0 }?.let { resources.getString(it) } ?: ""
	}

	/**
	 * The vertical offset comes from the position's toOffsetY and the horizontal offset is 0.
	 */
	override fun show(contentRes: Int, @PopupDuration duration: Int, position: ToastPosition): DreaminaToast {
		return withOffset(0, position.toOffsetY())
			.withTextRes2(contentRes)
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
		// An explicit offsetY wins over the position's offset, while offsetX goes to the position
		// rather than to the offset.
		val builder = withOffset(0, offsetY ?: position.toOffsetY())
			.withText2(text)
			.withPosition(offsetX, 0)
			.withDuration(duration)
		// resolveMessage still prefers a non-empty text, so this string id is shown only when text
		// is empty.
		if(contentId != null) {
			builder.withTextRes2(contentId)
		}
		// Full-width toasts stretch horizontally.
		if(widthType == ToastContentType.MATCH_PARENT) {
			// With the default TOP|CENTER_HORIZONTAL (0x31), OR-ing FILL_HORIZONTAL (0x07) gives
			// 0x37, which is TOP and full width.
			builder.withGravity(builder.getGravity() or Gravity.FILL_HORIZONTAL)
		} else if((builder.getGravity() and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
			// Runs only when the horizontal bits equal FILL_HORIZONTAL, as after an earlier
			// MATCH_PARENT call: 0x37 becomes 0x31 again, so stretching doesn't carry over.
			builder.withGravity((builder.getGravity() and Gravity.HORIZONTAL_GRAVITY_MASK.inv()) or Gravity.CENTER_HORIZONTAL)
		}
		return builder.build(ModuleCommon.application)
			.apply {
				show()
			}
	}
}
