// Stand-in for the network SDK's RetrofitUtils (com.bytedance.ttnet.utils), which no registry
// serves: makes and caches Retrofit instances per base URL (with the interceptors added through
// a(Interceptor) and a Gson converter) and services from them. The obfuscated forms: a(url, cls)
// and createSsService make a service, b(url) a Retrofit, a(retrofit, cls) a service of it,
// a(url, interceptors, converter, adapter, client) a Retrofit with those parts, a(headers, name)
// the first value of a header.
package com.bytedance.ttnet.utils;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.CallAdapter;
import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RetrofitUtils {
    private static final List<Interceptor> commonInterceptors = new CopyOnWriteArrayList<>();
    private static final ConcurrentHashMap<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    public static void a(Interceptor interceptor) {
        if (interceptor != null && !commonInterceptors.contains(interceptor)) {
            commonInterceptors.add(interceptor);
            retrofits.clear();
        }
    }

    public static Retrofit b(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = a(baseUrl, null, GsonConverterFactory.create(), null, null);
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static Retrofit a(String baseUrl, List<Interceptor> interceptors, Converter.Factory converterFactory,
            CallAdapter.Factory callAdapterFactory, Client.Provider clientProvider) {
        Retrofit.Builder builder = new Retrofit.Builder().a(baseUrl);
        for (Interceptor interceptor : commonInterceptors) {
            builder.a(interceptor);
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.a(interceptor);
            }
        }
        builder.a(converterFactory != null ? converterFactory : GsonConverterFactory.create());
        if (callAdapterFactory != null) {
            builder.a(callAdapterFactory);
        }
        if (clientProvider != null) {
            builder.a(clientProvider);
        }
        return builder.build();
    }

    public static Retrofit createSsRetrofit(String baseUrl, List<Interceptor> interceptors,
            Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, Client.Provider clientProvider) {
        return a(baseUrl, interceptors, converterFactory, callAdapterFactory, clientProvider);
    }

    public static Retrofit createRetrofit(String baseUrl, List<Interceptor> interceptors,
            Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, Client.Provider clientProvider) {
        return a(baseUrl, interceptors, converterFactory, callAdapterFactory, clientProvider);
    }

    public static <S> S a(Retrofit retrofit, Class<S> service) {
        return retrofit == null ? null : retrofit.create(service);
    }

    public static <S> S createService(Retrofit retrofit, Class<S> service) {
        return a(retrofit, service);
    }

    public static <S> S a(String baseUrl, Class<S> service) {
        return b(baseUrl).create(service);
    }

    public static <S> S createService(String baseUrl, Class<S> service) {
        return a(baseUrl, service);
    }

    public static <S> S createSsService(String baseUrl, Class<S> service) {
        return a(baseUrl, service);
    }

    public static String a(List<Header> headers, String name) {
        if (headers != null) {
            for (Header header : headers) {
                if (name.equalsIgnoreCase(header.getName())) {
                    return header.getValue();
                }
            }
        }
        return null;
    }
}
