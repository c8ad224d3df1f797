@file:JvmName("MessagePartKt")

package com.lemon.clipmonetize.biz.agent_ui_core.model

/** 判断是否为数据类型 */
fun MessagePart?.isDataPart() = this?.type == PartType.DATA.value

/** 判断是否为文本类型 */
fun MessagePart?.isTextPart() = this?.type == PartType.TEXT.value

/** 判断是否为文件类型 */
fun MessagePart?.isFilePart() = this?.type == PartType.FILE.value
