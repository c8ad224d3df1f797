/*
 * A search box that rotates hint words through a TextSwitcher, with an optional divider and link
 * icon beside it. The constructor picks one of two container and item layout pairs from a styled
 * boolean and the search config, then inflates two item views into the switcher. setVisibility and
 * setupSearchWithLink each fire onShownListener when the link icon ends up visible while the box
 * itself is visible. onMeasure pads the switcher so its text clears the search icon.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.mimenix.config.MaterialSearchConfigSetting
import com.mimenix.config.isLibTrace
import com.mimenix.config.isV1OrV2
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.isLayoutRtl
import com.mimenix.ui.util.setOnDebouncedClick
import com.mimenix.ui.util.setPaddingLeft
import com.mimenix.ui.util.setPaddingRight

open class BaseSearchTextSwitcher : ConstraintLayout {

    private lateinit var textSwitcher: TextSwitcher
    private lateinit var searchIconView: ImageView
    private lateinit var searchTvField: TextView

    lateinit var dividerView: View
        private set

    lateinit var musicLinkIv: AppCompatImageView
        private set

    /**
     * Backed by a lateinit field, so reading it before the constructor assigns it throws.
     */
    var searchTv: TextView
        get() = searchTvField
        set(value) {
            searchTvField = value
        }

    var clickListener: View.OnClickListener? = null
    private var onShownListener: (() -> Unit)? = null

    fun setOnSearchListener(onSearch: () -> Unit) {
        searchTv.setOnDebouncedClick { onSearch.invoke() }
    }

    /**
     * An empty word is ignored, so the previously shown word stays in place.
     */
    fun setText(word: String) {
        if (word.isNotEmpty()) {
            textSwitcher.setText(word)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Captured before super changes the flag, so only a transition from hidden to visible is
        // detected.
        val wasVisible = getVisibility() == View.VISIBLE
        super.setVisibility(visibility)
        if (musicLinkIv.visibility == View.VISIBLE && !wasVisible && visibility == View.VISIBLE) {
            onShownListener?.invoke()
        }
    }

    private fun setupSearchWithLink(isShownSong: Boolean) {
        if (isShownSong) {
            // Read before visible() so the listener fires only when the icon newly appears;
            // combined with setVisibility, this covers either order of showing the icon and the
            // box.
            val wasShown = musicLinkIv.visibility == View.VISIBLE
            dividerView.visible()
            musicLinkIv.visible()
            if (!wasShown && getVisibility() == View.VISIBLE) {
                onShownListener?.invoke()
            }
        } else {
            dividerView.gone()
            musicLinkIv.gone()
        }
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // Only one attribute is requested, so index 0 below is that attribute's boolean.
        val typedArray = context.obtainStyledAttributes(attr, intArrayOf(2131101256), 0, 0)
        // Default container and item layouts; replaced by the alternative pair when the search config enables it
        var layoutRes = 2131559383
        var itemLayoutRes = 2131558979
        val isCreateV2 = typedArray.getBoolean(0, false)
        typedArray.recycle()
        // All three conditions must hold; otherwise the default pair stays.
        if (isLibTrace() && obtainConfig(MaterialSearchConfigSetting::class).isV1OrV2() && isCreateV2) {
            layoutRes = 2131559384
            itemLayoutRes = 2131558980
        }
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        textSwitcher = findViewById(R.id.ts_search)
        searchIconView = findViewById(R.id.iv_search)
        searchTv = findViewById(R.id.material_search_btn)

        // A TextSwitcher holds at most two children and alternates between them on setText, so the
        // item layout is inflated exactly twice.
        LayoutInflater.from(context).inflate(itemLayoutRes, textSwitcher, true)
        LayoutInflater.from(context).inflate(itemLayoutRes, textSwitcher, true)
        textSwitcher.setInAnimation(context, 2130772073)
        textSwitcher.setOutAnimation(context, 2130772211)
        dividerView = findViewById(R.id.link_divider)
        musicLinkIv = findViewById(R.id.iv_search_link)
        // The listener is read at click time, so it may be assigned after construction; null means
        // the click does nothing.
        musicLinkIv.setOnDebouncedClick { v -> clickListener?.onClick(v) }
        // The link starts hidden, so no shown callback runs during construction.
        setupSearchWithLink(false)
        // This is the exact negation of the earlier layout condition, so the icon is set only when
        // the default layout was inflated.
        if (!isLibTrace() || !obtainConfig(MaterialSearchConfigSetting::class).isV1OrV2() || !isCreateV2) {
            searchIconView.setImageResource(2130841358)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The icon's measured width is only valid after super.onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Padding goes on the icon's side, which is chosen by layout direction. For example, a 48
        // px icon and a 16 dp gap at density 2 give 48 + 32 = 80 px.
        if (isLayoutRtl) {
            textSwitcher.setPaddingRight(
                searchIconView.measuredWidth + SizeUtil.dpToPx(16f)
            )
        } else {
            textSwitcher.setPaddingLeft(
                searchIconView.measuredWidth + SizeUtil.dpToPx(16f)
            )
        }
    }
}
