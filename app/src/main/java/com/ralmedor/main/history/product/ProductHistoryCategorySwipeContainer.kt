/*
 * Wraps content in a box that turns horizontal drags into category changes. The categories,
 * selection and callbacks are held in updated-state holders, so the gesture block reads current
 * values when a drag ends without restarting pointer input. Each drag adds its signed distance to
 * a running total, which is reset on start, end and cancel. On release, resolveSwipeTarget maps
 * that total to a neighbouring category or to a past-start or past-end event.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import kotlin.math.abs

@Composable
fun ProductHistoryCategorySwipeContainer(
    categories: List<ProductHistoryCategory>,
    selectedCategory: ProductHistoryCategory,
    onSelectCategory:(ProductHistoryCategory)->Unit,
    modifier:Modifier = Modifier,
    onPastStart:(()->Unit)? = null,
    onPastEnd:(()->Unit)? = null,
    content:@Composable ()->Unit,
){
    val categoriesState = rememberUpdatedState(
        remember(categories){
            // The normalized list is recomputed only when the passed list stops being equal to the
            // previous one.
            ProductHistoryCategory.normalize(categories,categories)
        }
    )
    val selectedCategoryState = rememberUpdatedState(selectedCategory)
    val onSelectCategoryState = rememberUpdatedState(onSelectCategory)
    val onPastStartState = rememberUpdatedState(onPastStart)
    val onPastEndState = rememberUpdatedState(onPastEnd)
    val density = LocalDensity.current
    // Minimum horizontal drag distance that counts as a swipe
    val swipeThreshold = with(density){
        72.dp.toPx()
    }
    // The state holders are the same objects across recompositions, so in practice the block is
    // rebuilt only when swipeThreshold changes with density.
    val gestureBlock: suspend PointerInputScope.()->Unit = remember(
        categoriesState,
        selectedCategoryState,
        swipeThreshold,
        onSelectCategoryState,
        onPastStartState,
        onPastEndState
    ){
        {
            // Holds the signed horizontal distance summed over the current drag: negative means
            // leftward.
            var totalDragAmount = 0f
            detectHorizontalDragGestures(
                onDragStart = {
                    totalDragAmount = 0f
                },
                onHorizontalDrag = { change,dragAmount->
                    totalDragAmount += dragAmount
                    if(abs(totalDragAmount) >= swipeThreshold){
                        // Only drags past the threshold are consumed; shorter drags are left
                        // unconsumed for other handlers.
                        change.consume()
                    }
                },
                onDragEnd = {
                    val swipeTarget = resolveSwipeTarget(
                        categories = categoriesState.value,
                        selectedCategory = selectedCategoryState.value,
                        totalDragAmount = totalDragAmount,
                        swipeThreshold = swipeThreshold
                    )
                    totalDragAmount = 0f
                    when(swipeTarget){
                        is ProductHistoryCategorySwipeTarget.Category->{
                            onSelectCategoryState.value(swipeTarget.category)
                        }
                        ProductHistoryCategorySwipeTarget.PastEnd->{
                            onPastEndState.value?.invoke()
                        }
                        ProductHistoryCategorySwipeTarget.PastStart->{
                            onPastStartState.value?.invoke()
                        }
                        else->{}
                    }
                },
                onDragCancel = {
                    totalDragAmount = 0f
                }
            )
        }
    }
    Box(
        modifier = modifier
            .pointerInput(swipeThreshold,gestureBlock)
    ){
        content()
    }
}

/**
 * Returns null when the drag is shorter than the threshold or the selection is not in the list.
 * For example, with [A, B, C], B selected, a threshold of 72 and a drag of -80, the index becomes
 * 2 and C is returned.
 */
internal fun resolveSwipeTarget(
    categories: List<ProductHistoryCategory>,
    selectedCategory: ProductHistoryCategory,
    totalDragAmount: Float,
    swipeThreshold: Float
): ProductHistoryCategorySwipeTarget? {
    if(abs(totalDragAmount) < swipeThreshold)return null
    val selectedIndex = categories.indexOf(selectedCategory)
    if(selectedIndex < 0)return null
    // Dragging left moves to the next category, dragging right to the previous one
    val candidateIndex = if(totalDragAmount < 0f) selectedIndex + 1 else selectedIndex - 1
    val candidateCategory = categories.getOrNull(candidateIndex)
    return when{
        candidateCategory != null->ProductHistoryCategorySwipeTarget.Category(candidateCategory)
        // A negative index only arises from a rightward drag on the first category; any other
        // missing neighbour is past the last one.
        candidateIndex < 0->ProductHistoryCategorySwipeTarget.PastStart
        else->ProductHistoryCategorySwipeTarget.PastEnd
    }
}
