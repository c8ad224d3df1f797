/*
 * Caches one factory per base URL and hands out builders that assemble ApiBean request
 * descriptions. A builder starts from the base URL and appends a path in which the ${sourceFrom}
 * placeholder is replaced with the factory's value. It then records the verb and body, and build()
 * returns the finished ApiBean. The source-from value is read from PropertyProxy once, when the
 * factory for a URL is first created, and every builder that factory makes shares it.
 */
package cn.lorriren.network.api;

import android.text.TextUtils;

import cn.lorriren.utils.GsonAdapter;
import cn.lorriren.utils.MsgPackAdapter;
import cn.lorriren.utils.exception.DebugException;
import cn.lorriren.utils.property.PropertyProxy;

import java.util.HashMap;
import java.util.Map;

public final class ApiBeanFactory {

    /**
     * Keyed by base URL and touched only inside the synchronized getInstance, so each URL maps to
     * a single factory.
     */
    private static final Map<String, ApiBeanFactory> factories = new HashMap<>();
    /**
     * The default "3" is overwritten in getInstance with the PropertyProxy value before the
     * factory is stored in the map.
     */
    private CharSequence sourceFrom = "3";
    private String baseUrl;

    class BeanBuilder {
        protected String baseUrl;
        protected StringBuilder url;
        protected String originalPath;
        protected ApiBean.Method requestMethod;
        protected ApiBean.Body body;
        protected Map<String, String> params;
        protected boolean useMsgPack;

        BeanBuilder(String baseUrl) {

            this.baseUrl = baseUrl;
            this.url = new StringBuilder(baseUrl);
        }

        public BeanBuilder setMethod(ApiBean.Method method) {
            this.requestMethod = method;
            return this;
        }

        /**
         * Only the first body set is kept, and later calls are ignored. useMsgPack is read here to
         * choose between MessagePack and Gson, so it must be settled before this call.
         */
        public <R> BeanBuilder setBody(R body) {
            if (this.body == null) {
                if (this.useMsgPack) {
                    this.body = new ApiBean.Body<>(MsgPackAdapter.pack(body));
                } else {
                    this.body = new ApiBean.Body<>(GsonAdapter.toJson3(body));
                }
            }

            return this;
        }

        public <T> ApiBean<T> build(Class<T> modelClass) {
            if (!TextUtils.isEmpty(this.baseUrl) && !TextUtils.isEmpty(this.url)) {
                // params become the body only when no body was set, so an explicit body takes
                // precedence.
                if (this.params != null && this.body == null) {
                    this.body = new ApiBean.Body<>(this.params);
                }

                return new ApiBean<>(this.url.toString(), false, this.requestMethod, modelClass, this.body, this.useMsgPack);
            } else {
                throw new IllegalArgumentException("path is null!");
            }
        }

        public BeanBuilder setPath(String originalPath) {
            if (this.originalPath != null) {
                throw new IllegalStateException("a originalPath exists in current builder!");
            } else if (TextUtils.isEmpty(originalPath)) {
                throw new NullPointerException("originalPath has no content!");
            } else {
                if (!originalPath.startsWith("/")) {
                    this.url.append("/");
                }

                String path = ApiBeanFactory.this.replaceSourceFrom(originalPath);
                this.url.append(path);
                this.originalPath = path;
                return this;
            }
        }
    }

    public BeanBuilder newBuilder() {
        return new BeanBuilder(this.baseUrl);
    }

    private ApiBeanFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String replaceSourceFrom(String path) {
        return path.replace("${sourceFrom}", this.sourceFrom);
    }

    public static synchronized ApiBeanFactory getInstance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalArgumentException("base url has no content");
        } else {
            // Later calls with the same URL return the cached factory, which keeps the sourceFrom
            // value it was first given.
            if (!factories.containsKey(baseUrl)) {
                ApiBeanFactory factory = new ApiBeanFactory(baseUrl);
                factory.sourceFrom = PropertyProxy.getInstance().getSourceFrom();
                // If throwIt returns, the factory is still cached and used with the empty value.
                if (TextUtils.isEmpty(factory.sourceFrom)) {
                    DebugException.throwIt("source from is empty!!");
                }

                factories.put(baseUrl, factory);
                return factory;
            } else {
                return factories.get(baseUrl);
            }
        }
    }
}
