package com.bytedance.dreamina.ui.delegate.fragment

import com.mimenix.ui.mvi.MviUiState

/**
 * @param loadMode 加载触发模式
 * @param hasLoaded 是否已经加载过数据，初始状态为false
 */
public data class AsyncLoadState(
  public val loadMode: LoadMode = LoadMode.Immediately,
  public val hasLoaded: Boolean = false
) : MviUiState
