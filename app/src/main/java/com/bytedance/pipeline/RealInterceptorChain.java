package com.bytedance.pipeline;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the pipes from index on: each proceed builds the interceptor of the current pipe and hands
 * it the chain of the pipes after it. Past the last pipe, proceed returns its input. A throwable
 * from an interceptor reaches the callers upstream wrapped once in a ChainException.
 */
final class RealInterceptorChain<IN> implements Chain<IN> {
    private final List<Pipe> pipes;
    private final int index;
    final InterceptorFactory interceptorFactory;
    private final Interceptor parentInterceptor;
    private Map<String, Object> attributes = new ConcurrentHashMap<>();
    private Map<Class, Interceptor> interceptors = new ConcurrentHashMap<>();
    // the interceptor whose proceed call reached this chain, or null at the start
    private Interceptor previous;
    private IN lastInput;

    RealInterceptorChain(List<Pipe> pipes, int index, InterceptorFactory interceptorFactory, Interceptor parentInterceptor) {
        this.pipes = pipes;
        this.index = index;
        this.interceptorFactory = interceptorFactory;
        this.parentInterceptor = parentInterceptor;
    }

    Map<String, Object> getAttributes() {
        return attributes;
    }

    void setAttributes(Map<String, Object> attributes) {
        this.attributes.putAll(attributes);
    }

    @Override
    public <I> I getInterceptor(Class<? extends Interceptor<I, ?>> clazz) {
        Interceptor interceptor = interceptors.get(clazz);
        return interceptor == null ? null : (I) interceptor.input;
    }

    @Override
    public <O> O getInterceptorOutput(Class<? extends Interceptor<?, O>> clazz) {
        Interceptor interceptor = interceptors.get(clazz);
        return interceptor == null ? null : (O) interceptor.output;
    }

    @Override
    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    @Override
    public void setAttribute(String key, Object value) {
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }

    @Override
    public Object proceed() throws Exception {
        return proceed(lastInput);
    }

    @Override
    public Object proceed(IN in) throws Exception {
        lastInput = in;
        if (previous != null) {
            previous.dispatchFinish();
        }
        if (index >= pipes.size()) {
            return in;
        }
        Pipe pipe = pipes.get(index);
        Interceptor interceptor = interceptorFactory.create(pipe.getInterceptorClass());
        RealInterceptorChain next = new RealInterceptorChain(pipes, index + 1, interceptorFactory, parentInterceptor);
        next.attributes = attributes;
        next.interceptors = interceptors;
        next.previous = interceptor;
        next.lastInput = in;
        interceptor.init(next, parentInterceptor, in, pipe.getEventListener(), pipe.getArgs());
        interceptors.put(pipe.getInterceptorClass(), interceptor);
        interceptor.dispatchStart();
        Object out;
        try {
            out = interceptor.intercept(next, in);
        } catch (ChainException e) {
            throw e;
        } catch (Throwable t) {
            interceptor.dispatchError(t);
            throw new ChainException(t);
        }
        interceptor.output = out;
        interceptor.dispatchEnd();
        return out;
    }

    /**
     * Carries a throwable of an interceptor up the chain; its cause is the original.
     */
    static final class ChainException extends RuntimeException {
        ChainException(Throwable cause) {
            super(cause);
        }
    }
}
