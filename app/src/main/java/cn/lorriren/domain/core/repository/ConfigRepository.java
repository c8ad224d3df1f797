package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.PhotoLibWhiteList;

import java.util.List;

/**
 * Stored photo-library white lists, as ConfigStore seeds and loads them.
 */
public interface ConfigRepository {
    int count();
    void insert(List<PhotoLibWhiteList> objs);
    List<PhotoLibWhiteList> getAll();
}
