/*
 * Declares imported-path operations: batch delete by path, list all, insert one.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public interface ImportedPathDao {
    void delete(List<String> list);

    List<DbImportedPath> getAll();

    void insert(DbImportedPath dbImportedPath);
}
