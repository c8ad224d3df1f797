/*
 * Records one file path that has been imported. The only constructor requires that path.
 */
package cn.lorriren.repository.persistent;

public class DbImportedPath {
    public String filePath;

    @Override
    public String toString() {
        return super.toString() + "|filePath:" + filePath;
    }

    public DbImportedPath(String filePath) {
        this.filePath = filePath;
    }
}
