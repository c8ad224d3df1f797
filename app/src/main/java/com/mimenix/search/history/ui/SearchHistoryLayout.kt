/*
 * Base view for search-history panels. It pads itself horizontally and holds a scene that decides
 * whether material search is enabled. Its helpers reach into a title view and a header container
 * that the subclass layout must provide. Subclasses render the history bundles and may react to
 * the show and hide callbacks.
 */
package com.mimenix.search.history.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.config.MaterialSearchConfig
import com.mimenix.config.MaterialSearchConfigSetting
import com.mimenix.config.isLibTrace
import com.mimenix.config.isV1OrV2
import com.mimenix.config.obtainConfig
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.search.R
import com.mimenix.search.history.ISearchHistoryLayout
import com.mimenix.search.history.SearchHistoryBundle
import com.mimenix.search.history.SearchHistoryScene

/**
 * An abstract layout that displays search history.
 * This class can be overrode to expose different style of search history layout.
 */
abstract class SearchHistoryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), ISearchHistoryLayout {

    /**
     * Defaults to NONE, which keeps isMaterialSearchEnabled false until a caller assigns one of
     * the listed scenes.
     */
    var scene: SearchHistoryScene = SearchHistoryScene.NONE

    init {
        // Adds 16 dp on the left and right and nothing on the top or bottom, once at construction.
        setPadding(SizeUtil.dpToPx(16F), 0, SizeUtil.dpToPx(16F), 0)
    }

    val isMaterialSearchEnabled
        get() = when (scene) {
            SearchHistoryScene.FILTER,
            SearchHistoryScene.TRANS,
            SearchHistoryScene.STICKER,
            SearchHistoryScene.AUDIO_EFFECT,
            SearchHistoryScene.MUSIC,
            SearchHistoryScene.MUSIC_NORMAL,
            SearchHistoryScene.MUSIC_COMMERCIAL,
            SearchHistoryScene.VIDEO_EFFECT,
            SearchHistoryScene.FACE_EFFECT,
            SearchHistoryScene.TEXT_TEMPLATE,
            SearchHistoryScene.FONT -> {
                // True only when isLibTrace() holds and the material search config reports V1 or
                // V2. The cast throws if obtainConfig returns any other type.
                isLibTrace() && (obtainConfig(MaterialSearchConfigSetting::class) as MaterialSearchConfig).isV1OrV2()
            }
            else -> false
        }

    fun setTitleColor(@ColorInt color: Int) {
        // The view is looked up on every call, so the subclass layout must contain this id or the
        // call throws.
        findViewById<TextView>(R.id.tvSearchHistoryTitle).setTextColor(color)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvSearchHistoryTitle).text = title
    }

    fun setHeaderVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden header takes up no space.
        findViewById<View>(R.id.flSearchHeaderContainer).run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    abstract fun bindHistoryBundles(bundles: ArrayList<SearchHistoryBundle>): Int

    open fun onShown() {

    }

    open fun onHidden() {

    }
}
