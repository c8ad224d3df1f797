/*
 * Pairs an entry id with its status and optional meta text.
 */
package cn.lorriren.domain.core.entity

data class BizMeta(val entryId: Long, val status: Entry.Status, val meta: String?)
