package com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi

/**
 * Marker for a page's UI intent handled by BaseMviViewModel.
 */
interface MviUiIntent
