/*
 * Lists local media under a path, optionally refreshing and including hidden media, and clears its
 * cache.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.LocalMedia;

import java.util.List;

public interface FileSystemRepository {
    List<LocalMedia> listMedias(String path, boolean refresh, boolean includeHiddenMedia);

    void clearCache();
}
