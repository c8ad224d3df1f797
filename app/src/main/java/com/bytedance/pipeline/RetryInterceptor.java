/*
 * Passes its input on down the chain. If that fails, it calls proceed again with the same input
 * for as long as shouldRetry accepts the latest error and retrying is enabled, then rethrows the
 * last error.
 */
package com.bytedance.pipeline;

public abstract class RetryInterceptor<IN, OUT> extends Interceptor<IN, OUT> {

    private boolean retryEnabled = true;

    private IN input2;

    protected final IN getInput() {
        return input2;
    }

    @Override
    protected void setArgs(Object... args) {
        super.setArgs(args);
        // The first init argument, when present, turns retrying on or off; with no arguments
        // retrying stays on.
        if (args != null && args.length > 0) {
            this.retryEnabled = (Boolean) args[0];
        }
    }

    protected abstract boolean shouldRetry(Throwable throwable);

    protected OUT readInput() {
        return (OUT) input2;
    }

    @Override
    public final Object intercept(Chain<OUT> chain, IN input) throws Throwable {
        input2 = input;
        try {
            return chain.proceed(this.readInput());
        } catch (RealInterceptorChain.ChainException ce) {
            return this.retryWith(chain, input2, ce.getCause());
        } catch (Throwable e) {
            return this.retryWith(chain, input2, e);
        }
    }

    private Object retryWith(Chain<OUT> chain, IN input, Throwable throwable) throws Throwable {
        while (this.shouldRetry(throwable) && retryEnabled) {
            try {
                return chain.proceed(this.readInput());
            } catch (RealInterceptorChain.ChainException ce) {
                throwable = ce.getCause();
            } catch (Throwable e) {
                throwable = e;
            }
        }
        throw throwable;
    }
}
