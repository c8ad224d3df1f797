/*
 * Keeps one static list of TTNet interceptors, appended in call order without duplicate checks.
 * CJPayTTNetService copies it when it creates each cached Retrofit instance.
 */
package com.android.ttcjpaysdk.base.network.ttnet;

import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.ArrayList;
import java.util.List;

public class CJPayTTNetInterceptorManager {
    private static List<Interceptor> interceptors = new ArrayList<>();

    public static List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public static void addInterceptor(String str, Interceptor interceptor) {
        interceptors.add(interceptor);
    }
}
