/*
 * These functions choose how the search hint keyword is shown, based on the enableGrayWordCarousel
 * flag in the material search config of the GallerySettings obtained through Broker. With the flag
 * off, each grayWord value goes straight into the hint or switcher. With it on, grayWordList feeds
 * the gray-word view model, whose current word drives the switcher. The settings are read again on
 * every emission, so each value follows the flag as it stands at that moment. Each word shown is
 * reported through ReportUtils.reportKeywordShow as GREY_SEARCH with -1 as the last argument.
 */
package com.mimenix.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.android.broker.Broker
import com.mimenix.core.utils.getString
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.materiallib.viewmodel.KeywordSource
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.theme.VegaEditText

/**
 * This is always Video and does not check the carousel flag, unlike getEffectType.
 */
val videoEffectType: Constants.EffectType
    get() = Constants.EffectType.Video

/**
 * Returns VisualMedia when the carousel flag is enabled and Video when it is disabled.
 */
fun getEffectType(): Constants.EffectType {
    val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
    return if (settings.materialSearchConfig.enableGrayWordCarousel) {
        Constants.EffectType.VisualMedia
    } else {
        Constants.EffectType.Video
    }
}

/** The effect type material searches and their search words ask for. */
fun getMaterialSearchEffectType(): Constants.EffectType = getEffectType()

/**
 * Both observers are tied to viewLifecycleOwner, and the flag check means only one of them acts on
 * a given emission; requireView throws if the view is gone.
 */
fun SearchFragment.bindSearchFragment() {
    materialViewModel.grayWord.observe(viewLifecycleOwner, Observer {
        val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        if (!settings.materialSearchConfig.enableGrayWordCarousel) {
            requireView().findViewById<VegaEditText>(2131954170).hint = it
            ReportUtils.reportKeywordShow(
                materialViewModel.galleryParams?.enterFrom ?: "",
                it,
                KeywordSource.GREY_SEARCH,
                -1
            )
        }
    })
    materialViewModel.grayWordList.observe(viewLifecycleOwner, Observer {
        val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        if (settings.materialSearchConfig.enableGrayWordCarousel) {
            val editText = requireView().findViewById<VegaEditText>(2131954170)
            // The hint comes from the view model's current word, not the emitted list; when there
            // is no current word the hint is null and an empty string is reported.
            editText.hint = grayWordViewModel.getCurrentWord().value?.word
            ReportUtils.reportKeywordShow(
                materialViewModel.galleryParams?.enterFrom ?: "",
                grayWordViewModel.getCurrentWord().value?.word ?: "",
                KeywordSource.GREY_SEARCH,
                -1
            )
        }
    })
}

/**
 * The current-word observer has no flag check, so it fires on every change in either mode.
 */
fun MaterialLayoutV2.bindMaterialLayout(view: View) {
    getMaterialViewModel().grayWord.observe(lifecycleOwner, Observer {
        val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        if (!settings.materialSearchConfig.enableGrayWordCarousel) {
            val switcher = view.findViewById<SearchTextSwitcher>(2131954186)
            switcher.setText(it)
            // An empty preset keyword falls back to the default search hint
            if (getParams().defaultSearchWord == "") {
                switcher.setText(getString(2130903293))
            }
            ReportUtils.reportKeywordShow(
                getMaterialViewModel().galleryParams?.enterFrom ?: "",
                it,
                KeywordSource.GREY_SEARCH,
                -1
            )
        } else {
            // In carousel mode, an empty word shows the default hint only when defaultSearchWord
            // is not null, and nothing is set when getSearchSwitcher returns null.
            if (it.isEmpty()) {
                if (getParams().defaultSearchWord != null) {
                    getSearchSwitcher()?.setText(getString(2130903293))
                }
            } else {
                getSearchSwitcher()?.setText(it)
            }
        }
    })
    getMaterialViewModel().grayWordList.observe(lifecycleOwner, Observer {
        val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
        if (settings.materialSearchConfig.enableGrayWordCarousel) {
            // An empty list is ignored, so any loop already running keeps its words.
            if (it.isNotEmpty()) {
                getGrayWordViewModel().setGrayWordList(it)
                // When there is a preset default word, the current word is locked before the loop
                // starts.
                if (getParams().defaultSearchWord != null) {
                    getGrayWordViewModel().lockCurrentWord()
                }
                getGrayWordViewModel().startLoopGrayWord()
            }
        }
    })
    getGrayWordViewModel().getCurrentWord().observe(lifecycleOwner, Observer {
        view.findViewById<SearchTextSwitcher>(2131954186).setText(it.word)
        // This sets VisualMedia on every word change, before the show report.
        getGrayWordViewModel().setEffectType(Constants.EffectType.VisualMedia)
        ReportUtils.reportKeywordShow(
            getMaterialViewModel().galleryParams?.enterFrom ?: "",
            it.word,
            KeywordSource.GREY_SEARCH,
            -1
        )
    })
}
