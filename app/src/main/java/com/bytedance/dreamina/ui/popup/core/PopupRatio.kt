package com.bytedance.dreamina.ui.popup.core

/**
 * Width-to-height ratio of a popup's media area.
 */
class PopupRatio(val value: Float)
