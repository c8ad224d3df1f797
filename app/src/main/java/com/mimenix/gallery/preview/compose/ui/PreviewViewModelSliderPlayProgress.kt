package com.mimenix.gallery.preview.compose.ui

// Play progress relative to the cut range, never below zero.
val PreviewViewModelSliderPlayProgress: ((PreviewState.ItemState) -> Float) =
    { maxOf(0f, (it.playProgress - it.cutRange.start) / (it.cutRange.endInclusive - it.cutRange.start)) }
