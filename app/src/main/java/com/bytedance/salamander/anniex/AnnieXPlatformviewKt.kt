package com.bytedance.salamander.anniex

import android.view.View
import android.view.ViewGroup

/**
 * 给预先声明的view对象添加子容器
 */
val anniex_addSubView =  { rootView: ViewGroup, childView: View ->
    rootView.addView(childView)
}
