// Stand-in for the settings framework's StorageFactory (com.bytedance.news.common.settings.api),
// which no registry serves: hands out the Storage of a name.
package com.bytedance.news.common.settings.api;

public interface StorageFactory {
    Storage getStorage(String name, boolean shared);

    Storage getStorage(String name, boolean shared, boolean multi);
}
