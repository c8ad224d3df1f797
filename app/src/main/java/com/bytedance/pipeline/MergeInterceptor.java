package com.bytedance.pipeline;

/**
 * placed at the end of a branch to continue the outer chain after it
 */
public class MergeInterceptor extends Interceptor {

    /**
     * passes the input through unchanged
     */
    @Override
    public Object intercept(Chain chain, Object in) throws Throwable {
        // The returned input is the value the branch passes to the outer chain's proceed.
        return in;
    }
}
