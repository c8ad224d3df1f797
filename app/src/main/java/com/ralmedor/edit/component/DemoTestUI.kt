/*
 * Adds a debug panel to the editor that lists the draft's segments as colored cards and can open a
 * debug info dialog. When the project is prepared, a ComposeView filling the given layout hosts
 * TestToolUI, and loadSegments runs once right away and again on each draft callback. loadSegments
 * writes into segmentsFlow, which TestToolUI collects into Compose state so the list recomposes.
 * Adcube segments are expanded into the segments of their own nested draft, shown as indented
 * cards beneath them, while other segments show type, time range and volume.
 */
package com.ralmedor.edit.component

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastJoinToString
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.component.shots.DebugInfoUtil
import com.ralmedor.edit.draft.DraftImportViewModel
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.getAllSegments
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentAdcube
import com.mimenix.middlebridge.swig.SegmentAudio
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.TimeRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

class DemoTestUI(private val layout: ViewGroup) : EditBizComponent() {

    val tag = "DemoTestUI"

    /**
     * Single source of the listed segments, replaced as a whole by loadSegments and mirrored into
     * Compose state by TestToolUI.
     */
    val segmentsFlow = MutableStateFlow<List<Segment>>(emptyList())

    /**
     * Resolved on first access only, which needs container and its context to be set and
     * viewModelActivity to be a ComponentActivity.
     */
    val viewModel: DraftImportViewModel by lazy {
        (container!!.context!!.viewModelActivity as ComponentActivity).viewModel<DraftImportViewModel>().value
    }

    fun loadSegments() {
        // With no session2 or no draft the list becomes empty, so the panel shows zero segments
        // instead of keeping stale ones.
        segmentsFlow.value = session2?.draft?.getAllSegments() ?: emptyList()
    }

    @Composable
    fun SegmentInfoCard(segment: Segment, text: String, indent: Boolean = false) {
        // Indented cards are the nested segments of an adcube, shifted 16dp so they read as
        // children of the card above.
        Card(
            modifier = if (indent) Modifier.fillMaxWidth().padding(start = 16.dp) else Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            colors = CardDefaults.cardColors(
                containerColor = getSegmentColor(segment)
            )
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(12.dp),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }

    /**
     * Each of the three listed segment types gets its own fixed color, and any other type falls
     * back to one shared color.
     */
    private fun getSegmentColor(segment: Segment): Color = when (segment) {
        is SegmentAdcube -> Color(0xFF4CAF50)
        is SegmentAudio -> Color(0xFF2196F3)
        is SegmentText -> Color(0xFFFF9800)
        else -> Color(0xFF9E9E9E)
    }

    // Formats the range as "start - end" in whole milliseconds (the range is in microseconds)
    fun formatTimeRange(range: TimeRange): String {
        // For start 5000000 and duration 3000000, this gives "5000 - 8000".
        val start = range.start / 1000
        return "$start - ${(range.start + range.duration) / 1000}"
    }

    @Composable
    fun TestToolUI() {
        // Seeded from the flow's current value so the first frame already shows the loaded list
        // before the collector runs.
        val segmentList = remember { mutableStateOf(segmentsFlow.value) }
        val listState = rememberLazyListState()

        // Mirrors the segment flow into the compose state
        val flowScope = remember {
            // Wrapped in remember so the collector is launched once for this composition, not on
            // every recomposition; a StateFlow collect does not complete on its own, so it keeps
            // updating segmentList.
            context?.coroutineScope?.launch {
                segmentsFlow.collect { segments ->
                    segmentList.value = segments
                    BLog.d(tag, "segmentList=${segments.size}")
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
        ) {
            // Tapping the header builds the debug info from the view model's current project id,
            // render task id and response log id.
            Text(
                text = "当前分镜总数：${segmentList.value.size} ｜ Debug 信息",
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clickable {
                        context?.coroutineScope?.launch {
                            // Building the info runs on the Default dispatcher; the dialog is
                            // shown after withContext returns, back in the launching coroutine.
                            val info = withContext(Dispatchers.Default) {
                                DebugInfoUtil.getDebugInfo(
                                    null,
                                    viewModel.currentState().newProjectId,
                                    viewModel.currentState().renderTaskId,
                                    viewModel.currentState().responseData?.logID
                                )
                            }
                            // No dialog is shown when the activity is gone by the time the info is
                            // ready.
                            context?.viewModelActivity?.let {
                                DebugInfoUtil.showDebugInfoDialog(it, info)
                            }
                        }
                    },
                color = Color.White
            )
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Items are indexed into the current list value, so the count and the lookups come
                // from the same snapshot read.
                items(segmentList.value.size) { index ->
                    val segment = segmentList.value[index]
                    if (segment is SegmentAdcube) {
                        // An adcube holds its own draft; its segments are read to build both the
                        // joined caption and the child cards below.
                        val allSegments = segment.material?.draft?.getAllSegments()
                        // Only text segments contribute, joined with no separator; with no nested
                        // draft the caption is empty.
                        val text = allSegments?.filterIsInstance<SegmentText>()?.map { it.material?.text }
                            ?.fastJoinToString("") ?: ""

                        val segType = segment.metaType.toString()
                        val timeRange = segment.targetTimeRange
                        SegmentInfoCard(
                            segment = segment,
                            text = "分镜${index + 1}: $segType" +
                                    "-(${formatTimeRange(timeRange)} ms)-$text"
                        )
                        // Every nested segment, text ones included, gets its own indented card
                        // with its id.
                        allSegments?.forEach {
                            val elementSegType = it.metaType.toString()
                            val elementTimeRange = it.targetTimeRange
                            SegmentInfoCard(
                                segment = it,
                                text = "  |--$elementSegType-" +
                                        "(${formatTimeRange(elementTimeRange)} ms)-id=${it.id}",
                                indent = true
                            )
                        }
                    } else {
                        // Only audio segments carry a volume; every other type shows 0.
                        val volume = if (segment is SegmentAudio) segment.volume else 0
                        val segType = segment.metaType.toString()
                        val timeRange = segment.targetTimeRange
                        SegmentInfoCard(
                            segment = segment,
                            text = "$segType" +
                                    "-(${formatTimeRange(timeRange)} ms),volume=$volume"
                        )
                    }
                }
            }
        }
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        val context = container.context ?: return
        // The view is created with the editor's activity, and without a context the panel is not
        // added at all.
        val composeView = ComposeView(context.viewModelActivity)
        // Width and height of -1 mean MATCH_PARENT, so the panel fills the whole layout.
        layout.addView(composeView, ViewGroup.LayoutParams(-1, -1))
        composeView.setContent {
            RalmedorTheme {
                TestToolUI()
            }
        }
        // Every draft callback reloads the full segment list; the subscription is registered as a
        // disposable.
        session.observable?.draftCallbackSubject?.subscribe {
            loadSegments()
        }?.let { it.addDisposable() }

        // Initial load, so the list is filled before any draft callback arrives.
        loadSegments()
    }

}
