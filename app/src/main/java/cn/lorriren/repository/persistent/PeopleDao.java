/*
 * Declares people-mark storage operations: delete by id, read all, insert and update one entry.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public abstract class PeopleDao {
    public abstract void delete(Long id);

    public abstract List<DbPeopleMark> getAll();

    public abstract long insert(DbPeopleMark dbPeopleMark);

    public abstract int update(DbPeopleMark dbPeopleMark);
}
