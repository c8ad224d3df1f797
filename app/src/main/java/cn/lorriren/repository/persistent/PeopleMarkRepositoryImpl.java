/*
 * Adapts the domain PeopleMark repository onto the per-space database's PeopleDao, converting with
 * PeopleMarkMapper in both directions.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.people.entity.PeopleMark;
import cn.lorriren.domain.people.repository.PeopleMarkRepository;
import cn.lorriren.repository.persistent.mappers.PeopleMarkMapper;

import java.util.List;

public class PeopleMarkRepositoryImpl implements PeopleMarkRepository {
    private  SpaceDatabase db;

    @Override
    public void delete(Long id) {
         db.peopleDao().delete(id);
    }

    @Override
    public int update(PeopleMark people) {
         // Unlike insert, this passes a null people straight to the mapper.
         return db.peopleDao().update(PeopleMarkMapper.map(people));
    }

    @Override
    public long insert(PeopleMark people) {
        // A null entity is never written, and 0 is returned in place of a row id.
        if (people != null) {
            return db.peopleDao().insert(PeopleMarkMapper.map(people));
        } else {
            return 0;
        }
    }

    @Override
    public List<PeopleMark> getAll() {
        // Rows come back as DbPeopleMark and are mapped to domain objects as one list.
        List<DbPeopleMark> peoples =  db.peopleDao().getAll();
        return PeopleMarkMapper.mapAll(peoples);
    }

    public PeopleMarkRepositoryImpl(SpaceDatabase db) {
        this.db = db;
    }




}
