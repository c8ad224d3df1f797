/*
 * Immutable pairing of an entry id with an optional draft type.
 */
package cn.lorriren.domain.core.entity

data class PkgExtractedMeta(
        val entryId: Long,
        val draftType: Int?
)
