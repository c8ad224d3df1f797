/*
 * Connects the domain TagRepository to the tag table. Each method fetches the DAO from the
 * database on every call. The nested mapper converts between domain Tag objects and DbTag rows by
 * copying id, name and type field for field.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.Tag;
import cn.lorriren.domain.core.repository.TagRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TagRepositoryImpl implements TagRepository {

    SpaceDatabase db;

    @Override
    public List<Tag> getAllTags() {
        return TagMapper.map(db.tagDao().getAll());
    }

    @Inject
    public TagRepositoryImpl(SpaceDatabase db) {
        this.db = db;
    }

    @Override
    public void deleteTag(long tagId) {
        db.tagDao().delete(tagId);
    }

    @Override
    public void insertTag(Tag tag) {
        // A null tag is dropped here, so the DAO's single insert never receives a null row.
        if(tag == null){
            return;
        }
        db.tagDao().insert(TagMapper.map(tag));
    }

    @Override
    public void insertTags(List<Tag> tags) {
        // The whole list goes to the DAO's list insert, so all tags are written in one transaction
        // and rows that conflict are skipped.
        db.tagDao().insert(TagMapper.mapToDb(tags));
    }

    static class TagMapper {

        static DbTag map(Tag tag) {
            if (tag == null) {
                return null;
            }
            DbTag db = new DbTag();
            db.tag_id = tag.id;
            db.name = tag.name;
            db.type = tag.type;
            return db;
        }

        static List<Tag> map(List<DbTag> tags) {
            List<Tag> out = new ArrayList<>();
            for (DbTag dbTag : tags) {
                // Rows read back are rebuilt through Tag.create instead of by assigning fields.
                Tag tag = Tag.create(dbTag.tag_id,dbTag.name,dbTag.type);
                out.add(tag);
            }
            return out;
        }

        static List<DbTag> mapToDb(List<Tag> photoOps) {
            List<DbTag> out = new ArrayList<>();
            for (Tag po : photoOps) {
                DbTag dbTag = new DbTag();
                dbTag.tag_id = po.id;
                dbTag.name = po.name;
                dbTag.type = po.type;
                out.add(dbTag);
            }
            return out;
        }
    }
}
