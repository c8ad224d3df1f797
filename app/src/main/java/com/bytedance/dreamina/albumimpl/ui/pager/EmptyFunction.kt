package com.bytedance.dreamina.albumimpl.ui.pager

/**
 * 一个空的函数实例。
 */
val EmptyFunction = {}
