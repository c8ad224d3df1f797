/*
 * Creates an album through a lazy Observable. On the io scheduler it stores the album, mirrors it
 * as a tag, publishes an album-creation change, and then emits the same album.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.Album;
import cn.lorriren.domain.core.entity.Change;
import cn.lorriren.domain.core.entity.Tag;
import cn.lorriren.domain.core.model.ChangeMgr;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.core.repository.AlbumRepository;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

public class AddAlbum {
    private final TagStore tagStore;
    private final ChangeMgr changeMgr;
    private final AlbumRepository albumRepository;

    private void saveAsTag(Album album) {
        Tag tag = Album.fromAlbum(album);
        tagStore.insertTag(tag);
    }

    private void saveChange(Album album) throws Exception {
        // Both constructor arguments are the album id.
        Change.AlbumCreate change = new Change.AlbumCreate(album.getId(), album.getId());
        if (!changeMgr.publishChange(change)) {
            throw new Exception("Save change failed");
        }
    }

    private void insertAlbum(Album album) {
        LogUtils.info("AddAlbum", "adding Album: " + album.getName() + "|id:" + album.getId());
        albumRepository.insert(album);
    }

    /**
     * The steps run in declaration order once the Observable is subscribed, and nothing happens
     * before that. If publishChange returns false, the stream ends with onError after the insert
     * and tag steps have already run, so subscribers must handle errors.
     */
    public Observable<Album> addAlbum(Album album) {
        return Observable.just(true)
                .doOnNext(ignore -> insertAlbum(album))
                .doOnNext(ignore -> saveAsTag(album))
                .doOnNext(ignore -> saveChange(album))
                .map(ignore -> album)
                .subscribeOn(EpSchedulers.io());
    }

    public AddAlbum(TagStore tagStore, AlbumRepository albumRepository, ChangeMgr changeMgr) {
        this.tagStore = tagStore;
        this.albumRepository = albumRepository;
        this.changeMgr = changeMgr;
    }
}
