/*
 * Turns agent-mode UI actions into InputBoxAgentModeReporter events and sends them, dropping those
 * with no entry point or from experiment group v0. Enum entries and modes are converted to
 * strings, and missing or blank page context falls back to creation defaults.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.AgentModeEntry

object InputBoxAgentModeReportHelper {
    private fun mapEntryName(entry: AgentModeEntry): String {
        return when (entry) {
            AgentModeEntry.TOOLBAR -> "toolbar"
            AgentModeEntry.SETTINGS -> "settings"
            AgentModeEntry.NONE -> "none"
        }
    }

    fun reportAgentMode(
        action: String,
        experimentGroup: String,
        entry: AgentModeEntry,
        mode: AgentExecutionMode,
        context: InputBoxReportContext? = null,
        fromMode: AgentExecutionMode? = null,
        toMode: AgentExecutionMode? = null,
        entryName: String? = null
    ) {
        // Nothing is reported for the NONE entry or the v0 group, even when an explicit entryName
        // is supplied.
        if (entry == AgentModeEntry.NONE || experimentGroup == "v0") return
        // Blank context strings count as missing, so a tabName made only of spaces becomes
        // creation.
        InputBoxAgentModeReporter(
            action = action,
            experimentGroup = experimentGroup,
            entry = entryName ?: mapEntryName(entry),
            mode = mode.value,
            fromMode = fromMode?.value,
            toMode = toMode?.value,
            currentPage = context?.currentPage?.ifBlank { null } ?: "creation",
            tabName = context?.tabName?.ifBlank { null } ?: "creation",
            editType = context?.editType?.ifBlank { null } ?: "integrated_agent"
        ).report()
    }
}
