/*
 * Adapts AlbumRepository calls to SpaceDatabase's album DAO, converting between domain Album and
 * stored DbAlbum with AlbumMapper in both directions. Each call fetches the DAO from db again.
 * getChange exposes the DAO's count Flowable as an Observable.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.Album;
import cn.lorriren.domain.core.repository.AlbumRepository;
import cn.lorriren.repository.persistent.mappers.AlbumMapper;

import io.reactivex.Observable;

import java.util.List;

public class AlbumRepositoryImpl implements AlbumRepository {
    private SpaceDatabase db;

    public AlbumRepositoryImpl(SpaceDatabase db) {
        this.db = db;
    }

    @Override
    public List<Album> getAll(boolean limit) {
        // The limit flag is passed through unchanged, so it filters on the stored isPrivacy
        // column.
        return AlbumMapper.map(db.albumDao().getAll(limit));
    }

    @Override
    public void insert(Album album) {
        db.albumDao().insert(AlbumMapper.map(album));
    }

    @Override
    public void update(Album album) {
        db.albumDao().update(AlbumMapper.map(album));
    }

    @Override
    public Album get(long id) {
        DbAlbum dbAlbum = db.albumDao().get(id);
        // A missing id yields null rather than handing null to the mapper.
        return dbAlbum == null ? null : AlbumMapper.map(dbAlbum);
    }

    @Override
    public Observable<Integer> getChange() {
        return db.albumDao().getChange().toObservable();
    }
}
