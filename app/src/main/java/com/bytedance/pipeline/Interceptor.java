package com.bytedance.pipeline;

import com.bytedance.pipeline.listener.EventListener;

import java.util.concurrent.atomic.AtomicLong;

/**
 * interceptor template, intercept input,
 * pre-process, post-process, notify something else
 * concrete interceptor must extend Interceptor
 */
public abstract class Interceptor<IN, OUT> {

    /**
     * A single counter shared by every interceptor. Only interceptors without a parent draw from
     * it.
     */
    private static AtomicLong idCounter = new AtomicLong();
    private long pipelineId;
    // chain the interceptor runs in
    private Chain chain;
    // input of interceptor
    IN input;
    // output of interceptor
    OUT output;
    // event listeners
    private EventListener eventListener;
    // parent interceptor, or null
    Interceptor parentInterceptor;

    /**
     * get interceptor chain where the interceptor locates
     *
     * @return Chain
     */
    protected Chain getChain() {
        return chain;
    }

    /**
     * takes the parent's pipeline id, or a new one if there is no parent
     */
    private void assignPipelineId() {
        if (parentInterceptor != null) {
            this.pipelineId = parentInterceptor.pipelineId;
        } else {
            this.pipelineId = idCounter.getAndIncrement();
            // Once the counter passes Long.MAX_VALUE, getAndIncrement returns negative values, so
            // id exhaustion is reported instead of reusing ids.
            if (this.pipelineId < 0) {
                throw new RuntimeException("Pipeline ID use up!");
            }
        }
    }

    final void init(Chain chain, Interceptor parentInterceptor,
              IN input, EventListener eventListener, Object[] args) {
        // getChain and the event callbacks see this wrapper rather than the chain passed in.
        this.chain = new UnProceedChain<IN>(chain);
        this.parentInterceptor = parentInterceptor;
        this.input = input;
        this.eventListener = eventListener;
        // The parent must be set before the id is assigned, so children share their parent's id.
        // setArgs runs last, after the chain and input are in place.
        this.assignPipelineId();
        this.setArgs(args);
    }

    protected void setArgs(Object... args) {
    }

    /**
     * override this method when implementing concrete Interceptor
     *
     * @param chain the Interceptor Chain
     * @param in    the input pipeline received
     * @return the object needed by next Interceptor output
     * @throws Throwable exception
     */
    public abstract Object intercept(Chain<OUT> chain, IN in) throws Throwable;

    /**
     * Every dispatch method is a no-op when no listener was configured.
     */
    final void dispatchStart() {
        if (eventListener == null) {
            return;
        }
        eventListener.onStart(this.chain, this);
    }

    final void dispatchFinish() {
        if (eventListener == null) {
            return;
        }
        eventListener.onFinish(this.chain, this);
    }

    final void dispatchEnd() {
        if (eventListener == null) {
            return;
        }
        eventListener.onEnd(this.chain, this);
    }

    final void dispatchCancel(Throwable throwable) {
        if (eventListener == null) {
            return;
        }
        eventListener.onCancel(this.chain, this, throwable);
    }

    final void dispatchError(Throwable throwable) {
        if (eventListener == null) {
            return;
        }
        eventListener.onError(this.chain, this, throwable);
    }

    /**
     * reports an error raised outside the interceptor
     *
     * @param throwable error
     */
    public final void dispatchFailure(Throwable throwable) {
        if (eventListener == null) {
            return;
        }
        eventListener.onFailure(this.chain, this, throwable);
    }
}
