/*
 * Fetches suggestion words for a typed query on a background dispatcher, publishes the query and
 * its suggestions through LiveData, and reports fetch, click and impression events. fetchSugWords
 * picks one of two repository calls by effect type, converts the reply to SugWordsInfo, then posts
 * the query and the list; a blank query or a missing reply calls clearWords instead. A sequence
 * counter and isIdle together drop stale replies, so only the newest fetch not cleared since can
 * post. The reports send the repository's logId and the last posted query.
 */
package com.mimenix.gallery.materiallib.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.effectplatform.artist.Constants.EffectType
import com.mimenix.effectplatform.artist.api.SugWordsInfo
import com.mimenix.effectplatform.artist.api.StringPosition
import com.mimenix.effectplatform.artist.repository.SugRepository
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.report.ReportManagerWrapper
import kotlin.text.isNotBlank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SugViewModel : DisposableViewModel() {
    val repository = SugRepository()

    val sugWords: MutableLiveData<List<SugWordsInfo>> = MutableLiveData()
    val words: MutableLiveData<String> = MutableLiveData()

    val sugWordsLiveData: LiveData<List<SugWordsInfo>>
        get() = sugWords

    val words2: LiveData<String>
        get() = words

    val impressionId: String
        get() = repository.logId

    fun clearWords() {
        words.postValue("")
        sugWords.postValue(emptyList())
        // Any reply still in flight checks this after its repository call and returns without
        // posting.
        isIdle = true
    }

    private var isEnabled = true

    @Volatile
    private var fetchSeq = 0

    fun reportGetSuggestWords(materialType: EffectType) {
        ReportManagerWrapper.reportEvent(
            "get_suggest_words", mapOf(
                "material_type" to EffectType.fromId(materialType.id),
                "impr_id" to impressionId
            )
        )
    }

    fun fetchSugWords(words: String, type: EffectType) {
        // While disabled, every fetch only clears the current state.
        if (isEnabled.not()) {
            clearWords()
            return
        }

        if (words.isNotBlank()) {
            // A pending reply is kept while isIdle stays false and no newer fetch has started;
            // clearWords() discards it, and a later fetch sets it false again.
            isIdle = false
            val seq = ++fetchSeq
            launch(Dispatchers.Default) {
                if (type == EffectType.InEditTemplate) {
                    val response = repository.getSugWords(type, words)
                    if (isIdle || seq != fetchSeq) return@launch
                    // A null response or a null list clears the state; an empty list is still
                    // posted and reported.
                    response?.sugWordsInfo
                        ?.map { it.copy() }
                        ?.let {
                            reportGetSuggestWords(type)
                            this@SugViewModel.words.postValue(words)
                            sugWords.postValue(it)
                        }
                        ?: clearWords()
                } else {
                    val suggestWords = repository.getRPSugWords(type, words)
                    // Results that arrive after the state was cleared are dropped
                    if (isIdle || seq != fetchSeq) return@launch
                    suggestWords?.map {
                        // Each highlight keeps its start and end, and a null groupId becomes an
                        // empty string.
                        SugWordsInfo(it.word, it.highlights.map { highlight ->
                            StringPosition(highlight.start, highlight.end)
                        }, it.groupId ?: "")
                    }?.let {
                        reportGetSuggestWords(type)
                        this@SugViewModel.words.postValue(words)
                        sugWords.postValue(it)
                    }
                        ?: clearWords()
                }
            }
        } else {
            clearWords()
        }
    }

    /**
     * Set false when a fetch starts and true only by clearWords(); a successful reply leaves it false.
     */
    var isIdle = true
        private set

    fun reportSugWordClick(
        content: String,
        groupID: String,
        effectType: EffectType,
        extra: String? = null
    ) {
        var i = -1
        // Scans the posted list for the clicked text; with duplicates the last match wins, and no
        // match sends nothing.
        sugWords.value?.forEachIndexed { index, info ->
            if (info.words == content) {
                i = index
            }
        }
        if (i < 0) {
            return
        }

        // The zero-based position goes out as a string, and a null query is sent as the text
        // "null".
        ReportUtils.reportSugQueryClick(
            repository.logId,
            "${words.value}",
            content,
            groupID,
            effectType,
            i.toString(),
            extra
        )
    }

    fun reportSugWordImpression(
        content: String,
        groupID: String,
        index: Int,
        materialType: EffectType,
        extra: String? = null
    ) {
        // Unlike the click report, the position comes from the caller, not from the list.
        ReportUtils.reportSugQueryShow(
            repository.logId,
            "${words.value}",
            content,
            groupID,
            index.toString(),
            materialType,
            extra
        )
    }
}
