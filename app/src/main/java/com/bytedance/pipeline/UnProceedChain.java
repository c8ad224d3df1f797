/*
 * Wraps another chain and forwards every call to it unchanged, including both proceed overloads;
 * interceptors are given this wrapper rather than the chain itself.
 */
package com.bytedance.pipeline;

import java.io.Serializable;

/**
 * wraps a chain and delegates every call to it
 */
final class UnProceedChain<IN> implements Chain<IN>, Serializable {

    /**
     * Set once in the constructor and not null-checked, so a null delegate fails on the first
     * forwarded call.
     */
    private Chain<IN> delegate;

    public UnProceedChain(Chain<IN> delegate) {
        this.delegate = delegate;
    }

    @Override
    public <I> I getInterceptor(Class<? extends Interceptor<I, ?>> clazz) {
        return delegate.getInterceptor(clazz);
    }

    @Override
    public <O> O getInterceptorOutput(Class<? extends Interceptor<?, O>> clazz) {
        return delegate.getInterceptorOutput(clazz);
    }

    @Override
    public Object getAttribute(String key) {
        return delegate.getAttribute(key);
    }

    @Override
    public void setAttribute(String key, Object value) {
        delegate.setAttribute(key, value);
    }

    @Override
    public Object proceed(IN in) throws Exception {
        return delegate.proceed(in);
    }

    @Override
    public Object proceed() throws Exception {
        return delegate.proceed();
    }
}
