/*
 * Wraps a domain PeopleEditReq so callers can build edit requests from Ep types only. Each factory
 * unwraps the EpPeopleMark or EpPeople it gets and picks one PeopleEditReq variant. The wrapped
 * request is internal, and PeopleApiImpl.editPeople hands it to the people manager.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.domain.people.entity.PeopleEditReq
import cn.lorriren.domain.people.entity.PeopleMark

class EpPeopleEditReq(internal val peopleEditReq: PeopleEditReq) {

    companion object {
        fun hide(peopleMark: EpPeopleMark): EpPeopleEditReq {
            return EpPeopleEditReq(PeopleEditReq.Hide(peopleMark.peopleMark))
        }

        fun show(peopleMark: EpPeopleMark): EpPeopleEditReq {
            return EpPeopleEditReq(PeopleEditReq.Show(peopleMark.peopleMark))
        }

        /**
         * Builds an UnMarkPeople request that carries only the mark's inner PeopleMark.
         */
        @Suppress("UNUSED_PARAMETER")
        fun markPeopleNotIs(peopleMark: EpPeopleMark, peopleNotIs: EpPeople): EpPeopleEditReq {
            return EpPeopleEditReq(PeopleEditReq.UnMarkPeople(peopleMark.peopleMark))
        }

        fun updateName(peopleMark: EpPeopleMark, name: String): EpPeopleEditReq {
            return EpPeopleEditReq(PeopleEditReq.UpdateName(peopleMark.peopleMark, name))
        }

        /**
         * The mark is tied to the wrapped People of peopleIs.
         */
        fun markPeopleIs(peopleMark: EpPeopleMark, peopleIs: EpPeople): EpPeopleEditReq {
            return EpPeopleEditReq(PeopleEditReq.MarkPeopleIs(peopleMark.peopleMark, peopleIs.people))
        }

        /**
         * The relation goes through EpRelationMapper, which matches on the desc text, so it must
         * have a domain counterpart with the same desc.
         */
        fun updateRelation(peopleMark: EpPeopleMark, relation: EpRelation): EpPeopleEditReq {
            return EpPeopleEditReq(
                PeopleEditReq.UpdateRelation(
                    peopleMark.peopleMark,
                    EpRelationMapper.map(relation)
                )
            )
        }

        /**
         * Makes a new mark through PeopleMark.createMark rather than editing one. Name and
         * relation may be null, and a null relation reaches PeopleRelation.fromDesc as a null
         * desc.
         */
        fun create(people: EpPeople, name: String?, relation: EpRelation?): EpPeopleEditReq {
            return EpPeopleEditReq(
                PeopleEditReq.Create(
                    mark = PeopleMark.createMark(
                        people = people.people,
                        name = name,
                        relation = EpRelationMapper.map(relation)
                    )
                )
            )
        }
    }
}
