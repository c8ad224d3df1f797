package com.lemon.clipmonetize.biz.resource_position_service.ui.api

import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.component.IComponent
import com.mimenix.loom.api.expression.IExpressionFunction

/**
 * 渲染配置类
 *
 * @property components 组件工厂映射，定义 UI 组件的创建方式
 * @property actionHandler 行为处理器，处理组件的动作（如点击）
 * @property expressionFunctions 表达式函数映射，在数据绑定中使用的自定义函数
 * @property data 初始数据映射，提供渲染所需的数据上下文
 */
data class RenderConfig(
    val components: Map<String, IComponent> = emptyMap(),
    val actionHandler: IUIActionHandler? = null,
    val expressionFunctions: Map<String, IExpressionFunction> = emptyMap(),
    val data: Map<String, Any?> = emptyMap(),
)
