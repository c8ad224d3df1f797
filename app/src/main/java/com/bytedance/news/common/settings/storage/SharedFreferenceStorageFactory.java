/*
 * Creates a SharedPreferenceStorage for each name using GlobalConfig's context and caches it in a
 * static map keyed only by name. A later call with the same name returns the first instance,
 * whatever shared or multi flags it passes.
 */
package com.bytedance.news.common.settings.storage;

import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.StorageFactory;
import com.bytedance.news.common.settings.internal.GlobalConfig;

import java.util.concurrent.ConcurrentHashMap;

public class SharedFreferenceStorageFactory implements StorageFactory {
    private static final ConcurrentHashMap<String, SharedPreferenceStorage> storages=new ConcurrentHashMap();
    @Override
    public Storage getStorage(String name, boolean shared) {
       return getStorage(name,shared,false);
    }

    @Override
    public Storage getStorage(String name, boolean shared, boolean multi) {

        SharedPreferenceStorage result=storages.get(name);
        if(result!=null){
            return result;
        }

        result=new SharedPreferenceStorage(GlobalConfig.getContext(),name,shared,multi);
        storages.put(name,result);
        return result;
    }
}
