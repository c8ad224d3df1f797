/*
 * Storage contract for albums: listing, insert, update, lookup by id, and a stream of change
 * signals that GetAlbums debounces.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.Album;

import io.reactivex.Observable;

import java.util.List;

public interface AlbumRepository {
    List<Album> getAll(boolean lazyLoad);

    void insert(Album album);
    void update(Album album);
    Album get(long albumId);
    Observable<Integer> getChange();
}
