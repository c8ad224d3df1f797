/*
 * Holds the state of an export demo screen and changes it in response to intents. handleIntent
 * maps each intent kind to one setState call that copies the current state with a few fields
 * replaced, so each change yields a new state value. hasSelectedMedia only reads the current
 * state. Each method and the initializer first check the shared changeQuickRedirect field, and
 * when it is set and the PatchProxy result says so, a method returns that result's value instead
 * of running its own body.
 */
package com.bytedance.dreamina.developer.export.v2.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.BaseMviViewModel

class VExportDemoV2ViewModel : BaseMviViewModel<VExportDemoV2State, VExportDemoV2Intent>() {

    companion object {
        /**
         * Shared by all instances; while it is null, every method below takes its normal path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getState(): VExportDemoV2State {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(
                this,
                redirect,
                false,
                28630,
            )
            if (proxy.a) {
                return proxy.b as VExportDemoV2State
            }
        }
        // The initial state is a freshly constructed VExportDemoV2State with its default field
        // values.
        return VExportDemoV2State()
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                this,
                redirect,
                false,
                28631,
            ).a
        ) {
        }
    }

    fun hasSelectedMedia(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 28628)
            if (proxy.a) {
                return proxy.e
            }
        }
        // True once SelectMedia has stored a non-empty path; an empty string counts as no
        // selection.
        return (currentState().selectedMediaPath).isNotEmpty()
    }

    override fun handleIntent(intent: VExportDemoV2Intent) {
        val redirect = changeQuickRedirect
        if (redirect != null &&
            PatchProxy.a(intent, this, redirect, false, 28632).a
        ) {
            return
        }
        // Intents are matched in order; an intent of no listed kind leaves the state unchanged.
        if (intent is VExportDemoV2Intent.SelectMedia) {
            // Selecting media resets the time range to the whole clip
            setState {
                // For example, selecting a 12000 ms clip sets startMs to 0 and endMs to 12000,
                // dropping any earlier range.
                copy(
                    selectedMediaPath = intent.path,
                    startMs = 0L,
                    endMs = intent.durationMs
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateExportType) {
            setState {
                copy(
                    exportType = intent.type
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateResolution) {
            setState {
                copy(
                    resolution = intent.resolution
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateFps) {
            setState {
                copy(
                    fps = intent.fps
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateTimeRange) {
            setState {
                copy(
                    startMs = intent.startMs,
                    endMs = intent.endMs
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateLiveCoverTime) {
            setState {
                copy(
                    liveCoverTimeMs = intent.timeMs
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateProgress) {
            setState {
                copy(
                    progress = intent.progress
                )
            }
        } else if (intent is VExportDemoV2Intent.UpdateStatus) {
            setState {
                copy(
                    status = intent.status
                )
            }
        } else if (intent is VExportDemoV2Intent.AppendLog) {
            setState {
                // A newline follows each entry, so appending "a" then "b" yields "a\nb\n";
                // ResetExport leaves the log untouched.
                copy(
                    logText = logText + intent.text + "\n"
                )
            }
        } else if (intent == VExportDemoV2Intent.StartExport) {
            // Progress restarts at 0.0, and the status carries the same 0.0; outputPath and all
            // settings are kept.
            setState {
                copy(
                    progress = 0.0,
                    status = ExportStatus.Processing(0.0)
                )
            }
        } else if (intent == VExportDemoV2Intent.ResetExport) {
            // Returns to idle and clears outputPath, while the selected media, settings, time
            // range and log stay as they were.
            setState {
                copy(
                    progress = 0.0,
                    status = ExportStatus.IDLE,
                    outputPath = ""
                )
            }
        }
    }
}
