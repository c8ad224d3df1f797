/*
 * Sets up the export preparation controls so that the chosen export type drives the rest of the
 * form. init() must be called once after construction. It first applies the GIF defaults and then
 * listens to the type radio group. Each change updates the view model's export type, replaces the
 * resolution spinner's choices for that type, and shows the export scope controls only for
 * LIVE_PHOTO. Each resolution list pairs a label with a number, but only the labels reach the
 * spinner.
 */
package com.bytedance.dreamina.developer.export.v2.view

import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.developer.R
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportPrepareViewModel
import com.ralmedor.editapi.export.ExportType

class VExportPreparePanel(
    private var activity: FragmentActivity,
    private var rgType: RadioGroup,
    private var spResolution: Spinner,
    private var llExportScope: ViewGroup,
    private var tvExportScope: TextView,
    private var etFps: EditText,
    private var etStartMs: EditText,
    private var etEndMs: EditText,
    private var etLiveCover: EditText,
    private var tvLiveCoverLabel: TextView,
    private var btnExport: Button,
    private var vm: VExportPrepareViewModel
) {

    /**
     * Label and size pairs, with GIF using the small sizes and LIVE_PHOTO the large ones. The
     * spinner shows the labels in this order.
     */
    private var lowResolutions: List<Pair<String, Int>>
    private var highResolutions: List<Pair<String, Int>>
    init {
        this.lowResolutions = listOf(
            "240p" to 240,
            "320p" to 320,
            "640p" to 640
        )
        this.highResolutions = listOf(
            "720p" to 720,
            "1080p" to 1080,
            "2K" to 2000,
            "4K" to 4000
        )
    }

    fun init() {
        // The listener fires only on later changes, so the GIF spinner choices and hidden scope
        // have to be set here by hand.
        this.updateResolutionAdapter(ExportType.GIF)
        this.updateScopeVisibility(ExportType.GIF)
        this.rgType.setOnCheckedChangeListener { _, checkedId ->
            // Unknown ids fall back to GIF
            val type: ExportType = if (checkedId == R.id.rb_type_gif) {
                ExportType.GIF
            } else if (checkedId == R.id.rb_type_live) {
                ExportType.LIVE_PHOTO
            } else if (checkedId == R.id.rb_type_video) {
                ExportType.VIDEO
            } else if (checkedId == R.id.rb_type_png) {
                ExportType.PNG
            } else {
                ExportType.GIF
            }
            // The view model learns the new type before the spinner and scope views are redrawn
            // for it.
            this.vm.setExportType(type)
            this.updateResolutionAdapter(type)
            this.updateScopeVisibility(type)
        }
    }

    private fun updateScopeVisibility(
        type: ExportType
    ) {
        // 0 and 8 are View.VISIBLE and View.GONE. For example, LIVE_PHOTO gives 0 and shows both
        // scope views, while GIF gives 8 and hides them without leaving a gap.
        val visibility: Int
        if (type == ExportType.LIVE_PHOTO) {
            visibility = 0
        } else {
            visibility = 8
        }
        this.llExportScope.setVisibility(visibility)
        this.tvExportScope.setVisibility(visibility)
    }

    private fun updateResolutionAdapter(
        type: ExportType
    ) {
        // Because the when is used as a value, it must cover every ExportType. VIDEO and PNG list
        // the same labels as highResolutions, written out inline.
        val list: List<String> = when (type) {
            ExportType.GIF -> this.lowResolutions.map { pair -> pair.first }
            ExportType.LIVE_PHOTO -> this.highResolutions.map { pair -> pair.first }
            ExportType.VIDEO -> listOf(
                "720p",
                "1080p",
                "2K",
                "4K"
            )
            ExportType.PNG -> listOf(
                "720p",
                "1080p",
                "2K",
                "4K"
            )
        }
        // A new adapter replaces the old one on every type change, so the previous choices are
        // discarded rather than merged.
        this.spResolution.setAdapter(
            ArrayAdapter(
                this.activity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        )
    }
}
