/*
 * Holds the producer screen's state as StateFlows: pager position, the producer list, the options
 * sheet and upload progress per result id. The screen pushes lists through updateProducerData,
 * which fills in missing render task ids, and markProducerProcessing or reGenerate later switch
 * single entries to Processing. After a publish, scheduleBenefitRefreshAfterPublish may start one
 * delayed credit sync. Several methods are aliases that forward to the same flow or method.
 */
package com.bytedance.ralmedor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.PagerState
import com.bytedance.ralmedor.ProducerViewAction
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategyConfig
import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class ProducerViewModel : ViewModel(), KoinComponent {

    /**
     * The first access resolves the first BusinessApi from Broker; with LazyThreadSafetyMode.NONE
     * there is no locking, so the first access should come from a single thread.
     */
    val businessApi: BusinessApi by lazy(LazyThreadSafetyMode.NONE) {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    private val _pagerState = MutableStateFlow(PagerState(0, 0))
    val pagerState: StateFlow<PagerState> = _pagerState.asStateFlow()

    val producerData = MutableStateFlow<ProducerData?>(null)

    private val _optionsState = MutableStateFlow(OptionsState())
    val optionsState: StateFlow<OptionsState> = _optionsState.asStateFlow()

    /**
     * Holds the pending credit refresh so that a second publish does not start another one while
     * it is active.
     */
    private var benefitRefreshJob: Job? = null

    /** Upload progress by result id, as the producer screen reports it. */
    private val _uploadProgress = MutableStateFlow<Map<String, Int>>(emptyMap())
    val uploadProgress: StateFlow<Map<String, Int>> = _uploadProgress.asStateFlow()

    /**
     * Each update replaces the whole map with a new one, so collectors see a new value, and a
     * later progress for the same result id overwrites the earlier one.
     */
    fun sendAction(action: ProducerViewAction) {
        when (action) {
            is ProducerViewAction.UpdateProgress ->
                _uploadProgress.update { it + (action.resultId to action.progress) }
        }
    }

    fun updatePagerState(pageState: PagerState) {
        // Only pageCount and currentPage are taken from the argument.
        _pagerState.update { state ->
            state.copy(
                pageCount = pageState.pageCount,
                currentPage = pageState.currentPage
            )
        }
    }

    /** The producer the user last acted on (publish tap). */
    var currentProducer: Producer? = null
        private set

    fun setCurrentProducer(producer: Producer) {
        currentProducer = producer
    }

    fun getProducerAt(index: Int): Producer? {
        // Returns null when there is no data yet or the index is out of range.
        return producerData.value?.videoList?.getOrNull(index)
    }

    fun getProducer(index: Int): Producer? = getProducerAt(index)

    fun getProducerData(index: Int): Producer? = getProducerAt(index)

    val producerDataState: MutableStateFlow<ProducerData?>
        get() = producerData

    /** [producerData] under the name the screen's adapter observer reads. */
    fun getProducerState(): MutableStateFlow<ProducerData?> = producerData

    fun scheduleBenefitRefreshAfterPublish(producer: Producer) {
        // At most one refresh runs at a time, and it is scheduled only for nest-drama producers
        // when the commercial strategy group is "exp2".
        if (benefitRefreshJob?.isActive == true) return
        if (!producer.isNestDramaProducer()) return
        val config: ShortDramaCommercialStrategyConfig = obtainConfig(ShortDramaCommercialStrategySettings::class)
        if (config.group != "exp2") {
            return
        }
        // The job waits five seconds and then waits for the sync to finish; it is cancelled if
        // viewModelScope is cleared first.
        benefitRefreshJob = viewModelScope.launch {
            delay(5_000)
            businessApi.startSync("ProducerPublishBenefitRefresh", "update_user_credits").join()
        }
    }

    fun markProducerProcessing(resultId: Int) {
        producerData.update { data ->
            data ?: return@update ProducerData(emptyList())
            data.copy(videoList = data.videoList.map {
                // Every entry with this resultId is switched, including any duplicates; the others
                // are kept as copies.
                if (it.resultId == resultId) it.copy(state = ProducerState.Processing) else it.copy()
            })
        }
    }

    /** Marks the producer at this position as processing again while it is regenerated. */
    fun reGenerate(index: Int) {
        // An index with no producer does nothing.
        getProducerAt(index)?.let { markProducerProcessing(it.resultId) }
    }

    /** [updateProducerData] under the name the screen's data collector calls. */
    fun submitProducerData(producerData: ProducerData) = updateProducerData(producerData)

    fun updateProducerData(producerData: ProducerData) {
        this.producerData.update { oldData ->
            val listNew = producerData.videoList.map {
                // Fall back to the renderTaskId stored in videoExtra when it is missing
                var renderTaskId = it.renderTaskId
                // A blank renderTaskId is read from the videoExtra JSON, for example
                // {"renderTaskId":"r9"} gives "r9"; if the JSON fails to parse, runCatching
                // swallows the error and the id stays blank.
                if (renderTaskId.isBlank()) {
                    kotlin.runCatching {
                        val jsonObject = JSONObject(it.videoExtra)
                        renderTaskId = jsonObject.optString("renderTaskId")?: ""
                        BLog.error("ProducerViewModel", "updateProducerInfo, fix renderTaskId=$renderTaskId")
                    }
                }
                it.copy(renderTaskId = renderTaskId)
            }
            // When data already exists, its other fields are kept and only the list and extra are
            // replaced; otherwise the incoming data is used with the fixed list.
            oldData?.copy(videoList = listNew, extra = producerData.extra)
                ?: producerData.copy(videoList = listNew)
        }
    }

    fun setOptions(options: List<AgentImageInfo.Action>, isVisible: Boolean) {
        // Replaces the whole options state, both the list and its visibility.
        _optionsState.update { OptionsState(options, isVisible) }
    }

    fun setActions(actions: List<AgentImageInfo.Action>, isVisible: Boolean) = setOptions(actions, isVisible)

    fun clearActions() = clearOptions()

    fun clearOptions() {
        // Only hides the options; the list stays so that it can be shown again.
        _optionsState.update { state ->
            state.copy(isVisible = false)
        }
    }
}
