/*
 * Stores a named person record: relation, optional name and cover data, the cluster centers and
 * cluster ids it covers, and an integer status from PeopleStatus. Equality and hashing use only
 * id, so copies with edited fields still equal the original. createMark builds a new mark from an
 * unmarked People using its single cluster's id and center.
 */
package cn.lorriren.domain.people.entity

import cn.lorriren.domain.core.entity.Tag
import cn.lorriren.utils.exception.ClientError
import cn.lorriren.utils.exception.EPError

data class PeopleMark(
    val id: Long,
    val relation: PeopleRelation,
    val coverImageData: String?,
    val name: String?,
    val centers: List<ClusterCenter>,
    val clusterIds: List<Long>,
    val status: Int,
) {
    fun isVisible(): Boolean {
        // Only HIDE and NOT_FOUND hide a mark; DEFAULT, TEMPORARILY_SHOW and any other value count
        // as visible.
        return status != PeopleStatus.HIDE && status != PeopleStatus.NOT_FOUND
    }

    override fun hashCode(): Int {
        return id.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val mark = other as PeopleMark
        return id == mark.id
    }

    object PeopleStatus {
        const val DEFAULT: Int = 0
        const val HIDE: Int = 2
        const val NOT_FOUND: Int = 404
        const val TEMPORARILY_SHOW: Int = 3
    }

    override fun toString(): String {
        return "PeopleMark(id=" + id + ", relation=" + relation + ", coverImageData=" + coverImageData + ", name=" + name + ", centers=" + centers + ", clusters=" + clusterIds + ", status=" + status + ")"
    }

    companion object {
        fun createMark(
            people: People,
            name: String?,
            relation: PeopleRelation?,
            status: Int = PeopleStatus.DEFAULT
        ): PeopleMark {
            val relation2: PeopleRelation =
                if (relation == null) PeopleRelation.Unknown else relation
            // A People built from a mark has no cluster, so marking it again throws
            // CLIENT_PEOPLE_ALREADY_MARKED.
            if (people.cluster == null) {
                val clientPeopleAlreadyMarked: EPError = ClientError.CLIENT_PEOPLE_ALREADY_MARKED()
                throw clientPeopleAlreadyMarked
            }
            val singletonList =
                listOf(people.cluster.id)
            val id = Tag.generateId()
            // Throws a NullPointerException if the cluster has no center.
            val center: ClusterCenter = people.cluster.center!!
            return PeopleMark(
                id,
                relation2,
                null,
                name,
                listOf<ClusterCenter>(center),
                singletonList,
                status
            )
        }
    }
}
