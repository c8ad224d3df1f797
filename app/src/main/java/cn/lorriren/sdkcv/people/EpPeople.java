/*
 * Presents a domain People entity through read-only getters that delegate to it on each call. The
 * cover and the mark are converted into their own wrapper types only when asked for.
 */
package cn.lorriren.sdkcv.people;

import cn.lorriren.domain.people.entity.People;
import cn.lorriren.domain.people.entity.PeopleCover;

public class EpPeople {

    final People people;

    EpPeople(People people) {
        this.people = people;
    }

    public int getCount() {
        return people.getCount();
    }

    public long getId() {
        return people.getLocalId();
    }

    public String getName() {
        return people.getName();
    }

    public int getType() {
        return people.getType();
    }

    public boolean isVisible() {
        return people.isVisible();
    }

    /**
     * Builds a new EpPeopleCover on every call. Returns null when the entity has no cover, which
     * toString then prints as cover=null.
     */
    public EpPeopleCover getCover() {
        PeopleCover cover = people.getCover();
        if (cover != null) {
            return new EpPeopleCover(cover);
        }
        return null;
    }

    public EpPeopleMark getPeopleMark() {
        // How the mark is converted, including a null mark, is left entirely to
        // EpPeopleMarkMapper.
        return EpPeopleMarkMapper.map(people.getMark());
    }

    @Override
    public String toString() {
        return "EpPeople{" +
            "id=" + getId() +
            ", name='" + getName() + '\'' +
            ", count=" + getCount() +
            ", cover=" + getCover() +
            '}';
    }
}
