// Stand-in for the network SDK's RetrofitUtils (com.bytedance.ttnet.utils), which no registry
// serves: makes and caches Retrofit instances per base URL (with the interceptors added through
// a(Interceptor) and a Gson converter) and services from them. The obfuscated forms: a(url, cls)
// and createSsService make a service, b(url) a Retrofit, a(retrofit, cls) a service of it,
// a(url, interceptors, converter, adapter, client) a Retrofit with those parts, a(headers, name)
// the first value of a header, a(maxSize, url, dir, altDir, name, ...) downloads a file into a folder.
package com.bytedance.ttnet.utils;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher;
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo;
import com.bytedance.retrofit2.CallAdapter;
import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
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

    /**
     * Downloads url into dir/name (altDir when dir can't be made), sending the headers. A positive
     * maxSize caps the file; the publisher hears the percent; a cancelled task stops the download.
     * outIp[0] gets the server's address and outSize[0] the file's size. True when the file is whole.
     */
    public static boolean a(int maxSize, String url, String dir, String altDir, String name,
                            IDownloadPublisher<String> publisher, String key, TaskInfo task,
                            List<Header> headers, String[] outIp, int[] outSize) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs() && altDir != null) {
            folder = new File(altDir);
            folder.mkdirs();
        }
        URL target = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        try {
            if (headers != null) {
                for (Header header : headers) {
                    connection.addRequestProperty(header.getName(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return false;
            }
            if (outIp != null && outIp.length > 0) {
                outIp[0] = InetAddress.getByName(target.getHost()).getHostAddress();
            }
            long total = connection.getContentLengthLong();
            File file = new File(folder, name);
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task != null && task.isCanceled()) {
                        return false;
                    }
                    written += read;
                    if (maxSize > 0 && written > maxSize) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                    if (publisher != null && total > 0) {
                        publisher.publishProgress((int) (written * 100 / total), key);
                    }
                }
            }
            if (outSize != null && outSize.length > 0) {
                outSize[0] = (int) written;
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }
}
