package com.bytedance.dreamina.mvvm.list.model

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 列表集合更新方式
 * ALL: 整个列表刷新
 * PRE: 只是刷新前面插入了数据
 * NEXT: 只是刷新后面插入了数据
 */
enum class UpdateMode {
  ALL, PRE, NEXT;

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
