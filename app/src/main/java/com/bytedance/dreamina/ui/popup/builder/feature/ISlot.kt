/*
 * Inflates an optional custom layout into a container at most once. inflateSlot returns false when
 * layoutRes is 0, and returns true whether it inflates now or finds the group already holding
 * children.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 中间自定义内容区相关属性
 */
interface ISlot<T : Any> {

  /**
   * 可选: 中间自定义内容区layout resId
   */
  val layoutRes: Int

  /**
   * 可选: 中间自定义内容区inflate的实例委托
   */
  val onInflate: ((View) -> Unit)?

  fun inflateSlot(group: ViewGroup, inflater: LayoutInflater): Boolean {
    if (layoutRes == 0) return false
    // 先尝试查找是已插入视图，如果已存在则无需重复插入
    if (group.childCount > 0) return true

    val custom = inflater.inflate(layoutRes, group, false)
    group.addView(custom)
    // onInflate runs only on the call that inflates, not on later calls that find existing
    // children.
    onInflate?.invoke(custom)
    return true
  }
}
