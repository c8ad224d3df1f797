/*
 * Holds a group of face ids together with an optional cover, center and rank, plus nested child
 * clusters. create gives a new cluster a fresh id from Tag.generateId and stores the given ids as
 * its face ids.
 */
package cn.lorriren.domain.people.entity

import cn.lorriren.domain.core.entity.Tag

class Cluster {
    var id: Long = 0L
    var faceIds: List<Long> = emptyList()
    var updateTime: Long = 0L
    var cover: cn.lorriren.domain.people.entity.PeopleCover? = null
    var center: ClusterCenter? = null
    var rank: Int? = null
    val children: MutableList<Cluster> = mutableListOf()

    companion object {
        @JvmStatic
        fun create(featureIds: List<Long>): Cluster {
            val cluster = Cluster()
            cluster.id = Tag.generateId()
            cluster.faceIds = featureIds
            return cluster
        }
    }

    override fun toString(): String {
        // Prints only how many face ids there are, not the ids themselves.
        return "Cluster{" +
                "id=" + id +
                ", faceIds=" + faceIds.size +
                '}'
    }
}
