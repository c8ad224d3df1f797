// Stand-in for the network SDK's Retrofit (com.bytedance.retrofit2), which no registry serves: makes
// a service interface from its http annotations. Each call builds a Request, runs it through the
// interceptors and the Client (OkHttp by default, see com.bytedance.ttnet.retrofit.SsRetrofitClient)
// and converts the body: String and TypedInput as they are, other types through the converter
// factory. A method not returning Call goes through the call adapter factory. The builder's
// obfuscated a(...) forms set the same parts as their named forms.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HEAD;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.HeaderMap;
import com.bytedance.retrofit2.http.Headers;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.OPTIONS;
import com.bytedance.retrofit2.http.PATCH;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.PUT;
import com.bytedance.retrofit2.http.PartMap;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.bytedance.ttnet.retrofit.SsRetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Retrofit {
    private static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();

    private final String baseUrl;
    private final List<Interceptor> interceptors;
    private final Converter.Factory converterFactory;
    private final CallAdapter.Factory callAdapterFactory;
    private final Client.Provider clientProvider;
    private final Executor executor;

    Retrofit(String baseUrl, List<Interceptor> interceptors, Converter.Factory converterFactory,
            CallAdapter.Factory callAdapterFactory, Client.Provider clientProvider, Executor executor) {
        this.baseUrl = baseUrl;
        this.interceptors = interceptors == null ? Collections.<Interceptor>emptyList() : new ArrayList<>(interceptors);
        this.converterFactory = converterFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.clientProvider = clientProvider != null ? clientProvider : new Client.Provider() {
            @Override
            public Client a() {
                return new SsRetrofitClient();
            }
        };
        this.executor = executor != null ? executor : defaultExecutor;
    }

    public String baseUrl() {
        return baseUrl;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return invoke(method, args == null ? new Object[0] : args);
                });
    }

    public <T> T a(Class<T> service) {
        return create(service);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object invoke(Method method, Object[] args) throws IOException {
        Request request = buildRequest(method, args);
        Type returnType = method.getGenericReturnType();
        boolean streaming = method.isAnnotationPresent(Streaming.class);
        if (rawType(returnType) == Call.class) {
            return new HttpCall<>(request, bodyType(returnType), method.getAnnotations(), streaming);
        }
        if (callAdapterFactory == null) {
            throw new IllegalArgumentException("no call adapter for " + method);
        }
        CallAdapter adapter = callAdapterFactory.get(returnType, method.getAnnotations(), this);
        if (adapter == null) {
            throw new IllegalArgumentException("no call adapter for " + method);
        }
        return adapter.adapt(new HttpCall<>(request, adapter.responseType(), method.getAnnotations(), streaming));
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type bodyType(Type callType) {
        return callType instanceof ParameterizedType
                ? ((ParameterizedType) callType).getActualTypeArguments()[0] : Object.class;
    }

    private static String pick(String value, String a) {
        return value != null && !value.isEmpty() ? value : a;
    }

    private Request buildRequest(Method method, Object[] args) throws IOException {
        String httpMethod = null;
        String path = "";
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                httpMethod = "GET";
                path = pick(((GET) annotation).value(), ((GET) annotation).a());
            } else if (annotation instanceof POST) {
                httpMethod = "POST";
                path = pick(((POST) annotation).value(), ((POST) annotation).a());
            } else if (annotation instanceof PUT) {
                httpMethod = "PUT";
                path = pick(((PUT) annotation).value(), ((PUT) annotation).a());
            } else if (annotation instanceof PATCH) {
                httpMethod = "PATCH";
                path = pick(((PATCH) annotation).value(), ((PATCH) annotation).a());
            } else if (annotation instanceof HEAD) {
                httpMethod = "HEAD";
                path = pick(((HEAD) annotation).value(), ((HEAD) annotation).a());
            } else if (annotation instanceof OPTIONS) {
                httpMethod = "OPTIONS";
                path = pick(((OPTIONS) annotation).value(), ((OPTIONS) annotation).a());
            } else if (annotation instanceof HTTP) {
                httpMethod = ((HTTP) annotation).a();
                path = ((HTTP) annotation).b();
            }
        }
        if (httpMethod == null) {
            throw new IllegalArgumentException("no http method on " + method);
        }
        List<Header> headers = new ArrayList<>();
        Headers fixed = method.getAnnotation(Headers.class);
        if (fixed != null) {
            for (String line : fixed.value()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.add(new Header(line.substring(0, colon).trim(), line.substring(colon + 1).trim()));
                }
            }
        }
        StringBuilder query = new StringBuilder();
        StringBuilder form = new StringBuilder();
        Map<?, ?> parts = null;
        TypedOutput body = null;
        Object extraInfo = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        Type[] parameterTypes = method.getGenericParameterTypes();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Url) {
                    if (arg != null) {
                        path = arg.toString();
                    }
                } else if (annotation instanceof Query) {
                    add(query, pick(((Query) annotation).value(), ((Query) annotation).a()), arg, false);
                } else if (annotation instanceof QueryMap) {
                    addAll(query, (Map<?, ?>) arg, ((QueryMap) annotation).a());
                } else if (annotation instanceof Field) {
                    add(form, pick(((Field) annotation).value(), ((Field) annotation).a()), arg, false);
                } else if (annotation instanceof FieldMap) {
                    addAll(form, (Map<?, ?>) arg, ((FieldMap) annotation).a());
                } else if (annotation instanceof com.bytedance.retrofit2.http.Header) {
                    com.bytedance.retrofit2.http.Header header = (com.bytedance.retrofit2.http.Header) annotation;
                    if (arg != null) {
                        headers.add(new Header(pick(header.value(), header.a()), arg.toString()));
                    }
                } else if (annotation instanceof HeaderList) {
                    if (arg != null) {
                        for (Object header : (List<?>) arg) {
                            headers.add((Header) header);
                        }
                    }
                } else if (annotation instanceof HeaderMap) {
                    if (arg != null) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            headers.add(new Header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
                        }
                    }
                } else if (annotation instanceof PartMap) {
                    parts = (Map<?, ?>) arg;
                } else if (annotation instanceof Body) {
                    body = toBody(arg, parameterTypes[i], parameterAnnotations[i]);
                } else if (annotation instanceof ExtraInfo) {
                    extraInfo = arg;
                }
            }
        }
        if (method.isAnnotationPresent(FormUrlEncoded.class)) {
            body = new TypedByteArray("application/x-www-form-urlencoded; charset=UTF-8",
                    form.toString().getBytes(StandardCharsets.UTF_8));
        } else if (method.isAnnotationPresent(Multipart.class) && parts != null) {
            body = multipart(parts);
        }
        String url = resolve(baseUrl, path);
        if (query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return new Request(httpMethod, url, headers, body, extraInfo);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private TypedOutput toBody(Object arg, Type type, Annotation[] annotations) throws IOException {
        if (arg == null || arg instanceof TypedOutput) {
            return (TypedOutput) arg;
        }
        if (converterFactory != null) {
            Converter converter = converterFactory.requestBodyConverter(type, annotations, this);
            if (converter != null) {
                return (TypedOutput) converter.convert(arg);
            }
        }
        return new TypedByteArray("text/plain; charset=UTF-8", arg.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static TypedOutput multipart(Map<?, ?> parts) throws IOException {
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<?, ?> entry : parts.entrySet()) {
            TypedOutput part = (TypedOutput) entry.getValue();
            String disposition = "form-data; name=\"" + entry.getKey() + "\""
                    + (part.fileName() != null ? "; filename=\"" + part.fileName() + "\"" : "");
            out.write(("--" + boundary + "\r\nContent-Disposition: " + disposition
                    + "\r\nContent-Type: " + part.mimeType() + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            part.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return new TypedByteArray("multipart/form-data; boundary=" + boundary, out.toByteArray());
    }

    private static void add(StringBuilder sb, String name, Object value, boolean encoded) {
        if (value == null) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(encoded ? name : encode(name)).append('=')
                .append(encoded ? value.toString() : encode(value.toString()));
    }

    private static void addAll(StringBuilder sb, Map<?, ?> values, boolean encoded) {
        if (values != null) {
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                add(sb, String.valueOf(entry.getKey()), entry.getValue(), encoded);
            }
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String resolve(String base, String path) {
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (base == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return URI.create(base.endsWith("/") ? base : base + "/").resolve(path).toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private final class HttpCall<T> implements Call<T> {
        private final Request request;
        private final Type bodyType;
        private final Annotation[] annotations;
        private final boolean streaming;
        private volatile com.bytedance.retrofit2.client.SsCall ssCall;
        private volatile boolean canceled;
        private volatile boolean executed;

        HttpCall(Request request, Type bodyType, Annotation[] annotations, boolean streaming) {
            this.request = request;
            this.bodyType = bodyType;
            this.annotations = annotations;
            this.streaming = streaming;
        }

        @Override
        @SuppressWarnings("unchecked")
        public SsResponse<T> execute() throws Exception {
            executed = true;
            return (SsResponse<T>) proceed(request, 0);
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public Request request() {
            return request;
        }

        private SsResponse<?> proceed(Request current, int index) throws Exception {
            if (canceled) {
                throw new com.ttnet.org.chromium.net.urlconnection.TTRequestCanceledException("Canceled");
            }
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new Interceptor.Chain() {
                    @Override
                    public Request request() {
                        return current;
                    }

                    @Override
                    public SsResponse<?> proceed(Request next) throws Exception {
                        return HttpCall.this.proceed(next, index + 1);
                    }
                });
            }
            ssCall = clientProvider.a().newSsCall(current);
            Response raw = ssCall.execute();
            raw.setExtraInfo(current.getExtraInfo());
            TypedInput body = raw.getBody();
            if (body != null && !streaming) {
                body = new TypedByteArray(body.mimeType(), readAll(body.in()));
                raw = new Response(raw.getUrl(), raw.getStatus(), raw.getReason(), raw.getHeaders(), body);
                raw.setExtraInfo(current.getExtraInfo());
            }
            if (raw.getStatus() < 200 || raw.getStatus() >= 300) {
                return SsResponse.error(body, raw);
            }
            return SsResponse.success(convert(body), raw);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Object convert(TypedInput body) throws IOException {
            if (body == null || bodyType == TypedInput.class || bodyType == Object.class) {
                return body;
            }
            if (bodyType == String.class) {
                return new String(readAll(body.in()), StandardCharsets.UTF_8);
            }
            if (converterFactory != null) {
                Converter converter = converterFactory.responseBodyConverter(bodyType, annotations, Retrofit.this);
                if (converter != null) {
                    return converter.convert(body);
                }
            }
            throw new IllegalArgumentException("no converter for " + bodyType);
        }

        @Override
        public void enqueue(Callback<T> callback) {
            executor.execute(() -> {
                if (callback instanceof ExpandCallback) {
                    ((ExpandCallback<T>) callback).onAsyncPreRequest(new RequestBuilder(request.getMethod(), request.getUrl()));
                }
                SsResponse<T> response;
                try {
                    response = execute();
                } catch (Throwable t) {
                    callback.onFailure(this, t);
                    return;
                }
                callback.onResponse(this, response);
                if (callback instanceof ExpandCallback) {
                    ((ExpandCallback<T>) callback).onAsyncResponse(this, response);
                }
            });
        }

        @Override
        public void cancel() {
            canceled = true;
            com.bytedance.retrofit2.client.SsCall current = ssCall;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new HttpCall<>(request, bodyType, annotations, streaming);
        }
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Converter.Factory converterFactory;
        private CallAdapter.Factory callAdapterFactory;
        private Client.Provider clientProvider;
        private Executor executor;

        public Builder a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder a(Converter.Factory factory) {
            converterFactory = factory;
            return this;
        }

        public Builder a(CallAdapter.Factory factory) {
            callAdapterFactory = factory;
            return this;
        }

        public Builder a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder a(Client.Provider provider) {
            clientProvider = provider;
            return this;
        }

        public Builder a(Executor executor) {
            this.executor = executor;
            return this;
        }

        public Retrofit build() {
            return new Retrofit(baseUrl, interceptors, converterFactory, callAdapterFactory, clientProvider, executor);
        }

        public Retrofit a() {
            return build();
        }
    }
}
