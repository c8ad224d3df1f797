/*
 * Holds a domain PeopleMark and exposes its id and relation in Ep types.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.domain.people.entity.PeopleMark

class EpPeopleMark(
    internal val peopleMark: PeopleMark
) {

    val localId: Long
        get() = peopleMark.id

    /**
     * Maps on each read by matching the desc text.
     */
    val relation: EpRelation
        get() {
            return EpRelationMapper.map(peopleMark.relation)
        }

}
