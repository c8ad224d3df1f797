// Stand-in for the effect manager SDK's JSON hook (com.ss.android.ugc.effectmanager.common.listener.IJsonConverter),
// which no registry serves: the app supplies the JSON library.
package com.ss.android.ugc.effectmanager.common.listener;

import java.io.InputStream;

public interface IJsonConverter {
    <T> T convertJsonToObj(InputStream json, Class<T> cls);

    <T> String convertObjToJson(T obj);
}
