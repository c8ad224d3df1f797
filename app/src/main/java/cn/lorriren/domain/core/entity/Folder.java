/*
 * Represents the directory that holds a given file, with asset and backup counts. Equality depends
 * only on that directory's absolute path.
 */
package cn.lorriren.domain.core.entity;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;

public class Folder {
    public String path;
    public String title;
    public String coverAssetId;

    public int assetCount;
    public int waitBackupCount;

    public Folder(String path) {
        // The argument is a file path, and path and title come from its parent. For example,
        // "/sdcard/DCIM/a.jpg" gives path "/sdcard/DCIM" and title "DCIM".
        File file = new PolarisFileWrapper(path);
        // A path with no parent, such as "/" or a bare name like "a.jpg", leaves both fields as
        // empty strings.
        if (file.getParentFile() == null) {
            this.path = "";
            this.title = "";
            return;
        }

        this.path = file.getParentFile().getAbsolutePath();
        this.title = file.getParentFile().getName();
    }

    @Override
    public int hashCode() {
        // Hashes and compares by path only, so title and the counts play no part, and Folders
        // built from two files in the same directory are equal.
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Folder other = (Folder) obj;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "folder.path:" + path;
    }
}
