/*
 * Builds a Compose settings panel where the user picks a language, one of that language's accents,
 * a package style and a business purpose, then confirms. AdvancedSettingsPanel reads an
 * AdvancedSettingsPanelConfig passed in as the panel data and keeps the working choices in
 * remembered state. It draws each section through the shared DropdownField and AdvancedEnumSection
 * helpers. DropdownField opens a DropdownPopup above its field and reports the picked index back,
 * while AdvancedEnumSection draws equal-width AdvancedEnumChip buttons. The choices reach the
 * config callbacks only when the confirm button is pressed; the back action closes the panel
 * without reporting anything.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelHeader

/**
 * Panel displaying advanced settings: Language/Accent, Package Style & Business Purpose.
 */
class AdvancedSettingsPanel : IPanel {

    /**
     * Fixed id returned by every instance of this panel.
     */
    override val panelId: String = "panel_advanced_settings"
    /**
     * Drops both references stored by attach, so after this call the back and confirm actions in
     * Content call onDismiss instead of popping a container.
     */
    override fun dismiss() {
        panelContainer = null
        panelCallback = null
    }

    /**
     * Set by attach and cleared by dismiss. Content reads it at click time, so a null value makes
     * back and confirm call onDismiss.
     */
    var panelContainer: IPanelContainer? = null
    private var panelCallback: PanelCallback? = null

    /**
     * Must run before the panel is shown if back and confirm are to pop the container; otherwise
     * they call the onDismiss passed to Content.
     */
    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        panelContainer = container
        panelCallback = callback
    }

    /**
     * Uses data only when it is an AdvancedSettingsPanelConfig. Any other value, null included,
     * leaves config null, which hides the language, package style and business purpose sections
     * and means confirm reports to no callback.
     */
    @Composable
    override fun Content(data: Any?, onDismiss: () -> Unit) {
        val config = data as? AdvancedSettingsPanelConfig
        // Without a configured language the panel starts from a built-in fallback LanguageOption,
        // and that option's accents decide whether the accent dropdown appears.
        val defaultLanguage = config?.selectedLanguage ?: LanguageOption("zh", "中文")
        // remember has no keys, so these working selections are seeded once from the first config
        // and are not reset when later recompositions pass different data.
        val selectedLanguage = remember { mutableStateOf(defaultLanguage) }
        // Fallback chain after the configured accent: the language's default accent first, then a
        // built-in recommend option when the language has no default.
        val selectedAccent = remember {
            mutableStateOf(
                // Keep the configured accent only if the selected language offers it
                config?.selectedAccent?.takeIf { sel ->
                    selectedLanguage.value.accents.any { it.code == sel.code }
                } ?: selectedLanguage.value.selectDefaultAccent() ?: AccentOption("recommend", "智能推荐")
            )
        }
        // Missing package style and business purpose values fall back to SMART_MATCH and BUSINESS,
        // which confirm reports when their sections are enabled.
        val selectedPackageStyle = remember { mutableStateOf(config?.selectedPackageStyle ?: PackageStyleOption.SMART_MATCH) }
        val selectedBusinessPurpose = remember { mutableStateOf(config?.selectedBusinessPurpose ?: BusinessPurposeOption.BUSINESS) }
        // The whole panel scrolls vertically; background paints the rounded top corners and clip
        // keeps children inside them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    color = Color(0xFFFAFAFA),
                    shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
                )
                .clip(RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)),
        ) {
            // Pops the container when one is attached, else calls onDismiss. Unlike confirm it
            // invokes no config callback, so any selections made here are discarded.
            AdvancedSettingsHeader(onBack = {
                val container = panelContainer
                if (container != null) container.pop() else onDismiss()
            })
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Shown only with a non-empty supportedLanguages list. indexOf returns -1 when the
                // current language is not in the list, and DropdownPopup then highlights no row.
                if (config != null && config.supportedLanguages.isNotEmpty()) {
                    // Picking a language replaces the accent with that language's default, so an
                    // accent from the previous language never survives the switch.
                    DropdownField(
                        label = "语言",
                        subtitle = null,
                        value = selectedLanguage.value.name,
                        options = config.supportedLanguages.map { it.name },
                        selectedIndex = config.supportedLanguages.indexOf(selectedLanguage.value),
                        onOptionSelected = { index ->
                            val selected = config.supportedLanguages[index]
                            selectedLanguage.value = selected
                            selectedAccent.value =
                                selected.selectDefaultAccent() ?: AccentOption("recommend", "智能推荐")
                        },
                    )
                }
                // Read from the current language on every recomposition, so the accent dropdown
                // appears or disappears as soon as the language changes.
                val accentList = selectedLanguage.value.accents
                if (accentList.isNotEmpty()) {
                    // coerceAtLeast(0) highlights the first accent when the selected one is
                    // missing from the list. The click handler reads the language's accents at
                    // click time, so the returned index is looked up in the current list.
                    DropdownField(
                        label = "语言口音",
                        subtitle = null,
                        value = selectedAccent.value.name,
                        options = accentList.map { it.name },
                        selectedIndex = accentList.indexOf(selectedAccent.value).coerceAtLeast(0),
                        onOptionSelected = { index ->
                            selectedAccent.value = selectedLanguage.value.accents[index]
                        },
                    )
                }
                // Options and selectedIndex both come from PackageStyleOption.values() in
                // declaration order, so the index returned by the popup maps back to the same
                // constant; index 0 is always the first declared constant.
                if (config != null && config.showPackageStyle) {
                    DropdownField(
                        label = "画面包装",
                        subtitle = "根据你的选择，AI 将判断是否在视频结果中添加字幕、贴纸、音效等元素",
                        value = selectedPackageStyle.value.displayName,
                        options = PackageStyleOption.values().map { it.displayName },
                        selectedIndex = PackageStyleOption.values().indexOf(selectedPackageStyle.value),
                        onOptionSelected = { index ->
                            selectedPackageStyle.value = PackageStyleOption.values()[index]
                        },
                    )
                }
                // Business purpose is shown as chips instead of a dropdown, and each chip compares
                // its option with the current selection using ==.
                if (config != null && config.showBusinessPurpose) {
                    AdvancedEnumSection(
                        label = "成片用途",
                        subtitle = "根据成片用途，AI将调用是否具备商用版权的贴纸包装素材",
                        options = BusinessPurposeOption.values().toList(),
                        selected = selectedBusinessPurpose.value,
                        optionLabel = { it.displayName },
                        onSelected = { selectedBusinessPurpose.value = it },
                    )
                }
            }
            // Reports the language whenever a config exists, even if its dropdown was hidden. The
            // accent is reported only when the current language has accents, and package style and
            // business purpose only when their sections are enabled. It then closes the panel the
            // same way as the back action.
            ConfirmButton(onClick = {
                config?.onLanguageSelected?.invoke(selectedLanguage.value)
                if (selectedLanguage.value.accents.isNotEmpty()) {
                    config?.onAccentSelected?.invoke(selectedAccent.value)
                }
                if (config != null && config.showPackageStyle) {
                    config.onPackageStyleSelected?.invoke(selectedPackageStyle.value)
                }
                if (config != null && config.showBusinessPurpose) {
                    config.onBusinessPurposeSelected?.invoke(selectedBusinessPurpose.value)
                }
                val container = panelContainer
                if (container != null) container.pop() else onDismiss()
            })
            // Adds 34dp of empty space below the confirm button.
            Box(modifier = Modifier.fillMaxWidth().height(34.dp))
        }
    }
}

/**
 * Panel header with a fixed title; onBack is passed straight through to PanelHeader.
 */
@Composable
fun AdvancedSettingsHeader(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PanelHeader(title = "高级设置", modifier = modifier, onBack = onBack)
}

/**
 * Selected chips get a tinted fill plus a 1dp border, others only a neutral fill. Text is kept to
 * one line with an ellipsis because AdvancedEnumSection gives each chip an equal share of the row
 * width.
 */
@Composable
fun AdvancedEnumChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = modifier
            .height(44.dp)
            .background(color = (if (selected) Color(0x1F8660F7) else Color(0x0D1C2B2B)), shape = shape)
            .then(if (selected) Modifier.border(width = 1.dp, color = Color(0x338660F7), shape = shape) else Modifier)
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color(0xE6000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Popup anchored to the top-start of its parent layout. IntOffset takes pixels, so the 56dp lift
 * is converted with the current density; at density 2.0 it becomes -112 px. A back press or an
 * outside tap calls onDismiss, and the text wraps inside a 220dp-wide bubble.
 */
@Composable
fun SectionTooltipPopup(
    text: String,
    onDismiss: () -> Unit
) {
    val density = LocalDensity.current
    // Lift the tooltip above its anchor.
    Popup(
        alignment = Alignment.TopStart,
        offset = IntOffset(0, -with(density) { 56.dp.toPx() }.toInt()),
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Box(
            modifier = Modifier
                .width(220.dp)
                .background(
                    color = Color(0xE6000000),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.sp
            )
        }
    }
}

/**
 * The info icon appears only for a non-blank tooltip, and tapping it toggles tooltipVisible.
 * remember(tooltip) resets the flag to hidden whenever the tooltip text changes. The popup is
 * composed inside the outer Box, so it is positioned relative to the title row.
 */
@Composable
fun SectionTitleWithTooltip(
    title: String,
    tooltip: String? = null,
    modifier: Modifier = Modifier
) {
    var tooltipVisible by remember(tooltip) { mutableStateOf(false) }
    Box(
        modifier = modifier.padding(horizontal = 4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = Color(0x66000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            if (!tooltip.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .throttledClickable { tooltipVisible = !tooltipVisible },
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .border(
                                width = 1.dp,
                                color = Color(0x66000000),
                                shape = CircleShape
                            )
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "i",
                            color = Color(0x66000000),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
        // isNullOrBlank smart-casts tooltip to a non-null String inside this branch, which
        // SectionTooltipPopup requires.
        if (tooltipVisible && !tooltip.isNullOrBlank()) {
            SectionTooltipPopup(
                text = tooltip,
                onDismiss = { tooltipVisible = false }
            )
        }
    }
}

/**
 * Stateless chip row: the caller owns the selection, and tapping a chip only calls onSelected with
 * its item. Each chip has weight 1f, so with two options each takes half the row minus the 8dp
 * gap. An empty options list draws only the title.
 */
@Composable
fun <T> AdvancedEnumSection(
    label: String,
    subtitle: String? = null,
    options: List<T>,
    selected: T,
    optionLabel: (T) -> String,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionTitleWithTooltip(title = label, tooltip = subtitle)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            options.forEach { item ->
                AdvancedEnumChip(
                    text = optionLabel(item),
                    selected = item == selected,
                    onClick = { onSelected(item) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Keeps only the open flag; the chosen value lives with the caller. The caller receives the index
 * through onOptionSelected and must pass back an updated value and selectedIndex. A selection
 * calls onOptionSelected before closing the popup, while an outside tap or back press only closes
 * it.
 */
@Composable
fun DropdownField(
    label: String,
    subtitle: String? = null,
    value: String,
    options: List<String>,
    selectedIndex: Int,
    onOptionSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionTitleWithTooltip(title = label, tooltip = subtitle)
        // The popup is composed inside this Box, so it is positioned relative to the field row.
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        color = Color(0x0D1C2B2B),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .throttledClickable { expanded = true }
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = value,
                    color = Color(0xE6000000),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Image(
                    painter = painterResource(com.bytedance.pippit.inputbox.R.drawable.ui_base_arrow_bottom),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            if (expanded) {
                DropdownPopup(
                    options = options,
                    selectedIndex = selectedIndex,
                    onSelect = { option ->
                        onOptionSelected(option)
                        expanded = false
                    },
                    onDismiss = { expanded = false }
                )
            }
        }
    }
}

/**
 * Reports the tapped index and never changes selectedIndex itself, so the highlight moves only
 * when the caller passes a new index.
 */
@Composable
fun DropdownPopup(
    options: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // One 42dp row per option plus vertical padding, capped at 284dp.
    val listHeight = minOf(42.dp * options.size + 12.dp, 284.dp)
    val shape = RoundedCornerShape(28.dp)
    val properties = PopupProperties(
        focusable = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
    val density = LocalDensity.current

    // Aligned to the field's top center and moved up by listHeight in pixels, so the list's bottom
    // edge meets the field's top. Three options give 42*3+12 = 138dp. Eight options give 348dp,
    // which is capped to 284dp, and the LazyColumn scrolls the rest.
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(0, -with(density) { listHeight.toPx() }.toInt()),
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        // Modifier order matters here. padding first insets the card 16dp on each side, then
        // shadow, background, border and clip all apply to that inset rounded shape, and clip
        // keeps highlighted rows inside the corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(listHeight)
                .padding(horizontal = 16.dp)
                .shadow(
                    elevation = 24.dp,
                    shape = shape,
                    ambientColor = Color(0x1F2E4D4D),
                    spotColor = Color(0x1F2E4D4D)
                )
                .background(color = Color(0xFFFAFAFA), shape = shape)
                .border(width = 1.dp, color = Color.White, shape = shape)
                .clip(shape)
        ) {
            // The 6dp top and bottom padding accounts for the extra 12dp in listHeight.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
            ) {
                // Rows use the same 42dp as listHeight. Only the row whose index equals
                // selectedIndex gets a white background, so a value of -1 highlights none.
                itemsIndexed(options) { index, option ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(42.dp)
                            .background(
                                color = if (index == selectedIndex) Color.White else Color.Transparent
                            )
                            .throttledClickable { onSelect(index) }
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = option,
                            color = Color(0xFF000000),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-width pill-shaped button with a fixed label; it calls onClick through throttledClickable.
 */
@Composable
fun ConfirmButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(
                    color = Color(0xFF000000),
                    shape = RoundedCornerShape(86.dp)
                )
                .throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
