/*
 * Singleton StorageFactory that wraps each Storage produced by an underlying factory in a
 * LocalSettingsStorage. It keeps one wrapper per name in a static map, so repeated lookups return
 * the same instance.
 */
package com.bytedance.news.common.settings.storage;

import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.StorageFactory;
import com.bytedance.news.common.settings.internal.MetaInfo;

import java.util.concurrent.ConcurrentHashMap;

public class LocalSettingsStorageFactory implements StorageFactory {
    private static final ConcurrentHashMap<String, LocalSettingsStorage> storages=new ConcurrentHashMap();
    private StorageFactory factory;
    private LocalSettingsStorageFactory(StorageFactory factory){
        this.factory=factory;
    }
    private static volatile LocalSettingsStorageFactory instance;
    /**
     * Double-checked creation locked on MetaInfo.class. Only the factory passed on the first call
     * is kept, and arguments on later calls are ignored.
     */
    public static LocalSettingsStorageFactory getInstance(StorageFactory factory){
        if(instance==null){
            synchronized (MetaInfo.class){
                if(instance==null){
                    instance=new LocalSettingsStorageFactory(factory);
                }
            }
        }
        return instance;
    }

    @Override
    public Storage getStorage(String name, boolean shared) {
        // The two-argument form passes multi as false.
        return getStorage(name,shared,false);
    }

    @Override
    public Storage getStorage(String name, boolean shared, boolean multi) {
        // The map is keyed by name alone, so the shared and multi flags of later calls for a name
        // already present have no effect.
        LocalSettingsStorage result=storages.get(name);
        if(result!=null){
            return result;
        }
        Storage storage=this.factory.getStorage(name,shared,multi);
        result =new LocalSettingsStorage(name,storage);
        storages.put(name, result);
        return result;
    }
}
