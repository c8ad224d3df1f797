package com.bytedance.dreamina.businessapi.widget

/**
 * text may be null; iconRes and appearanceRes hold resource ids.
 */
data class BusinessMarkPresentation(val text: String?, val iconRes: Int, val appearanceRes: Int)
