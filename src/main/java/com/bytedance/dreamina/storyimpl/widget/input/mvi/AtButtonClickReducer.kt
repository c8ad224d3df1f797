package com.bytedance.dreamina.storyimpl.widget.input.mvi

/**
 * 点击@按钮事件的 Reducer。
 */
internal val AtButtonClickReducer: Reducer = { state ->
    state.copy(showAtCharacterListView = true)
}
