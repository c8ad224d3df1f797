/*
 * Converts people marks between DbPeopleMark rows and the domain PeopleMark. The relation is
 * stored as its description text and rebuilt from that text through fromDesc on read.
 */
package cn.lorriren.repository.persistent.mappers;

import cn.lorriren.domain.people.entity.PeopleMark;
import cn.lorriren.domain.people.entity.PeopleRelation;
import cn.lorriren.repository.persistent.DbPeopleMark;

import java.util.ArrayList;
import java.util.List;

public final class PeopleMarkMapper {
    public static PeopleMark map(DbPeopleMark po) {
        // A null row maps to null, and mapAll carries such nulls into its result list.
        if(po==null)return null;
        return new PeopleMark(po.id,
            PeopleRelation.Companion.fromDesc(po.relation),
            po.coverImage,
            po.name,
            po.centers,
            po.clusters,
            po.status
        );
    }

    public static List<PeopleMark> mapAll(List<DbPeopleMark> pos) {
        List<PeopleMark> res = new ArrayList<>();
        for(DbPeopleMark po: pos) {
            res.add(map(po));
        }
        return res;
    }


    public static DbPeopleMark map(PeopleMark source){
        DbPeopleMark res = new DbPeopleMark();
        res.id = source.getId();
        res.name = source.getName();
        // When the cover image is null, the column keeps the default of a new DbPeopleMark.
        if (source.getCoverImageData() != null) {
            res.coverImage = source.getCoverImageData();
        }
        // getRelation must not return null, since its description is read without a check.
        res.relation = source.getRelation().getDesc();
        res.status = source.getStatus();
        res.centers = source.getCenters();
        res.clusters = source.getClusterIds();
        return res;
    }
}
