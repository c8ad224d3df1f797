/*
 * Binds one header tab row. The constructor looks up the row's child views once. When the
 * GalleryOptimizeLV1550 setting is enabled with group 1 or above, it also gives the title a
 * weight-600 typeface and a marquee repeat limit of 1. bindSelection reads the item view's
 * selected state and recolors the title. Under the same setting it also dims the icon and a
 * visible arrow, swaps a visible tips image and calls startLoop on the title.
 */
package com.mimenix.gallery.ui.header

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.ui.widget.MarqueeTextView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Read once at construction; it is the unselected title color when bindSelection gets no
     * override.
     */
    private val unselectedColor: Int = view.context.resources.getColor(R.color.ut_s_color_fg_1)
    private val selectedColor = Color.WHITE
    /**
     * Alpha for the icon and arrow of an unselected tab under the setting; a selected tab gets 1.
     */
    private val disabledAlpha = 0.5f

    lateinit var titleView: MarqueeTextView private set
    lateinit var tipsView: ImageView private set
    lateinit var dotView: ImageView private set
    /**
     * Nullable, so bindSelection reaches it only through a safe call.
     */
    var iconView: ImageView? = null
        private set
    lateinit var arrowView: ImageView private set
    private lateinit var selectedLineView: View
    var tagView: View? = null
        private set
    var dividerView: View? = null
        private set

    init {
        with(view) {
            val title = findViewById<MarqueeTextView>(R.id.titleView)
            // Checked only here, so a holder keeps the typeface and repeat limit it got when
            // created, even if the setting changes later.
            if (GalleryOptimizeLV1550Setting.isEnabled &&
                (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
            ) {
                // Typeface.create with a weight argument exists only from API 28 (P); older
                // devices keep their typeface but still get the repeat limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    title.typeface = Typeface.create(title.typeface, 600, false)
                }
                title.setMarqueeRepeatLimit(1)
            }

            titleView = title
            tipsView = findViewById(R.id.iv_tips)
            dotView = findViewById(R.id.iv_dot)
            iconView = findViewById(R.id.iconView)
            arrowView = findViewById(R.id.iv_arrow)
            selectedLineView = findViewById(R.id.selected_line)
            tagView = findViewById(R.id.tagView)
            dividerView = findViewById(R.id.divider)
        }
    }

    /**
     * Returns the limit-free tag stub while it is not inflated yet, otherwise the inflated tag view.
     */
    fun getLimitFreeTag(): View {
        // The ViewStub lookup succeeds only before inflation, because inflating replaces the stub
        // in the hierarchy; after that, the second lookup finds the inflated view by its own id.
        return itemView.findViewById<ViewStub?>(R.id.stub_limit_free)
            ?: itemView.findViewById<View>(R.id.limitFreeTagView)
    }

    fun bindSelection(selectTextColor: Int?, unSelectedTextColor: Int?) {
        // Selection comes from the item view's own state, so it must be set on itemView before
        // this call.
        val isSelected = itemView.isSelected
        if (GalleryOptimizeLV1550Setting.isEnabled &&
            (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1
        ) {
            iconView?.alpha = if (isSelected) 1f else disabledAlpha
            // takeIf skips hidden views, so only a shown arrow, and below a shown tips image, is
            // changed.
            arrowView.takeIf { it.isVisible() }
                ?.alpha = if (isSelected) 1f else disabledAlpha

            tipsView.takeIf {
                it.isVisible()
            }?.setImageResource(
                if (isSelected) R.drawable.icon_red_point_dot else R.drawable.icon_black_point_dot
            )
            // Called on every bind under the setting with the current selected state and a null
            // second argument.
            titleView.startLoop(isSelected, null)
        }
        // Runs whatever the setting is. A caller color wins over the default: selected with a null
        // selectTextColor gives white, and unselected with a null unSelectedTextColor gives
        // ut_s_color_fg_1.
        titleView.setTextColor(
            if (isSelected) (selectTextColor ?: selectedColor) else (unSelectedTextColor
                ?: unselectedColor)
        )
    }
}
