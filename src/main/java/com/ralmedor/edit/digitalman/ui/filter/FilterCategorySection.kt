/*
 * Adds one filter category to a lazy list as a title item, the option items and an optional expand
 * toggle. The option layout depends on the category: multi-select categories get one checkbox item
 * per option, categories with few options get one row item, and the rest are split into rows of
 * chips. When collapsed, the options are cut to previewCount, and the toggle appears only when
 * there are more options than that. Each option click sends a SelectOption with the current
 * selection inverted. The caller holds selectedOptions and isExpanded and must pass back updated
 * values for the list to change.
 */
package com.ralmedor.edit.digitalman.ui.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmedor.edit.digitalman.data.FilterCategory
import com.ralmedor.edit.digitalman.data.FilterOption

/**
 * This is an extension on LazyListScope rather than a composable, so it only registers items and
 * is called from a lazy list's content block.
 */
fun LazyListScope.FilterCategorySection(
    category: FilterCategory,
    selectedOptions: List<String> = emptyList(),
    isExpanded: Boolean = false,
    singleLineItemCount: Int = 3,
    previewCount: Int = 6,
    expandAction: () -> Unit = {},
    onEvent: (SelectOption) -> Unit,
) {
    item(contentType = "CategoryTitle") {
        // The selected count is added in parentheses only when something is selected, so two picks
        // give "Name(2)" and none gives just "Name".
        Text(
            text = "${category.categoryName}${if (selectedOptions.isNotEmpty()) "(${selectedOptions.size})" else ""}",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
            color = Color.White.copy(0.8f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }

    // Both truncating branches and the toggle share this value. For example, 8 options with
    // previewCount 6 shows 6 options while collapsed and also shows the toggle.
    val hasMore = category.options.size > previewCount

    // The branches are checked in order, so a multi-select category with only two options still
    // gets checkboxes, not the single row.
    when {
        category.multiSelect -> {
            // 多选模式：checkbox垂直列表
            val displayOptions = if (!isExpanded && hasMore) {
                category.options.take(previewCount)
            } else {
                category.options
            }
            // Items are keyed by optionId, and lazy list keys must be unique across the whole
            // list, not just within this category.
            items(
                count = displayOptions.size,
                key = { index -> displayOptions[index].optionId },
                contentType = { "MultipleChoice" }
            ) { index ->
                val option = displayOptions[index]
                val isSelected = selectedOptions.contains(option.optionId)
                FilterOptionCheckBox(
                    text = option.optionName,
                    isSelected = isSelected,
                    onClick = {
                        onEvent(
                            SelectOption(
                                filterId = category.categoryId,
                                optionId = option.optionId,
                                isSelected = !isSelected
                            )
                        )
                    },
                    modifier = Modifier.padding(horizontal = 6.dp)
                )
            }
        }

        // This branch ignores isExpanded and shows every option in one item.
        category.options.size <= singleLineItemCount -> {
            // 单行模式：选项不超过阈值，用一个item展示整行
            item(contentType = "SingleChoice") {
                SingleLineSection(
                    categoryId = category.categoryId,
                    options = category.options,
                    selectedOptions = selectedOptions,
                    onEvent = onEvent,
                )
            }
        }

        else -> {
            // 网格模式：选项超过阈值，用多个item展示多行
            val displayOptions = if (!isExpanded && hasMore) {
                category.options.take(previewCount)
            } else {
                category.options
            }
            // Rows hold singleLineItemCount options each. With 7 options and 3 per row, the rows
            // hold 3, 3 and 1 options.
            val rows = displayOptions.chunked(singleLineItemCount)
            // These rows have no key, so they are identified by position.
            items(
                count = rows.size,
                contentType = { "SingleChoice" }
            ) { rowIndex ->
                val rowOptions = rows[rowIndex]
                SingleLineSection(
                    categoryId = category.categoryId,
                    options = rowOptions,
                    selectedOptions = selectedOptions,
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    onEvent = onEvent
                )
            }
        }
    }

    // 查看更多按钮
    if (hasMore) {
        item(contentType = "ViewMore") {
            moreOption(
                isExpanded = isExpanded,
                onViewMoreClicked = expandAction
            )
        }
    }
}

//查看更多看按钮
@Composable
fun moreOption(
    isExpanded: Boolean,
    onViewMoreClicked: () -> Unit,
) {
    // Because of fillMaxWidth, a tap anywhere across the width toggles the section.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 4.dp, bottom = 10.dp)
            .clickable { onViewMoreClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label and icon only reflect isExpanded; the caller flips that state through
        // onViewMoreClicked.
        Text(
            text = if (isExpanded) "收起" else "查看更多",
            color = Color(0xFF7E57FF),
            fontSize = 14.sp
        )
        Icon(
            imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = if (isExpanded) "收起" else "查看更多",
            tint = Color(0xFF7E57FF),
            modifier = Modifier.size(16.dp)
        )
    }
}

@Composable
fun SingleLineSection(
    categoryId: String,
    options: List<FilterOption>,
    selectedOptions: List<String>,
    modifier: Modifier = Modifier,
    onEvent: (SelectOption) -> Unit
) {
    // The caller's modifier is applied before fillMaxWidth, so grid rows get their bottom padding
    // outside the full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp,
        )
    ) {
        for (option in options) {
            val isSelected = selectedOptions.contains(option.optionId)
            // With weight(1f), the chips share the row width equally. A final row with a single
            // chip therefore stretches it to the full width.
            FilterOptionChip(
                text = option.optionName,
                isSelected = isSelected,
                onClick = {
                    onEvent(
                        SelectOption(
                            filterId = categoryId,
                            optionId = option.optionId,
                            isSelected = !isSelected
                        )
                    )
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}
