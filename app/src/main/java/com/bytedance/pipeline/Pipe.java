package com.bytedance.pipeline;

import com.bytedance.pipeline.listener.EventListener;

/**
 * describes one interceptor of a pipeline: its class, event listener and init args
 */
public final class Pipe {

    // interceptor class
    Class<? extends Interceptor> interceptorClass;
    // event listeners
    private EventListener eventListener;
    // interceptor args, DO NOT modify
    private Object[] args;

    /**
     * get interceptor class
     *
     * @return interceptor class
     */
    Class<? extends Interceptor> getInterceptorClass() {
        return interceptorClass;
    }

    /**
     * interceptor events
     *
     * @return interceptor events listener
     */
    EventListener getEventListener() {
        return eventListener;
    }

    /**
     * interceptor init parameters
     *
     * @return init parameters
     */
    Object[] getArgs() {
        return args;
    }

    /**
     * Instances come only from Builder.build.
     */
    private Pipe(Builder builder) {
        this.interceptorClass = builder.interceptorClass;
        this.eventListener = builder.eventListener;
        // The array is kept by reference, not copied, so changing it after build changes this
        // pipe.
        this.args = builder.args;
        // Checked again here because the Builder fields are public and can be set without going
        // through the setter.
        if (this.interceptorClass == null) {
            throw new IllegalArgumentException("Interceptor class == null");
        }
    }

    /**
     * builder class of pipeline
     */
    public static final class Builder {
        /**
         * interceptor class
         */
        public Class<? extends Interceptor> interceptorClass;
        /**
         * interceptor events listener
         */
        public EventListener eventListener;
        /**
         * interceptor parameters
         */
        public Object[] args;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        public Pipe build() {
            return new Pipe(this);
        }

        /**
         * set event listener
         *
         * @param eventListener pipeline events listener
         * @return Builder
         */
        public Builder setEventListener(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        /**
         * set interceptor class
         *
         * @param interceptorClass interceptor class
         * @return Builder of pipeline
         */
        public Builder setInterceptorClass(Class<? extends Interceptor> interceptorClass) {
            if (interceptorClass == null) {
                throw new IllegalArgumentException("interceptor class == null");
            }
            this.interceptorClass = interceptorClass;
            return this;
        }

        /**
         * set interceptor parameters
         *
         * @param args parameters
         * @return Builder of pipeline
         */
        public Builder setArgs(Object... args) {
            // Null is rejected here. If setArgs is never called, args stays null, which
            // RetryInterceptor accepts and SubBranchInterceptor rejects.
            if (args == null) {
                throw new IllegalArgumentException("args == null");
            }
            this.args = args;
            return this;
        }
    }
}
