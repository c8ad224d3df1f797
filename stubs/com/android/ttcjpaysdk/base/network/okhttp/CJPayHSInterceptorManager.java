// Stand-in for the CJPay SDK's CJPayHSInterceptorManager (com.android.ttcjpaysdk.base.network.okhttp),
// which no registry serves: the OkHttp interceptors the host adds to the pay requests' client.
package com.android.ttcjpaysdk.base.network.okhttp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class CJPayHSInterceptorManager {
    private static final List<Interceptor> INTERCEPTORS = new ArrayList<>();

    public static void addInterceptor(Interceptor interceptor) {
        INTERCEPTORS.add(interceptor);
    }

    public static List<Interceptor> getInterceptors() {
        return INTERCEPTORS;
    }
}
