package com.bytedance.dreamina.businessapi.widget

/**
 * text may be null; iconRes, appearanceRes and accessibilityLabelRes hold resource ids (0: none).
 */
data class BusinessMarkPresentation(val text: String?, val iconRes: Int, val appearanceRes: Int = 0, val accessibilityLabelRes: Int = 0)
