/*
 * Shows a horizontal row of circular avatar images, one per URL model, capped at maxAvatarNumber,
 * and hides itself when given a null or empty list. Each bind call rebuilds the children from
 * scratch, adding a 24dp image with a 4dp trailing margin for every URL kept.
 */
package com.ss.android.ugc.aweme.base.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel

class AvatarListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * Read only during bind, so a new value applies from the next bind call.
	 */
	var maxAvatarNumber = 6

	init {
		this.setOrientation(LinearLayout.HORIZONTAL)
	}

	fun bind(avatarUrlList: List<UrlModel>?) {
		//process avatarUrlList to display at most maxAvatarNumber avatars

		if (avatarUrlList.isNullOrEmpty()) {
			this.visibility = View.GONE
			return
		} else {
			this.visibility = View.VISIBLE

			// Clearing first keeps repeated bind calls from stacking avatars from earlier lists.
			this.removeAllViews()

			var urlNumber = 0
			for (avatarUrl in avatarUrlList) {
				// With 8 URLs and the default cap of 6, only the first six are added, though the
				// loop still walks every entry.
				if(urlNumber < maxAvatarNumber) {
					addAvatarCircleImageView(context = context, avatarUrl =  avatarUrl)
				}
				urlNumber++
			}
		}
	}

	private fun addAvatarCircleImageView(context: Context, avatarUrl: UrlModel) {
		val circleImageView = CircleImageView(context)
		FrescoHelper.bindImage(circleImageView, avatarUrl)

		val params = LayoutParams(
			UIUtils.dip2Px(context, 24f).toInt(),
			UIUtils.dip2Px(context, 24f).toInt())

		when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
				params.marginEnd = UIUtils.dip2Px(context, 4f).toInt()
			}
		}
		// rightMargin is set on every API level, while marginEnd is set only from API 17, so older
		// devices still get the gap.
		params.rightMargin = UIUtils.dip2Px(context, 4f).toInt()

		this.addView(circleImageView, params)
	}

	companion object
}
