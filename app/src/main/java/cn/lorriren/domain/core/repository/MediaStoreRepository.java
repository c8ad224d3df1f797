/*
 * Contract over the platform media store: query all media, request scans of paths with a listener
 * or MIME types, stream change events, and refresh.
 */
package cn.lorriren.domain.core.repository;

import android.media.MediaScannerConnection;

import cn.lorriren.domain.core.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.List;

public interface MediaStoreRepository {
    List<LocalMedia> queryMedias();

    boolean scanFiles(String[] paths, MediaScannerConnection.OnScanCompletedListener listener);

    boolean scanFilesWithTypes(String[] paths, String[] mimeType);

    Observable<String> observeChanges();

    void refresh();
}
