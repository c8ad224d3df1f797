package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.base

class ToolsLogAppendExtraTag : BaseTag() {

    override fun getDescription(): String = "ToolsLog输出追加日志行和日志文件信息"

    override fun getOwner(): String = "owner.d@company.example"

    /**
     * Explicitly off by default, whatever BaseTag would otherwise return.
     */
    override fun isDefaultOpen() = false

}
