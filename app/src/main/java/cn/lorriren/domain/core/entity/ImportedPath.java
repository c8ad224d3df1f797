/*
 * Wraps a path string so that hash-based sets and maps treat paths that differ only in letter case
 * as the same key.
 */
package cn.lorriren.domain.core.entity;

import cn.lorriren.utils.debug.DebugUtil;

public class ImportedPath {
    public final String path;

    @Override
    public int hashCode() {
        // Folding each char to upper and then lower case matches how equalsIgnoreCase compares
        // chars, so equal paths always get equal hashes. For example, "A" and "a" both hash to 97.
        // A null path makes this throw NullPointerException.
        int h = 0;
        for (int i = 0; i < path.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
        }
        return h;
    }

    public ImportedPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // In debug mode a non-ImportedPath argument throws IllegalArgumentException. In any other
        // mode the cast below throws ClassCastException instead.
        if (DebugUtil.isDebugMode() && !(o instanceof ImportedPath)) {
            throw new IllegalArgumentException("obj is not ImportedPath!");
        }

        ImportedPath obj = (ImportedPath) o;

        return this.path.equalsIgnoreCase(obj.path);
    }
}
