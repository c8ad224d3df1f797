/*
 * Converts relations in both directions by desc text, so a round trip keeps a value only when both
 * sides share that desc.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.domain.people.entity.PeopleRelation

object EpRelationMapper {
    /**
     * A null input passes a null desc to PeopleRelation.fromDesc.
     */
    fun map(epPeopleRelation: EpRelation?): PeopleRelation {
        return PeopleRelation.fromDesc(epPeopleRelation?.desc)
    }

    fun map(peopleRelation: PeopleRelation): EpRelation {
        return EpRelation.fromString(peopleRelation.desc)
    }
}
