/*
 * Stores and queries search-index rows in SpaceDatabase through its search index DAO. Each
 * SearchDocRecord becomes a DbSearchIndex that keeps only the record's content.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.repository.persistent.DbSearchIndex;
import cn.lorriren.repository.persistent.SpaceDatabase;
import cn.lorriren.searchdomain.entity.SearchDocRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchIndexRepositoryImpl {

    SpaceDatabase db;

    @Inject
    public SearchIndexRepositoryImpl(SpaceDatabase db) {
        this.db = db;
    }

    public void clear() {
        db.searchIndexDao().deleteAll();
    }

    /**
     * True exactly when the DAO finds a row for the key; when there is no row, the result is
     * false.
     */
    public boolean hasRecord(String key) {
        DbSearchIndex entity = db.searchIndexDao().get(key);
        return entity != null;
    }

    public void insert(SearchDocRecord searchDoc) {
        db.searchIndexDao().insert(new DbSearchIndex(searchDoc.content));
    }

    /**
     * Collects all rows first, then writes them in one DAO call. The list must not be null because
     * the loop dereferences it, and an empty list still reaches the DAO.
     */
    public void insertAll(List<SearchDocRecord> searchDocRecords) {
        List<DbSearchIndex> dbSearchIndices = new ArrayList<>();
        for (SearchDocRecord record : searchDocRecords) {
            dbSearchIndices.add(new DbSearchIndex(record.content));
        }
        db.searchIndexDao().insertAll(dbSearchIndices);
    }

}
