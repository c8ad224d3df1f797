package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.entity.LocalMedia;
import cn.lorriren.domain.core.repository.FileSystemRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the image and video files under a path (the path itself when it is a file), walking
 * folders. A listing is kept per path until refresh asks for a new one or clearCache drops all.
 */
public class FileSystemRepoImpl implements FileSystemRepository {
    private final Map<String, List<LocalMedia>> cache = new HashMap<>();

    @Override
    public synchronized List<LocalMedia> listMedias(String path, boolean refresh, boolean includeHiddenMedia) {
        String key = path + "|" + includeHiddenMedia;
        List<LocalMedia> medias = refresh ? null : cache.get(key);
        if (medias == null) {
            medias = new ArrayList<>();
            collect(new File(path), includeHiddenMedia, medias);
            cache.put(key, medias);
        }
        return new ArrayList<>(medias);
    }

    @Override
    public synchronized void clearCache() {
        cache.clear();
    }

    private static void collect(File file, boolean includeHidden, List<LocalMedia> out) {
        if (!includeHidden && file.isHidden()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                collect(child, includeHidden, out);
            }
        } else if (file.isFile()) {
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), true);
            // type 1 is an image, 3 a video (LocalMedia's mapping of the file's mime type).
            if (media.type() == 1 || media.type() == 3) {
                out.add(media);
            }
        }
    }
}
