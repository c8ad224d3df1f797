/*
 * Tag storage: insert one or many tags, list all tags, and delete a tag by id.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.Tag;

import java.util.List;

public interface TagRepository {
    void insertTag(Tag tag);
    void insertTags(List<Tag> tags);
    List<Tag> getAllTags();
    void deleteTag(long tagId);
}
