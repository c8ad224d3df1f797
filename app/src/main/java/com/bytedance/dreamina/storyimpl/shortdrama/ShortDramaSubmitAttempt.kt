/*
 * Holds the identifiers and report fields of one short-drama submit attempt and sends monitor
 * events through a replaceable emitter. Prompt presence, model type, material count and the
 * input_info JSON are derived once from the optional payload. They are then reused by params and
 * by every report, so all events of an attempt share the same thread_id and run_id. Atomic flags
 * let markSubmitted, reportPrecheck and reportRun succeed only once, even across threads, while
 * click and run-start reports are not guarded. Top-level helpers map entry contexts to the source
 * names that are reported.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorReporter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Each instance gets fresh random UUIDs unless they are passed in. The emitter defaults to calling
 * report() and can be swapped to capture reporters instead.
 */
class ShortDramaSubmitAttempt(
    val reportContext: ShortDramaSubmitReportContext,
    val payload: ShortDramaSubmitPayload? = null,
    val threadId: String = UUID.randomUUID().toString(),
    val runId: String = UUID.randomUUID().toString(),
    private val materialCount: Int? = payload?.attachments?.size,
    private val emitter: (InputBoxAgentSubmitMonitorReporter) -> Unit = { it.report() },
) {
    // Null when there is no payload, otherwise whether the text has non-blank content; it is
    // reported as "1", "0" or "".
    private val hasPrompt: Boolean? = payload?.text?.isNotBlank()
    private val modelType: String = payload?.selectedModel?.modelType ?: ""
    private val submittedFlag = AtomicBoolean(false)
    private val precheckReportedFlag = AtomicBoolean(false)
    private val runReportedFlag = AtomicBoolean(false)

    // prompt_length counts the trimmed text, so "  hi  " gives 2. A missing payload gives 0 for
    // both counts, and duration is added only when one is selected.
    private val inputInfo: String = JSONObject().apply {
        put("prompt_length", payload?.text?.trim()?.length ?: 0)
        put("material_count", materialCount ?: 0)
        payload?.selectedDuration?.let { duration ->
            put("duration", duration.value)
        }
    }.toString()

    // material_count here uses -1 when unknown, unlike 0 inside input_info, so a missing payload
    // and an empty attachment list stay distinguishable.
    val params: Map<String, String> = mapOf(
        "thread_id" to threadId,
        "run_id" to runId,
        "entrance_from" to reportContext.entranceFrom,
        "current_page" to reportContext.currentPage,
        "page_from" to reportContext.pageFrom,
        "button_name" to reportContext.buttonName,
        "input_info" to inputInfo,
        "template_info" to reportContext.templateInfo,
        "is_remix" to reportContext.isRemix.toString(),
        "model_type" to modelType,
        "material_count" to (materialCount ?: -1).toString(),
        "has_prompt" to (hasPrompt?.let { if (it) "1" else "0" } ?: ""),
    )

    // Only the first caller gets true; every later call returns false, which lets callers reject
    // repeated submits.
    fun markSubmitted(): Boolean = submittedFlag.compareAndSet(false, true)

    fun reportSubmitClick() {
        sendMonitorReport(
            eventName = "agent_monitor_submit_click",
            status = null,
            failReason = null,
            count = null,
        )
    }

    // This start event is unguarded and shares its event name with reportRun, so one attempt can
    // emit both.
    fun reportSubmitRun() {
        sendMonitorReport(
            eventName = "agent_monitor_submit_run",
            status = "start",
            failReason = null,
            count = null,
        )
    }

    // Reported at most once per attempt.
    fun reportPrecheck(status: String, failReason: String? = null) {
        // The flag is flipped before sending, so a later or concurrent caller returns even if the
        // first emit throws.
        if (!precheckReportedFlag.compareAndSet(false, true)) {
            return
        }
        sendMonitorReport(
            eventName = "agent_monitor_submit_precheck",
            status = status,
            failReason = failReason,
            count = null,
        )
    }

    // Reported at most once per attempt.
    fun reportRun(status: String, failReason: String? = null, count: Int? = null) {
        if (!runReportedFlag.compareAndSet(false, true)) {
            return
        }
        sendMonitorReport(
            eventName = "agent_monitor_submit_run",
            status = status,
            failReason = failReason,
            count = count,
        )
    }

    fun sendMonitorReport(
        eventName: String,
        status: String?,
        failReason: String?,
        count: Int?,
    ) {
        val pageFrom = reportContext.pageFrom
        // Only "drama_creation_page" is renamed, to "drama_creation"; other values pass through
        // unchanged.
        val normalizedPageFrom = if (
            pageFrom == "drama_creation_page"
        ) {
            "drama_creation"
        } else {
            pageFrom
        }

        // A new reporter is built per call. A blank templateInfo becomes null, errMsg repeats
        // failReason, and reportInt3 is 1 only for run events, so both reportSubmitRun and
        // reportRun set it.
        emitter(
            InputBoxAgentSubmitMonitorReporter(
                eventName = eventName,
                currentPage = reportContext.currentPage,
                tabName = reportContext.tabName,
                editType = "drama",
                entranceFrom = reportContext.entranceFrom,
                pageFrom = normalizedPageFrom,
                taskType = "NEST_DRAMA",
                threadId = threadId,
                runId = runId,
                materialCount = materialCount ?: -1,
                hasPrompt = hasPrompt?.let { if (it) "1" else "0" } ?: "",
                modelType = modelType,
                buttonName = reportContext.buttonName,
                inputInfo = inputInfo,
                templateInfo = reportContext.templateInfo.ifBlank { null },
                isRemix = reportContext.isRemix.toString(),
                status = status,
                failReason = failReason,
                errMsg = failReason,
                reportInt3 = if (eventName == "agent_monitor_submit_run") 1 else null,
                reportInt4 = count,
            ),
        )
    }
}

/**
 * Copies the context for the outline step with the button fixed to go_create. Only two known
 * entrances get a story-outline suffix, e.g. "drama" becomes "drama_story_outline".
 */
fun ShortDramaSubmitReportContext.toStoryOutlineContext() = copy(
    buttonName = "go_create",
    entranceFrom = when (entranceFrom) {
        "creation_tool_drama" -> "creation_tool_drama_story_outline"
        "drama" -> "drama_story_outline"
        else -> entranceFrom
    },
)

// Maps a raw entry point to the reported source; unknown values pass through trimmed.
fun mapEntrySource(context: String?): String {
    // Null or whitespace-only input becomes "" and maps to "other"; for example " tool_box " is
    // trimmed and then maps to "creation_tool_drama".
    return when (val entry = context?.trim().orEmpty()) {
        "homepage", "homepage_card", "input_frame", "creation" -> "creation_tool_drama"
        "profile", "personal_profile" -> "personal"
        "go_creation" -> "drama"
        "tool_box" -> "creation_tool_drama"
        "remix", "remix_detail_click", "story_publish" -> "drama"
        "generate_task_popup", "homepage_popup" -> "popup"
        "" -> "other"
        else -> entry
    }
}
