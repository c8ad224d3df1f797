/*
 * Lifts a nullable PeopleMark into EpPeopleMark, passing null through as null.
 */
package cn.lorriren.sdkcv.people

import cn.lorriren.domain.people.entity.PeopleMark

object EpPeopleMarkMapper {
    @JvmStatic
    fun map(peopleMark: PeopleMark?): EpPeopleMark? {
        return peopleMark?.let {
            EpPeopleMark(it)
        }
    }
}
