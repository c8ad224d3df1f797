package com.bytedance.dreamina.storyimpl.shortdrama

/**
 * 按 schema 打开 Lynx 页面，并返回打开结果。
 */
fun interface DramaCaseLynxRouter {
    /**
     * From the navigator, this receives only trimmed, non-empty schemas that have passed
     * validation.
     */
    fun open(schema: String): DramaCaseLynxRouterResult
}
