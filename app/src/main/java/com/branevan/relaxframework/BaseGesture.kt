package com.branevan.relaxframework

/**
 * 主要用于分发各种手势的事件
 */
open class BaseGesture {

    /**
     * 事件集合
     *
     * 键为事件类型，值为处理该事件的 lambda 表达式（无返回值）
     */
    val handlers: Map<String, (event: GestureChangeEvent, extra: Any) -> Unit>? = null
}
