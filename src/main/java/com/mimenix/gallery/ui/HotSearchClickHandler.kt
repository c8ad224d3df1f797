/*
 * Runs a search for a chosen hot-search keyword: it sets the fragment to search state 2, resets
 * the material view model's offset and cursor to zero, starts the query tagged HOT_SEARCH, and
 * passes the keyword to searchHistory when that exists. Then it hides keyboarkBack and the
 * keyboard, fills the search box, calls any onCancel callback, and sends confirm and click
 * reports.
 */
package com.mimenix.gallery.ui

import android.widget.FrameLayout
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.viewmodel.KeywordSource
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.theme.VegaEditText

// 关键词点击处理逻辑
class HotSearchClickHandler(
    private val fragment: SearchFragment
) : (String, Int) -> Unit {
    override fun invoke(topic: String, topicId: Int) {
        fragment.setSearchState(2)

        fragment.sugViewModel.setKeyword(topic, videoEffectType)
        fragment.materialViewModel.setEffectType(Constants.EffectType.VisualMedia)
        // Both are reset before search so the query starts from zero rather than where an earlier
        // search stopped.
        fragment.materialViewModel.setOffset(0)
        fragment.materialViewModel.setCursor(0)
        fragment.searchStartTime = System.currentTimeMillis()
        fragment.materialViewModel.search(topic, KeywordSource.HOT_SEARCH, true)
        fragment.searchHistory?.addSearchRecord(topic)
        val viewRoot = fragment.requireView()
        viewRoot.findViewById<FrameLayout>(R.id.keyboarkBack).gone()
        fragment.hideKeyboard()
        fragment.requireView().findViewById<VegaEditText>(R.id.et_search).setText(topic)
        fragment.materialViewModel.getGalleryParams()?.onCancel?.invoke()
        ReportUtils.reportSearchConfirm(
            fragment.materialViewModel.getGalleryParams()?.enterFrom ?: "", topic, KeywordSource.HOT_SEARCH
        )
        ReportUtils.reportHotKeywordClick(
            "album_material",
            topic,
            0,
            topicId,
            fragment.materialViewModel.getSearchWordResponse()?.data?.taskId ?: ""
        )
    }
}
