/*
 * Stores whitelist entries of type PhotoLibWhiteList through the config DAO of a SpaceDatabase,
 * converting each domain object into a DbPhotoLibWhiteList row on the way in and back again on the
 * way out. The nested Mapper copies key, type and showInLib one to one in both directions. count,
 * insert and getAll each make exactly one DAO call, mapping the list before or after it.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.PhotoLibWhiteList;
import cn.lorriren.domain.core.repository.ConfigRepository;

import java.util.ArrayList;
import java.util.List;

public class ConfigRepositoryImpl implements ConfigRepository {

    private final SpaceDatabase db;

    public ConfigRepositoryImpl(SpaceDatabase db){
        this.db = db;
    }

    @Override
    public int count() {
        return db.configDao().count();
    }

    @Override
    public void insert(List<PhotoLibWhiteList> objs) {
        this.db.configDao().insert(Mapper.mapToDb(objs));
    }

    @Override
    public List<PhotoLibWhiteList> getAll() {
        return Mapper.mapAll(this.db.configDao().getAll());
    }

    static class Mapper {
        static PhotoLibWhiteList map(DbPhotoLibWhiteList item) {
            return new PhotoLibWhiteList(item.key, item.type, item.showInLib);
        }

        static DbPhotoLibWhiteList map(PhotoLibWhiteList obj) {
            DbPhotoLibWhiteList item = new DbPhotoLibWhiteList();
            item.key = obj.getKey();
            item.type = obj.getType();
            item.showInLib = obj.isShowInLib();
            return item;
        }

        static List<PhotoLibWhiteList> mapAll(List<DbPhotoLibWhiteList> items){
            // The list is presized to the input size, so an empty input gives an empty list; a
            // null input throws NullPointerException at items.size().
            List<PhotoLibWhiteList> list = new ArrayList<>(items.size());
            for (DbPhotoLibWhiteList item: items){
                list.add(map(item));
            }
            return list;
        }

        static List<DbPhotoLibWhiteList> mapToDb(List<PhotoLibWhiteList> items){
            List<DbPhotoLibWhiteList> list = new ArrayList<>(items.size());
            for (PhotoLibWhiteList item: items){
                list.add(map(item));
            }
            return list;
        }
    }
}
