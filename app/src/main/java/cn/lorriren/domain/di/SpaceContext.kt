/*
 * Describes which space (my, privacy, share or test) data belongs to, identified by a string key
 * built from all four fields. Equality and hashing compare only that key. Creating any share-type
 * context also registers it in the shared companion map under its spaceId.
 */
package cn.lorriren.domain.di

import java.io.Serializable

data class SpaceContext(
    val spaceType: SpaceType,
    val uid: String = "guest",
    val spaceId: Long = 0L,
    val testSrc: String = ""
) : Serializable {

    enum class SpaceType { MY, PRIVACY, SHARE, TEST }

    val isMy get() = spaceType == SpaceType.MY
    val isPrivacy get() = spaceType == SpaceType.PRIVACY
    val isShare get() = spaceType == SpaceType.SHARE
    val isTest get() = spaceType == SpaceType.TEST

    // Built on first access and cached
    val id: String
        get() = cachedId ?: run {
            // Example: SHARE (ordinal 2), uid "guest", spaceId 5 and testSrc "a/b" give
            // "2-guest-5-a-b", because slashes in testSrc become dashes.
            val builtId = spaceType.ordinal.toString() + '-' + uid + '-' + spaceId + '-' + testSrc.replace("/", "-")
            cachedId = builtId
            builtId
        }

    private var cachedId: String? = null

    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other is SpaceContext) {
            return other.id == this.id
        }
        return false
    }

    override fun toString(): String =
        "SpaceContext(spaceType=$spaceType, uid=$uid, spaceId=$spaceId, testSrc=$testSrc)"

    companion object {
        @JvmField
        val spaceMap: MutableMap<Long, SpaceContext> = mutableMapOf()

        @JvmField var secureSpace: SpaceContext? = null
        @JvmField var liteSpace: SpaceContext? = null
        @JvmField var spaceContextFactory: SpaceContextFactory? = null
    }

    init {
        if (isShare) {
            // A later share context with the same spaceId replaces the earlier map entry.
            spaceMap[spaceId] = this
        }
    }
}
