/*
 * Declares a final BaseTag subclass that returns constant description and owner strings and also
 * returns false for isDefaultOpen.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.base

class ToolsLogAppendExtraTag : BaseTag() {

    override val description get(): String = "ToolsLog输出追加日志行和日志文件信息"

    override val owner get(): String = "owner.d@company.example"

    override val isDefaultOpen get() = false

}
