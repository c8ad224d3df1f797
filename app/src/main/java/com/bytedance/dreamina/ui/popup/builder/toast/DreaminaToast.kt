/*
 * Inflates the toast layout and styles it from a ToastBuilder. bindContentView finds the root
 * frame and text view, sets equal start and end margins from margin.x and applies any alignment.
 * It then hands the text view and the toast back to the builder.
 */
package com.bytedance.dreamina.ui.popup.builder.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.popup.widget.BaseToast
import com.mimenix.ui.util.updateMarginParams

class DreaminaToast(builder: ToastBuilder, context: Context) : BaseToast<ToastBuilder>(builder, context) {

	private lateinit var flRoot: FrameLayout
	private lateinit var tvContent: TextView

	override fun createContentView(inflater: LayoutInflater): View {
		return inflater.inflate(2131559273, null, false)
	}

	override fun bindContentView(contentView: View) {
		flRoot = findView(R.id.fl_root) as FrameLayout
		tvContent = findView(R.id.tv_content) as TextView
		flRoot.updateMarginParams {
			it.marginStart = getBuilder().margin.x
			it.marginEnd = getBuilder().margin.x
		}
		// A null alignment keeps the layout's own gravity; the as? cast sets layout gravity only
		// when the text view's params are FrameLayout params.
		getBuilder().textAlignment?.let { alignment ->
			tvContent.gravity = alignment
			tvContent.updateMarginParams { layoutParams ->
				(layoutParams as? FrameLayout.LayoutParams)?.gravity = alignment
			}
		}
		// Runs after the margins and gravity are set, passing the bound text view and then this
		// toast back to the builder.
		getBuilder().bindText2(tvContent)
		getBuilder().applyTo(this)
	}
}
