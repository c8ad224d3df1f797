/*
 * Generic entry base holding an id, metadata and a typed payload, plus the status and type enums
 * that metadata uses.
 */
package cn.lorriren.domain.core.entity

/**
 * Protected constructor: only subclasses can create entries.
 */
abstract class Entry<Target> protected constructor(
    val id: Long,
    val meta: Meta,
    val data: Target
) {
    override fun toString(): String {
        return "Entry(id=$id, meta=$meta, data=$data)"
    }

    enum class Status {
        Normal,
        NotReady,
        Deleted,
        DeletedForever,
    }

    enum class Type {
        AssetNormal,
        Directory,
        SoftLink,
        Package,
        Cluster,
        AssetInCluster,
    }

    /**
     * Carries its own id besides the entry id; as a data class it compares on every field,
     * including the deprecated updatedAt.
     */
    data class Meta(
        val id: Long,
        val name: String?,
        val parentId: Long,
        val type: Type,
        val mode: Int,

        val createAt: Long,
        @Deprecated("")
        val updatedAt: Long,
        val accessAt: Long,
        val size: Long,

        val ownerId: Long,
        val creatorId: Long,
        val targetId: Long,
        val currentVersion: Int,

        val meta: String?,
        val status: Status,
    )
}
