/*
 * Converts domain People entities into EpPeople wrappers, either one at a time or a whole
 * collection at once.
 */
package cn.lorriren.sdkcv.people;

import cn.lorriren.domain.people.entity.People;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EpPeopleMapper {
    private EpPeopleMapper() {

    }

    public static EpPeople mapOne(People people) {
        return new EpPeople(people);
    }

    /**
     * Returns a new ArrayList in the collection's iteration order. An empty collection gives an
     * empty list.
     */
    public static List<EpPeople> map(Collection<People> peopleCollection) {
        List<EpPeople> epPeopleList = new ArrayList<>();
        for (People people : peopleCollection) {
            epPeopleList.add(mapOne(people));
        }
        return epPeopleList;
    }

}
