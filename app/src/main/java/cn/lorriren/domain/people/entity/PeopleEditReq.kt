/*
 * Defines edit requests for a PeopleMark, one subclass per kind of change. describe reports the
 * change as a Change keyed by the mark id. apply takes a mark, stores an edited copy in the
 * mutable mark field, and returns false when there is nothing to change. The apply parameter
 * shadows the field, so assignments use this.mark explicitly.
 */
package cn.lorriren.domain.people.entity

import cn.lorriren.domain.core.entity.AbsEditReq
import cn.lorriren.domain.core.entity.Change

abstract class PeopleEditReq(var mark: PeopleMark) : AbsEditReq<PeopleMark> {
    open class UpdateName(mark: PeopleMark, private val name: String) : PeopleEditReq(mark) {
        override fun describe(): Change<Long, String> {
            return Change.PeopleUpdateName(mark.id, name)
        }

        override fun apply(mark: PeopleMark): Boolean {
            // The current name may be null; a null name never equals the new non-null name, so the
            // update goes ahead.
            if (mark.name.equals(name)) return false
            this.mark = mark.copy(name = name)
            return true
        }
    }

    open class UpdateRelation(mark: PeopleMark, private val relation: PeopleRelation) : PeopleEditReq(mark) {
        override fun describe(): Change<Long, PeopleRelation> {
            return Change.PeopleUpdateRelation(mark.id, relation)
        }

        override fun apply(mark: PeopleMark): Boolean {
            if (mark.relation == relation) return false
            this.mark = mark.copy(relation = relation)
            return true
        }
    }

    open class MarkPeopleIs(mark: PeopleMark, private val people: People) : PeopleEditReq(mark) {
        /**
         * Resolved once at construction from people, not from the mark later passed to apply.
         */
        private val centers: List<ClusterCenter> = resolveCenters()

        override fun describe(): Change<Long, List<ClusterCenter>> {
            return Change.PeopleAddCenter(mark.id, centers)
        }

        private fun resolveCenters(): List<ClusterCenter> {
            val mark = people.mark
            // An unmarked person contributes its cluster's center if it has one; a marked person
            // contributes all of its mark's centers.
            if (mark == null) {
                val center = people.cluster?.center
                return if (center == null) emptyList() else listOf(center)
            }
            return if (mark.centers.isEmpty()) emptyList() else mark.centers
        }

        override fun apply(mark: PeopleMark): Boolean {
            if (centers.isEmpty()) return false
            // Appends to the existing centers, so applying the same request twice lists those
            // centers twice.
            this.mark = mark.copy(centers = mark.centers + centers)
            return true
        }
    }

    open class UnMarkPeople(mark: PeopleMark) : PeopleEditReq(mark) {
        /**
         * Captures the centers of the mark given at construction; apply then clears all centers of
         * whichever mark it receives.
         */
        private val centers: List<ClusterCenter> = mark.centers

        override fun describe(): Change<Long, List<ClusterCenter>> {
            return Change.PeopleRemoveCenter(mark.id, centers)
        }

        override fun apply(mark: PeopleMark): Boolean {
            if (centers.isEmpty()) return false
            this.mark = mark.copy(centers = emptyList())
            return true
        }
    }

    open class Create(mark: PeopleMark) : PeopleEditReq(mark) {
        override fun describe(): Change<Long, Long> {
            // Uses the mark id as both the key and the value of the change.
            return Change.PeopleCreate(mark.id, mark.id)
        }

        override fun apply(mark: PeopleMark): Boolean {
            return true
        }
    }

    open class DeleteTest protected constructor() : PeopleEditReq(null as PeopleMark) {
        override fun describe(): Change<Long, Long> {
            return Change.PeopleShow(mark.id, mark.id)
        }

        override fun apply(mark: PeopleMark): Boolean {
            return true
        }
    }

    open class Hide(mark: PeopleMark) : PeopleEditReq(mark) {
        override fun describe(): Change<Long, Long> {
            return Change.PeopleHide(mark.id, mark.id)
        }

        override fun apply(mark: PeopleMark): Boolean {
            // HIDE makes PeopleMark.isVisible return false.
            this.mark = mark.copy(status = PeopleMark.PeopleStatus.HIDE)
            return true
        }
    }

    open class Show(mark: PeopleMark) : PeopleEditReq(mark) {
        override fun describe(): Change<Long, Long> {
            return Change.PeopleShow(mark.id, mark.id)
        }

        override fun apply(mark: PeopleMark): Boolean {
            // Sets TEMPORARILY_SHOW rather than DEFAULT; both count as visible.
            this.mark = mark.copy(status = PeopleMark.PeopleStatus.TEMPORARILY_SHOW)
            return true
        }
    }
}
