/*
 * Renders a filter panel in which the user toggles options within categories, keeping edits in a
 * local draft map until they are applied. Categories and the initial selection are read from the
 * view model's state. The draft is seeded once from that selection and afterwards changes only
 * through option toggles. Apply and clear both send the draft as an ApplyFilter intent and then
 * close the panel with SwitchFilterPanel(false).
 */
package com.ralmedor.edit.digitalman.ui.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.ralmedor.edit.digitalman.data.FilterCategory
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.ui.editPanelStyle

@Composable
fun DigitalHumanFilterMainContent(
    viewModel: DigitalHumanViewModelNew,
    modifier: Modifier = Modifier
) {
    val state = viewModel.collectAsStateWithProperty(DigitalHumanState::filterCategories)
    val selectedFiltersState = viewModel.collectAsStateWithProperty(DigitalHumanState::selectedFilters)
    // The draft is remembered without keys, so later changes to the view model's selectedFilters
    // do not overwrite it while this stays composed.
    val selectedFilters = remember { mutableStateOf(selectedFiltersState.snapshotSelectedFilters()) }

    Column(
        modifier = modifier.fillMaxSize().editPanelStyle()
    ) {
        // Closing from the top bar sends no ApplyFilter, so draft edits are not applied.
        topActionBar(
            modifier = Modifier.fillMaxWidth(),
            text = "筛选条件",
            onClick = {
                viewModel.onIntent(DigitalHumanIntent.SwitchFilterPanel(false))
            }
        )
        FilterCategorySectionList(
            categories = state.unwrapFilterCategories(),
            selectedFilters = selectedFilters.readSelectedFilters(),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            onOptionSelected = { option ->
                val updated = selectedFilters.readSelectedFilters().toMutableMap()
                val current = updated.getOrPut(option.key) { ArrayList() }.toMutableList()
                if (option.selected) {
                    // The contains check keeps repeated selections from adding duplicate values.
                    if (!current.contains(option.value)) current.add(option.value)
                } else {
                    // Deselecting leaves the key with a possibly empty list rather than removing
                    // it.
                    current.remove(option.value)
                }
                updated[option.key] = current
                selectedFilters.writeSelectedFilters(updated)
            }
        )
        BottomActionBar(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            selectedCount = selectedFilters.readSelectedFilters().values.flatten().size,
            onClear = {
                selectedFilters.writeSelectedFilters(emptyMap())
                viewModel.onIntent(DigitalHumanIntent.ApplyFilter(selectedFilters.readSelectedFilters()))
                viewModel.onIntent(DigitalHumanIntent.SwitchFilterPanel(false))
            },
            onApply = {
                viewModel.onIntent(DigitalHumanIntent.ApplyFilter(selectedFilters.readSelectedFilters()))
                viewModel.onIntent(DigitalHumanIntent.SwitchFilterPanel(false))
            }
        )
    }
}

@Composable
fun FilterCategorySectionList(
    categories: List<FilterCategory>,
    selectedFilters: Map<String, List<String>>,
    modifier: Modifier = Modifier,
    onOptionSelected: (SelectOption) -> Unit
) {
    // Expanded state per category, all collapsed at first
    val categoryToggles = remember {
        // Keyed by nothing, so categories added later have no entry and fall back to false through
        // the ?: below.
        mutableStateOf(categories.associate { it.categoryId to false })
    }

    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        categories.forEach { category ->
            filterCategorySection(
                category = category,
                selectedKeys = selectedFilters[category.categoryId] ?: emptyList(),
                saved = categoryToggles.readCategoryToggles()[category.categoryId] ?: false,
                max = if (category.multiSelect) 3 else 6,
                onExpandToggle = {
                    categoryToggles.writeCategoryToggles(
                        categoryToggles.readCategoryToggles() + (category.categoryId to !(categoryToggles.readCategoryToggles()[category.categoryId] ?: false))
                    )
                },
                onOptionSelected = onOptionSelected
            )
        }
    }
}

/**
 * These helpers only read or assign the state's value; each assignment is what triggers
 * recomposition of readers.
 */
private fun MutableState<Map<String, List<String>>>.readSelectedFilters(): Map<String, List<String>> {
    return value
}

private fun State<List<FilterCategory>>.unwrapFilterCategories(): List<FilterCategory> {
    return value
}

private fun State<Map<String, List<String>>>.snapshotSelectedFilters(): Map<String, List<String>> {
    return value
}

private fun MutableState<Map<String, Boolean>>.readCategoryToggles(): Map<String, Boolean> {
    return value
}

private fun MutableState<Map<String, List<String>>>.writeSelectedFilters(value: Map<String, List<String>>) {
    this.value = value
}

private fun MutableState<Map<String, Boolean>>.writeCategoryToggles(value: Map<String, Boolean>) {
    this.value = value
}
