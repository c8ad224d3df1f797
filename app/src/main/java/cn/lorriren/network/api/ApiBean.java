/*
 * Holds an immutable description of one HTTP request: the full URL, the verb, the model class the
 * response should be parsed into, an optional body, and whether that body is MessagePack-encoded.
 */
package cn.lorriren.network.api;

public class ApiBean<T> {
    public static class Body<R> {
        public int code;
        /**
         * Holds a MessagePack payload, a JSON string or a parameter map, depending on how the
         * factory's builder filled it.
         */
        public R content;

        public Body(R con) {
            this.content = con;
        }

        @Override
        public String toString() {
            return "";
        }
    }
    public final String url;
    public final boolean addCommonParam;
    public final Method requestMethod;
    public final Class<T> classOfModel;
    public final Body body;
    public final boolean useMsgPack;

    @Override
    public String toString() {
        return new StringBuffer("ApiBean{").append("url='").append(url).append('\'').append(", addCommonParam=").append(this.addCommonParam).append(", requestMethod=").append(this.requestMethod).append(", classOfModel=").append(this.classOfModel).append(", body=").append(this.body).append('}').toString();
    }

    public enum Method {
        GET, POST, DELETE, PATCH, PUT;
    }

    /**
     * Package-private, so instances come from ApiBeanFactory's builder, which always passes false
     * for addCommonParam.
     */
    ApiBean(String uri, boolean addCommonParam, Method method, Class<T> modelClass, Body body, boolean useMsgPack) {
        this.url = uri;
        this.addCommonParam = addCommonParam;
        this.requestMethod = method;
        this.classOfModel = modelClass;
        this.body = body;
        this.useMsgPack = useMsgPack;
    }
}
