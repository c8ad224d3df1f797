package com.bytedance.bpea.core

/**
 * 业务域，用于在某个阶段独立于全局使用
 *
 * [domain] 业务域
 *
 * [certType] 某些业务方可能存在私有的 [Cert]，所以考虑此类方案用此字段进行标识
 *
 *            若仅需 [Cert.token] 来进行逻辑判定，此字段可置空
 *
 */
data class BPEASpace(
    val domain: String,
    val certType: String? = null // 兼容 Cert 体系
)
