/*
 * Represents one person entry: either a named mark with its clusters (type 1) or a single unmarked
 * cluster (type 2). Accessors for id, name, cover, status and visibility branch on type and read
 * mark in the first case and cluster in the second. Equality and hashing use only localId.
 */
package cn.lorriren.domain.people.entity

class People {
    @Volatile
    var count: Int = 0
        set
    var markedClusters: List<Cluster>? = null
        private set

    val cluster: cn.lorriren.domain.people.entity.Cluster?
    val mark: PeopleMark?

    constructor(cluster: cn.lorriren.domain.people.entity.Cluster) {
        this.type = 2
        this.cluster = cluster
        this.mark = null
    }

    constructor(mark: PeopleMark, markedClusters: List<Cluster>) {
        this.type = 1
        this.cluster = null
        // Copies the list, so later changes to the caller's list do not reach this object.
        this.markedClusters = ArrayList(markedClusters)
        this.mark = mark
    }

    val localId: Long
        get() {
            return when (type) {
                1 -> mark!!.id
                2 -> cluster!!.id
                else -> -1L
            }
        }

    fun isMarked(): Boolean {
        return 1 == type
    }

    fun getName(): String? {
        // An unmarked cluster reports an empty name rather than null.
        return if (type == 1) mark!!.name else ""
    }

    fun getCover(): cn.lorriren.domain.people.entity.PeopleCover? {
        // For a mark, the cover is taken from the first marked cluster, so sortMarkedClusters
        // changes which cover is returned.
        return if (type == 2) cluster!!.cover else findDefaultCover()
    }

    fun getStatus(): Int {
        return if (type == 1) mark!!.status else 0
    }

    val isVisible: Boolean
        get() {
            return if (type == 1) mark!!.isVisible() else true
        }

    fun sortMarkedClusters() {
        // Clusters with a null rank end up last, since nulls sort lowest and the order is
        // descending.
        markedClusters = markedClusters?.sortedByDescending { it.rank }
    }

    fun getClusterIds(): Collection<Long> {
        val clusterIds = mutableSetOf<Long>()
        if (type == 1) clusterIds.addAll(mark!!.clusterIds)
        else if (type == 2) clusterIds.add(cluster!!.id)
        return clusterIds
    }

    private fun findDefaultCover(): cn.lorriren.domain.people.entity.PeopleCover? {
        return markedClusters?.firstOrNull()?.cover
    }

    override fun hashCode(): Int {
        // Truncates the Long id to Int, so ids that differ only in their upper bits share a hash.
        return localId.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as People
        return localId == that.localId
    }

    override fun toString(): String {
        return "People{" +
                "localId=" + localId +
                ", type=" + type +
                ", count=" + count +
                ", cover=" + getCover() +
                ", visible=" + isVisible +
                '}'
    }

    companion object {}

    // 1: marked people, 2: single unmarked cluster
    val type: Int
}
