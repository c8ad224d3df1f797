/*
 * Pipeline stage that does no work of its own and passes its input straight to the next
 * interceptor.
 */
package com.bytedance.geckox.interceptors;

import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;

public class InitInterceptor extends Interceptor<Object, Object> {

    @Override
    protected void setArgs(Object... args) {
        super.setArgs(args);
    }

    @Override
    public Object intercept(Chain<Object> chain, Object in) throws Throwable {
        // The result is whatever the rest of the chain returns.
        return chain.proceed(in);
    }
}
