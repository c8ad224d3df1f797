package cn.lorriren.domain.core.entity;

import java.util.List;

/**
 * The media folders that ConfigStore white-lists by default, read with Gson from path.json: root
 * folders ("$SDCARD$" for the emulated storage, "/storage/$EXT_SDCARD$/" for removable volumes)
 * and the sub paths under each root, with whether they are shown in the library.
 */
public class PathInfo {
    public List<String> root_paths;
    public List<SubPath> paths;

    public static class SubPath {
        public String path;
        public boolean default_import;
    }
}
