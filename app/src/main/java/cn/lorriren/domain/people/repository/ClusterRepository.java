/*
 * Storage contract for Cluster records: read them all, observe them through an Integer stream,
 * insert one or many with long results, and delete by id.
 */
package cn.lorriren.domain.people.repository;

import cn.lorriren.domain.people.entity.Cluster;

import io.reactivex.Observable;

import java.util.List;

public interface ClusterRepository {
    Observable<Integer> getAllOb();

    List<Cluster> getAll();

    long insert(Cluster cluster);

    List<Long> insert(List<Cluster> clusters);

    void delete(long id);
}
