/*
 * Builds the body of the lazy subtitle list. Each time it is invoked, it takes one list from
 * getSubtitleList and registers that many items. Each item's content comes from
 * SubtitleItemContent and its content type from SubtitleItemContentType, and both are built over
 * that same list.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel

class LazyColumnContent(
    private val subtitlesState: State<List<ShotSubtitle>>,
    private val model: ShotSubtitleViewModel,
    private val measuredDp: MutableState<Dp>,
    private val heightDp: MutableState<Dp>,
    private val selectedText: State<String>,
    private val selectedIndex: MutableIntState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The count and every per-item lookup share this single list, so any index handed to the
        // item content falls inside it.
        val items = getSubtitleList(subtitlesState)
        val count = items.size
        val itemContent = SubtitleItemContent(
            items = items,
            model = model,
            subtitlesState = subtitlesState,
            measuredDp = measuredDp,
            heightDp = heightDp,
            selectedText = selectedText,
            selectedIndex = selectedIndex
        )
        val itemContentType = SubtitleItemContentType(items)
        // With a null key, items are identified by position, so inserting or removing a subtitle
        // shifts remembered item state onto neighbouring rows.
        scope.items(count = count, key = null, contentType = itemContentType) { index ->
            itemContent(this, index)
        }
    }
}
