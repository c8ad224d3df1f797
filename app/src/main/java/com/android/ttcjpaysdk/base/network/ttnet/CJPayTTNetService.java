/*
 * Hands out TTNet service interfaces and keeps one Retrofit per base url in a static map. On a
 * cache miss it copies the current interceptor list and stores whatever RetrofitUtils.a returns,
 * so interceptors registered after a url's first use never reach that url's instance. Both methods
 * are synchronized on the class, so map reads and writes happen one at a time.
 */
package com.android.ttcjpaysdk.base.network.ttnet;

import android.text.TextUtils;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.retrofit.SsRetrofitClient;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CJPayTTNetService {
    private static Map<String, Retrofit> retrofitCache = new HashMap<>();
    private static Client.Provider clientProvider = new Client.Provider() {
        @Override
        public Client a() {
            return new SsRetrofitClient();
        }
    };

    // One Retrofit instance is cached per base url
    private static synchronized Retrofit getRetrofit(String str) {
        // An empty or null url skips the cache, and createService then passes null on to
        // RetrofitUtils.a.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Retrofit retrofit = retrofitCache.get(str);
        if (retrofit != null) {
            return retrofit;
        }
        List<Interceptor> arrayList = new ArrayList<>();
        if (CJPayTTNetInterceptorManager.getInterceptors() != null) {
            arrayList.addAll(CJPayTTNetInterceptorManager.getInterceptors());
        }
        retrofit = RetrofitUtils.a(str, arrayList, null, null, clientProvider);
        retrofitCache.put(str, retrofit);
        return retrofit;
    }

    public static synchronized <S> S createService(String str, Class<S> cls) {
        return RetrofitUtils.a(getRetrofit(str), cls);
    }
}
