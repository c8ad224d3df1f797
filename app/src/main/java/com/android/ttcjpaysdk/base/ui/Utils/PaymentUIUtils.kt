/*
 * Styles payment tag labels and loads icons into ImageViews. Tag styling applies either a fixed
 * white background with red text and stroke, or colors passed by the caller. Both change the
 * view's GradientDrawable background in place, so views with any other background skip the
 * background changes. Icon loading uses each view's tag as the identity of its pending request, so
 * a callback for a URL the view no longer shows is ignored.
 */
package com.android.ttcjpaysdk.base.ui.Utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.imageloader.ImageLoader
import com.android.ttcjpaysdk.base.ktextension.dpToPxWithContext
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils

class PaymentUIUtils {
    companion object {
        /**
         * When elementCombined is true, the fixed default style is used. Otherwise text, stroke
         * and fill get fixed translucent grey colors with a 2dp corner radius.
         */
        fun applyTagStyle(view: TextView?, context: Context?, elementCombined: Boolean, index: Int) {
            if (elementCombined) {
                applyDefaultTagStyle(view, context)
            } else {
                applyColors(view, context, "#57404040", "#57c8cad0", "#57c8cad0", 2f)
            }
        }

        /**
         * Non-empty text goes on one line, at most 120dp wide, with an ellipsis in the middle when
         * it doesn't fit. Null or empty text hides the view with GONE, so it takes no space.
         */
        fun setEllipsizedText(context: Context?, view: TextView, text: String?) {
            if (!TextUtils.isEmpty(text)) {
                view.maxWidth = 120f.dpToPxWithContext(context)
                view.ellipsize = TextUtils.TruncateAt.MIDDLE
                view.isSingleLine = true
                view.visibility = View.VISIBLE
                view.text = text
            } else {
                view.visibility = View.GONE
            }
        }

        fun applyColors(view: TextView?, context: Context?, textColor: String, strokeColor: String, bgColor: String, radius: Float) {
            // Both view and context must be non-null. If the background is not a GradientDrawable,
            // only the text color changes. An empty color string leaves that color as it is;
            // Color.parseColor throws on a malformed one and nothing here catches it.
            if (view != null && context != null) {
                val background = view.background
                val drawable = background as? GradientDrawable

                if (textColor.isNotEmpty()) view.setTextColor(Color.parseColor(textColor))
                drawable?.let {
                    // The stroke width is always 0.5dp in pixels. The corner radius is set even
                    // when every color string is empty.
                    if (strokeColor.isNotEmpty()) it.setStroke(CJPayBasicUtils.dipToPX(context, 0.5f), Color.parseColor(strokeColor))
                    if (bgColor.isNotEmpty()) it.setColor(Color.parseColor(bgColor))
                    it.cornerRadius = CJPayBasicUtils.dipToPX(context, radius).toFloat()
                }
            }
        }

        /**
         * Sets a 16dp height, 4dp side padding, vertically centered text, 2dp corners, a white
         * fill, text color #FE2C55 and a stroke in a translucent form of that color. The view must
         * already have layout params, because their height is set directly. Unlike applyColors, it
         * accepts a null context and passes it on to dipToPX.
         */
        private fun applyDefaultTagStyle(view: TextView?, context: Context?) {
            if (view != null) {
                val bgRadius = CJPayBasicUtils.dipToPX(context, 2.0f)
                val background = view.background
                val drawable = background as? GradientDrawable
                view.gravity = Gravity.CENTER_VERTICAL
                val paddingHorizontal = CJPayBasicUtils.dipToPX(context, 4.0f)
                view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                (view.layoutParams).height = CJPayBasicUtils.dipToPX(context, 16.0f)
                drawable?.let {
                    it.setColor(Color.parseColor("#ffffff"))
                    try {
                        view.setTextColor(Color.parseColor("#FE2C55"))
                        it.setStroke(CJPayBasicUtils.dipToPX(context, 0.5f), Color.parseColor("#80FE2C55"))
                        it.cornerRadius = bgRadius.toFloat()
                    } catch (e: Exception) {
                        view.setTextColor(Color.parseColor("#FE2C55"))
                        it.setStroke(CJPayBasicUtils.dipToPX(context, 0.5f), Color.parseColor("#80FE2C55"))
                        it.cornerRadius = bgRadius.toFloat()
                    }
                }
            }
        }

        /**
         * Uses the same layout as the default style, but with the caller's height in dp and an
         * opaque stroke that matches the text color. Both view and context must be non-null. For
         * example, a height of 18f sets the layout height to 18dp in pixels.
         */
        fun applyTagStyleWithHeight(view: TextView?, context: Context?, index: Int, height: Float) {
            if (view != null && context != null) {
                val bgRadius = CJPayBasicUtils.dipToPX(context, 2.0f)
                val background = view.background
                val drawable = background as? GradientDrawable
                val layoutParams = view.layoutParams
                val paddingHorizontal =  CJPayBasicUtils.dipToPX(context, 4.0f)
                view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                view.gravity = Gravity.CENTER_VERTICAL
                layoutParams.height = CJPayBasicUtils.dipToPX(context, height)
                drawable?.let {
                    it.setColor(Color.parseColor("#ffffff"))
                    try {
                        view.setTextColor(Color.parseColor("#FE2C55"))
                        it.setStroke(CJPayBasicUtils.dipToPX(context, 0.5f), Color.parseColor("#FE2C55"))
                        it.cornerRadius = bgRadius.toFloat()
                    } catch (e: Exception) {
                        view.setTextColor(Color.parseColor("#FE2C55"))
                        it.setStroke(CJPayBasicUtils.dipToPX(context, 0.5f), Color.parseColor("#FE2C55"))
                        it.cornerRadius = bgRadius.toFloat()
                    }
                }
            }
        }

        /**
         * Tags both views with the URL before loading, so loadImage's callbacks can check that the
         * views still want this image. An empty URL clears both tags, so the callbacks of any
         * earlier load skip these views. It also clears the icon and hides the mask.
         */
        fun loadIconWithMask(iconView: ImageView, iconMaskView: ImageView, url: String?, isDynamic: Boolean) {
            if (!TextUtils.isEmpty(url)) {
                iconView.tag = url
                iconMaskView.tag = url
                loadImage(url, iconView, iconMaskView, isDynamic)
            } else {
                iconView.tag = null
                iconMaskView.tag = null
                iconView.setImageBitmap(null)
                iconMaskView.visibility = View.GONE
            }
        }

        /**
         * Shows a placeholder until loading finishes. Callers must set view.tag, and maskView.tag
         * for the mask, to url first, as loadIconWithMask does. Otherwise the callbacks leave the
         * views as they are.
         */
        fun loadImage(url: String?, view: ImageView, maskView: ImageView, isDynamic: Boolean) {
            view.setImageBitmap(null)
            view.setImageResource(R.drawable.cj_pay_loading_default)
            ImageLoader.getInstance().loadImage(url, object : ImageLoader.OnImageLoaderStatusListener {
                override fun onLoadSuccess(resource: Bitmap?) {
                    if (url == view.tag) {
                        view.setImageBitmap(resource)
                        view.visibility = View.VISIBLE
                        // The mask changes only if it still carries the same URL. It is hidden for
                        // dynamic icons and shown for static ones.
                        if (url == maskView.tag) {
                            if (isDynamic) {
                                maskView.visibility = View.GONE
                            } else {
                                maskView.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                // The mask view keeps its current visibility when loading fails.
                override fun onLoadError(resource: Bitmap?) {
                    // On failure the view is hidden if it still wants this URL.
                    if (url == view.tag) {
                        view.visibility = View.GONE
                        view.setImageBitmap(null)
                    }
                }
            })
        }
    }
}
