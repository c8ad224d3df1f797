/*
 * Contract for storing, bulk-inserting, clearing and looking up search-index rows keyed by a
 * string id.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public interface SearchIndexDao {
    void insert(final DbSearchIndex dbSearchIndex);

    void insertAll(final List<DbSearchIndex> dbSearchIndices);

    void deleteAll();

    DbSearchIndex get(final String id);
}
