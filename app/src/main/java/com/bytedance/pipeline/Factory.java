/*
 * Builds interceptor chains from a list of pipes, starting at index zero over an unmodifiable copy
 * so later edits to the caller's list do not reach the chain. A null factory falls back to the
 * default one.
 */
package com.bytedance.pipeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * pipeline factory
 */
public class Factory {

    public static <IN> Chain<IN> create(List<Pipe> pipes, InterceptorFactory factory) {
        return create(pipes, factory, null);
    }

    static <IN> Chain<IN> create(List<Pipe> pipes, InterceptorFactory factory, Interceptor parentInterceptor) {
        if (pipes == null) {
            throw new IllegalArgumentException("interceptors == null !");
        }

        if (factory == null) {
            factory = new InterceptorFactory.DefaultInterceptorFactory();
        }

        return new RealInterceptorChain(Collections.unmodifiableList(new ArrayList<>(pipes)), 0, factory, parentInterceptor);
    }

    static <IN> Chain<IN> createNested(List<Pipe> pipes, Chain chain, Interceptor parentInterceptor) {
        if (pipes == null) {
            throw new IllegalArgumentException("interceptors == null !");
        }

        // The outer chain must be a RealInterceptorChain because it is cast to reach its factory
        // and attributes. The nested chain reuses that factory and is given the outer attributes
        // so branch steps can read the same keys.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        InterceptorFactory factory = realChain.interceptorFactory;
        if (factory == null) {
            factory = new InterceptorFactory.DefaultInterceptorFactory();
        }

        RealInterceptorChain nestedChain = new RealInterceptorChain(Collections.unmodifiableList(new ArrayList<>(pipes)), 0, factory, parentInterceptor);
        nestedChain.setAttributes(realChain.getAttributes());

        return nestedChain;
    }
}
