package com.bytedance.pipeline;

import java.lang.reflect.Constructor;

/**
 * Makes the interceptor of each pipe when a chain reaches it.
 */
public interface InterceptorFactory {
    Interceptor create(Class<? extends Interceptor> clazz) throws Exception;

    /**
     * Builds interceptors with their no-argument constructor.
     */
    class DefaultInterceptorFactory implements InterceptorFactory {
        @Override
        public Interceptor create(Class<? extends Interceptor> clazz) throws Exception {
            Constructor<? extends Interceptor> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
    }
}
