/*
 * Renders the audio parameter panel. AudioParameterContent walks the dimensions of a resolution in
 * order and sends each one to the task-type, language-dropdown or chip section, chosen by its key.
 * None of the sections keeps selection state: each reads the current value from resolution.values
 * and reports a pick as onSelect(dimension key, option value). Only chip sections consult
 * isOptionSupported, so the sample-rate chips offered depend on the output format currently
 * selected and on the schema's combinations.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.audio.AudioDimension
import com.bytedance.pippit.inputbox.audio.AudioParameterOption
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.audio.AudioParameterSchema
import com.bytedance.pippit.inputbox.model.DurationOption

// Dimensions with these keys are not rendered by this panel.
private val rateParameterKeys = setOf("speech_rate", "loudness_rate", "pitch_rate")

@Composable
fun AudioParameterContent(resolution: AudioParameterResolution, schema: AudioParameterSchema?, onSelect: (String, String) -> Unit, isCompact: Boolean = false, hideTaskType: Boolean = false, modifier: Modifier = Modifier) {
    // Compact mode drops both the vertical scroll and the 16dp padding. Otherwise the column
    // scrolls by itself and pads every side.
    Column(modifier = modifier.fillMaxWidth().then(if (isCompact) Modifier else Modifier.verticalScroll(rememberScrollState()).padding(16.dp)), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        resolution.dimensions.forEach { dimension ->
            when {
                // This branch is tested first, so a task_type or language dimension that also has
                // a range is skipped rather than shown in its usual section.
                dimension.key in rateParameterKeys || dimension.range != null -> Unit
                // hideTaskType only stops the section from drawing. The task_type entry in
                // resolution.values is left as it is.
                dimension.key == "task_type" -> {
                    if (!hideTaskType) {
                        AudioTaskTypeSection(dimension, resolution.values[dimension.key], onSelect)
                    }
                }
                // Language dimensions get the current value but not the schema, so their options
                // are never filtered by isOptionSupported.
                dimension.key == "language" || dimension.key == "target_language" -> {
                    AudioLanguageSection(dimension, resolution.values[dimension.key], onSelect)
                }
                else -> AudioChipSection(dimension, resolution, schema, onSelect)
            }
        }
        // A non-null resolution error is drawn once, below all sections.
        resolution.error?.let { Text(text = it, color = Color(0x99000000), fontSize = 12.sp) }
    }
}

// A sample rate is only offered when the schema lists it together with the selected output format.
private fun isOptionSupported(dimension: AudioDimension, option: AudioParameterOption, resolution: AudioParameterResolution, schema: AudioParameterSchema?): Boolean {
    // A disabled option is rejected before any combination check.
    if (option.disabled) return false
    // When the schema needs combinations, a sample rate passes only if some combination pairs the
    // selected output_format with it. For example, with "mp3" selected and combinations {mp3,
    // 24000} and {wav, 48000}, 24000 is supported and 48000 is not. With no output_format
    // selected, the lookup is null and only combinations without an output_format entry match.
    if (dimension.key == "sample_rate" && schema?.needCombinations == true) {
        return schema.combinations.any { combination ->
            combination.optionValues["output_format"] == resolution.values["output_format"] &&
                combination.optionValues["sample_rate"] == option.value
        }
    }
    // Other dimensions, a null schema, or a schema without needCombinations accept every option
    // that is not disabled.
    return true
}

@Composable
fun AudioSectionTitle(text: String) {
    Text(text = text, color = Color(0x66000000), fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

@Composable
fun AudioLanguageSection(dimension: AudioDimension, selected: String?, onSelect: (String, String) -> Unit) {
    // If selected is null or not among the options, indexOfFirst returns -1 and is clamped to 0,
    // so the dropdown highlights the first option. selectedOption is null only for an empty option
    // list.
    val selectedIndex = dimension.options.indexOfFirst { it.value == selected }.coerceAtLeast(0)
    val selectedOption = dimension.options.getOrNull(selectedIndex)
    DropdownField(
        title = dimension.label.ifBlank { dimension.key },
        selectedValue = selectedOption?.label?.ifBlank { selectedOption.value } ?: selected.orEmpty(),
        items = dimension.options.map { option -> option.label.ifBlank { option.value } },
        selectedIndex = selectedIndex,
        onSelected = { index -> dimension.options.getOrNull(index)?.let { option -> onSelect(dimension.key, option.value) } }
    )
}

@Composable
fun AudioChipSection(dimension: AudioDimension, resolution: AudioParameterResolution, schema: AudioParameterSchema?, onSelect: (String, String) -> Unit) {
    val options = dimension.options
    // sample_rate and output_format use rows of three, and every other dimension puts all its
    // options in one row. coerceAtLeast(1) keeps chunked from receiving 0 for an empty list, which
    // would throw. For example, seven sample rates give rows of 3, 3 and 1, and the last row is
    // padded with two spacers.
    val columns = if (dimension.key == "sample_rate" || dimension.key == "output_format") 3 else options.size.coerceAtLeast(1)
    // Only the two three-column dimensions pass a title font family. The others pass null.
    val modelFamily = if (dimension.key == "sample_rate" || dimension.key == "output_format") mergedModelTitleFontFamily() else null

    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        AudioSectionTitle(text = dimension.label.ifBlank { dimension.key })
        options.chunked(columns).forEach { rowOptions ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                rowOptions.forEach { option ->
                    val supported = isOptionSupported(dimension, option, resolution, schema)
                    // Each chip gets the option label (or its value if the label is blank) and
                    // value.hashCode() as its DurationOption number. Selection is decided by
                    // comparing the value with resolution.values.
                    durationChip(
                        option = DurationOption(option.label.ifBlank { option.value }, option.value.hashCode()),
                        selected = resolution.values[dimension.key] == option.value,
                        showTopRightUnderline = false,
                        onClick = { onSelect(dimension.key, option.value) },
                        modifier = Modifier.weight(1f),
                        isSupported = supported,
                        titleFontFamily = modelFamily
                    )
                }
                // Pads a short last row so chips keep the same width.
                repeat(columns - rowOptions.size) { androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f)) }
            }
        }
        // Below the sample-rate chips, the description of the currently selected rate is shown,
        // but only if it is not blank.
        if (dimension.key == "sample_rate") {
            options.firstOrNull { it.value == resolution.values[dimension.key] }?.description?.takeIf { it.isNotBlank() }?.let { description ->
                Text(text = description, color = Color(0x66000000), fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

@Composable
fun AudioTaskTypeSection(dimension: AudioDimension, selected: String?, onSelect: (String, String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth().height(42.dp).padding(horizontal = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(text = dimension.label.ifBlank { dimension.key }, color = Color(0x99000000), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.sp)
        }
        // Each option is a full-width row. A selected row gets a tinted fill and border, and the
        // others draw both transparent, so every row keeps the same size.
        dimension.options.forEach { option ->
            val isSelected = selected == option.value
            val rowShape = RoundedCornerShape(20.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = if (isSelected) Color(0x1F8660F7) else Color.Transparent, shape = rowShape)
                    .border(width = 1.dp, color = if (isSelected) Color(0x338660F7) else Color.Transparent, shape = rowShape)
                    .clip(rowShape)
                    .throttledClickable(enabled = !option.disabled) { onSelect(dimension.key, option.value) }
                    .padding(horizontal = 10.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 18dp-high box centres the 16dp icon against the 18sp line height of the
                // label beside it.
                Box(modifier = Modifier.width(16.dp).height(18.dp), contentAlignment = Alignment.Center) {
                    Image(painter = painterResource(if (isSelected) R.drawable.input_box_option_check else R.drawable.input_box_option_none_check), contentDescription = null, modifier = Modifier.size(16.dp))
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                    // Disabled options keep their label but draw it faded.
                    Text(text = option.label.ifBlank { option.value }, color = if (!option.disabled) Color.Black else Color(0x33000000), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis, lineHeight = 18.sp)
                    // A blank description adds no second line, so the row holds only the label.
                    if (option.description.isNotBlank()) {
                        Text(text = option.description, color = if (!option.disabled) Color(0x66000000) else Color(0x33000000), fontSize = 11.sp, fontWeight = FontWeight.Medium, lineHeight = 15.sp)
                    }
                }
            }
        }
    }
}
