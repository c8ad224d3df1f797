/*
 * Steps through a list of interceptors: proceed hands an input to the next one, and attributes or
 * earlier interceptors and their outputs can be looked up by key or class.
 */
package com.bytedance.pipeline;

/**
 * a chain like linked-list splitting into several parts
 */
public interface Chain<IN> {

    <I> I getInterceptor(Class<? extends Interceptor<I, ?>> clazz);

    <O> O getInterceptorOutput(Class<? extends Interceptor<?, O>> clazz);

    Object getAttribute(String key);

    void setAttribute(String key, Object value);

    Object proceed(IN in) throws Exception;

    Object proceed() throws Exception;
}
