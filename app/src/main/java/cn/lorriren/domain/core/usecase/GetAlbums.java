/*
 * Turns album change signals into fresh lists of non-deleted albums. Changes are debounced for one
 * second, and then all albums are reloaded and filtered on the io scheduler.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.Album;
import cn.lorriren.domain.core.repository.AlbumRepository;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetAlbums {
    private AlbumRepository albumRepository;

    /**
     * A burst of changes arriving less than one second apart yields a single reload.
     */
    public Observable<List<Album>> observeAlbums() {
        return albumRepository.getChange()
                .debounce(1L, TimeUnit.SECONDS)
                .observeOn(EpSchedulers.io())
                .map(this::getAllAlbums)
                .<List<Album>>map(GetAlbums::filterDeleted)
                .subscribeOn(EpSchedulers.io());
    }

    public GetAlbums(AlbumRepository albumRepository) {
        this.albumRepository = albumRepository;
    }

    private List getAllAlbums(Integer ignore) throws Exception {
        return albumRepository.getAll(false);
    }

    /**
     * Copies the input and removes deleted albums from the copy, leaving the input untouched; for
     * example, [A, B deleted, C] gives [A, C].
     */
    private static List filterDeleted(List input) throws Exception {
        List<Album> albums = new ArrayList<>(input);
        for (Album album : (List<Album>) input) {
            if (album.isDeleted()) {
                albums.remove(album);
            }
        }
        return albums;
    }
}
