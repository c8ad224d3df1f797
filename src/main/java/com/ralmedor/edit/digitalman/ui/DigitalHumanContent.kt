/*
 * Builds the digital-human editing panel in Compose as a tabbed layout: one tab holds a filter row
 * and a paged grid of human cards, and the other holds a volume control for the human in use.
 * State is read from the view model one property at a time with collectAsStateWithProperty.
 * Selection, filter, load-more and apply-to-all actions go back to the view model as
 * DigitalHumanIntent values through onIntent. Adding a human, changing volume, switching tabs and
 * confirming go to callbacks passed in by the caller.
 */
package com.ralmedor.edit.digitalman.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanIntent
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanViewModelNew
import com.ralmedor.edit.digitalman.viewmodel.DigitalManItem
import com.ralmedor.edit.ui.EditCheckBtn
import com.ralmedor.edit.ui.PanelRisingManager
import com.ralmedor.edit.ui.TabPanelLayout
import com.ralmedor.edit.ui.VolumeUI
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.filter
import com.mimenix.infrastructure.util.NetworkUtils

@Composable
fun DigitalHumanContent(
    viewModel: DigitalHumanViewModelNew,
    modifier: Modifier = Modifier,
    onSelectHuman: ((String) -> Unit)? = null
) {
  val enableApplyToAll by collectAsStateWithProperty(viewModel, DigitalHumanState::enableApplyToAll)
  val items by collectAsStateWithProperty(viewModel, DigitalHumanState::items)
  val currentUsedHuman by collectAsStateWithProperty(viewModel,
      DigitalHumanState::currentUsedHuman)
  val selectHumanItem by collectAsStateWithProperty(viewModel, DigitalHumanState::selectedHuman)
  val pageState by collectAsStateWithProperty(viewModel, DigitalHumanState::pageState)
  val hasMore by collectAsStateWithProperty(viewModel, DigitalHumanState::hasMore)
  // Only one custom human is shown: the one in use, or else the first; offline it is shown alone
  val visibleItems by remember {
    derivedStateOf {
      // partition keeps the original order inside each group.
      val (customItems, regularItems) = items.partition { it.isCustomHuman }

      val matchingItems = customItems.filter { item ->
        item.id == currentUsedHuman?.id
      }

      // With custom items [A, B] and B in use, B is kept. With nothing in use, or the in-use id
      // matching no custom item, A is kept.
      val firstCustomItem = matchingItems.firstOrNull() ?: customItems.firstOrNull()

      if (firstCustomItem != null) {
        // When no network is connected, the list holds only that custom item, and every regular
        // item is left out.
        if (!NetworkUtils.isNetworkAvailable()) {
          listOf(firstCustomItem)
        } else {
          // The single custom item always comes before the regular items.
          listOf(firstCustomItem) + regularItems
        }
      } else {
        // With no custom items, the regular items are shown whether or not the network is
        // available.
        regularItems
      }
    }
  }

  Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {

    ApplyToAllSwitch(
        checked = enableApplyToAll,
        modifier = Modifier.padding(horizontal = 16.dp),
        onToggle = {
          viewModel.onIntent(DigitalHumanIntent.ToggleApplyToAll)
        },
        onFilterClick = {
          viewModel.onIntent(DigitalHumanIntent.SwitchFilterPanel(true))
        }
    )
    // The grid has four fixed columns. loadMore only sends LoadMoreData, so paging is up to the
    // view model.
    LazyGridLoadMoreContent(
        gridCells = GridCells.Fixed(4),
        pageState = pageState,
        hasMore = hasMore,
        items = visibleItems,
        loadMore = {
          viewModel.onIntent(DigitalHumanIntent.LoadMoreData)
        }
    ) { list ->
      items(count = list.size) { idx ->
        val item = list[idx]
        // Both flags compare ids, so one card can be both selected and in use at the same time.
        val isSelected = item.id == selectHumanItem?.id
        val isCurrentUsed = item.id == currentUsedHuman?.id
        DigitalHumanCard(
            item = item,
            isSelected = isSelected,
            isCurrentUsed = isCurrentUsed,
            onSelect = {
              viewModel.onIntent(DigitalHumanIntent.SelectItem(list[idx]))
            },
            onAdd = {
              onSelectHuman?.invoke(it.id)
            }
        )

      }
    }
  }
}

@Composable
fun ApplyToAllSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onToggle: () -> Unit,
    onFilterClick: () -> Unit
) {
  // The Row uses its own fresh Modifier, and the caller's modifier is chained onto the icon.
  // Padding passed in therefore applies only to the filter icon.
  Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
  ) {
    EditCheckBtn("应用到所有数字人", checked, onClick = { onToggle.invoke() })
    Icon(
        imageVector = IconPack.Editor.filter,
        contentDescription = "filter",
        tint = Color.Unspecified,
        modifier = modifier
            .size(20.dp)
            .clickable { onFilterClick.invoke() }
    )
  }
}

@Composable
fun DigitalHumanMainContent(
    viewModel: DigitalHumanViewModelNew,
    modifier: Modifier = Modifier,
    onApplyDigitalHuman: (() -> Unit),
    onSelectHuman: ((String) -> Unit)? = null,
    onChangeVolume: (DigitalManItem?, Double, Double) -> Unit,
    onTabSelected: (String) -> Unit,
) {
  val currentUsedHuman by collectAsStateWithProperty(viewModel, DigitalHumanState::currentUsedHuman)
  val isApplyVolumeToAll by collectAsStateWithProperty(viewModel,
      DigitalHumanState::isApplyVolumeToAll)
  // Each pair is a tab title and its content. List order sets tab order.
  val tabs = listOf<Pair<String, @Composable (() -> Unit)?>>(
      "数字人" to {
        DigitalHumanContent(
            viewModel = viewModel,
            modifier = modifier,
            onSelectHuman = onSelectHuman
        )
      },
      "数字人音量" to {
        // Falls back to 3.0 when no human is in use or its volume is null.
        val volume = currentUsedHuman?.volume ?: 3.0
        // Runs every time this tab's content is composed, not once per tab switch.
        PanelRisingManager.resetHeight()
        VolumeUI(
            value = volume.toFloat(),
            title = "数字人音量",
            isApplyVolumeToAll = isApplyVolumeToAll,
            isSeekBarShow = true,
            modifier = Modifier.padding(bottom = 36.dp),
            onToggle = { applyToAll ->
              viewModel.onIntent(DigitalHumanIntent.UpdateApplyVolumeToAll(applyToAll))
            },
            onChange = { newValue , currentNum , _ ->
              onChangeVolume(currentUsedHuman, currentNum.toDouble(), newValue.toDouble())
            }
        )
      }
  )
  // The confirm button calls onApplyDigitalHuman, and tab changes report the tab through
  // onTabSelected.
  TabPanelLayout(
      tabs = tabs,
      onTabSelected = onTabSelected,
      onConfirmClick = onApplyDigitalHuman
  )

}
