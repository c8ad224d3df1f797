/*
 * Stores imported paths: insert one, read all, and delete a batch by path.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.ImportedPath;

import java.util.List;

public interface ImportedPathRepository {
    void insert(String path);
    List<ImportedPath> getAll();
    void deleteAll(List<String> paths);
}
