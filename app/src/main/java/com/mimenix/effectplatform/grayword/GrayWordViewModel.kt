/*
 * Publishes one word at a time from a list through LiveData, moving a circular index forward on
 * each step. A coroutine on the default dispatcher steps every three seconds until it is cancelled
 * or the list holds fewer than two words, and locking freezes the current word. Set the list
 * before starting the loop, or the loop exits at once. The report methods read the last delivered
 * word and send show or click events.
 */
package com.mimenix.effectplatform.grayword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GrayWordViewModel : DisposableViewModel() {

    /**
     * Fed with postValue, so a word posted from the loop thread reaches value readers only after
     * the main thread delivers it.
     */
    private var liveData = MutableLiveData<GrayWordData>()
    /**
     * Starts at 0 and moves forward before posting, so with three words successive steps post
     * indices 1, 2 and 0.
     */
    private var currentIndex = 0
    /**
     * Replacing the list keeps currentIndex; for example, index 4 with a new three-word list steps
     * to 5 % 3 = 2.
     */
    @JvmField
    var grayWordList = emptyList<GrayWordData>()
    private var loopJob: Job? = null
    // Once locked, the current word stays and showNextWord no longer advances.
    private var wordLocked = false
    // The material type the words are searched and reported for.
    var effectType: Constants.EffectType? = null
        private set

    fun getCurrentWord(): LiveData<GrayWordData> {
        return liveData
    }

    fun showNextWord() {
        if (grayWordList.isEmpty() || wordLocked) {
            return
        }
        currentIndex = (currentIndex + 1) % grayWordList.size
        liveData.postValue(grayWordList.getOrNull(currentIndex))
    }

    // Rotates to the next word every 3 seconds while more than one word is available
    fun startLoopGrayWord() {
        this.loopJob = viewModelScope.launch(Dispatchers.Default) {
            // The size is checked again each round, so setting an empty or one-word list ends the
            // loop.
            while (this@launch.isActive && grayWordList.size > 1) {
                showNextWord()
                delay(3000)
            }
        }
    }

    /**
     * Cancellation takes effect at the loop's next isActive check or inside delay.
     */
    fun stopLoopGrayWord() {
        loopJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    fun lockCurrentWord() {
        wordLocked = true
    }

    fun setEffectType(type: Constants.EffectType) {
        effectType = type
    }

    fun setGrayWordList(grayWordList: List<GrayWordData>) {
        this.grayWordList = grayWordList
    }

    fun reportWordsShow(materialType: Constants.EffectType) {
        // Nothing is reported before a word has been delivered, or for a word whose wordSource is
        // -1.
        if (getCurrentWord().value == null) {
            return
        }

        if (getCurrentWord().value?.wordSource == -1) {
            return
        }
        val reportMap = HashMap<String, Any?>()
        reportMap["impr_id"] = getCurrentWord().value?.logId ?: ""
        reportMap["raw_query"] = ""
        reportMap["words_content"] = getCurrentWord().value?.word ?: ""
        reportMap["words_position"] = getCurrentWord().value?.order ?: -1
        reportMap["greykeyword_source"] = "recom_search"
        reportMap["search_type"] = "material_search"
        reportMap["words_source"] = "gray_word"
        reportMap["search_position"] = "edit_tab"
        reportMap["words_source"] = getCurrentWord().value?.wordSource ?: -1
        reportMap["group_id"] = getCurrentWord().value?.queryID ?: ""
        // material_type comes from the argument, not from the stored effectType.
        val materialTypeName = Constants.EffectType.getMaterialType(materialType.id)
        reportMap["material_type"] = materialTypeName
        ReportManagerWrapper.instance.reportEvent(
            "trending_words_show", reportMap
        )
    }

    /**
     * Sends the same fields as the show event except greykeyword_source, under the click event
     * name.
     */
    fun reportWordsClick(materialType: Constants.EffectType) {
        if (getCurrentWord().value == null) {
            return
        }

        if (getCurrentWord().value?.wordSource == -1) {
            return
        }

        val reportMap = HashMap<String, Any?>()
        reportMap["impr_id"] = getCurrentWord().value?.logId ?: ""
        reportMap["raw_query"] = ""
        reportMap["words_content"] = getCurrentWord().value?.word ?: ""
        reportMap["words_position"] = getCurrentWord().value?.order ?: -1
        reportMap["search_type"] = "material_search"
        reportMap["words_source"] = "gray_word"
        reportMap["search_position"] = "edit_tab"
        reportMap["words_source"] = getCurrentWord().value?.wordSource ?: -1
        reportMap["group_id"] = getCurrentWord().value?.queryID ?: ""
        val materialTypeName = Constants.EffectType.getMaterialType(materialType.id)
        reportMap["material_type"] = materialTypeName
        ReportManagerWrapper.instance.reportEvent(
            "trending_words_click", reportMap
        )
    }
}
