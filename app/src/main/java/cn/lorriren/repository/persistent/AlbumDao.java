/*
 * Declares album storage over DbAlbum rows: insert, update, lookup by id, a filtered list, and a
 * Flowable of row-count changes.
 */
package cn.lorriren.repository.persistent;

import io.reactivex.Flowable;

import java.util.List;

public interface AlbumDao {
    void insert(DbAlbum dbAlbum);

    void update(DbAlbum dbAlbum);

    DbAlbum get(long id);

    List<DbAlbum> getAll(boolean limit);

    Flowable<Integer> getChange();

}
