package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

/**
 * 消息 parts 的基础抽象接口
 */
interface IBaseMessagePart {
    /**
     * 获取当前 part 的数据内容
     * @return 数据内容字符串
     */
    fun extractData(): String
    
    /**
     * 获取消息 part 的子类型（部分类型可为空）
     */
    val subType: String?

    /**
     * 获取消息 part 的类型
     */
    val partType: String
}
