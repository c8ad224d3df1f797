package com.bytedance.salamander.anniex

/**
 * The loading view's state for one container: the text it shows (null for none) and whether it
 * is loading.
 */
internal class AnnieXLoadingModel(val containerId: String, val text: String?, val loading: Boolean)
