/*
 * Storage contract for PeopleMark records: read all, insert, update, and delete keyed by a cluster
 * id.
 */
package cn.lorriren.domain.people.repository;

import cn.lorriren.domain.people.entity.PeopleMark;

import java.util.List;

public interface PeopleMarkRepository {
    List<PeopleMark> getAll();

    long insert(PeopleMark peopleMark);

    int update(PeopleMark peopleMark);

    void delete(Long clusterId);
}
