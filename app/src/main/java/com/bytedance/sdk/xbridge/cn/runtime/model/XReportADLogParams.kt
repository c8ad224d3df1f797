/*
 * Label and tag are required, while refer, group and creative IDs, log extra and extra params may
 * be null.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

class XReportADLogParams(
    private val label: String,
    private val tag: String,
    private val refer: String?,
    private val groupID: String?,
    private val creativeID: String?,
    private val logExtra: String?,
    private val idlExtraParams: Map<String, Any>?
)
