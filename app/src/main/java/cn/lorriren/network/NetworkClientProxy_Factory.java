/*
 * Dagger factory that produces a new NetworkClientProxy on each get, resolving the ITokenProvider
 * and GenericRequestBuilder providers at that moment. get, createInstance and the static
 * provideInstance share one construction path, passing the token provider first and the request
 * builder second. The factory keeps no state beyond the two providers it was built with.
 */
package cn.lorriren.network;

import cn.lorriren.user.domain.provider.ITokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkClientProxy_Factory implements Factory {
    private final Provider<GenericRequestBuilder> requestBuilder;
    private final Provider<ITokenProvider> tokenProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public NetworkClientProxy createInstance() {
        return provideInstance(this.tokenProvider, this.requestBuilder);
    }

    public NetworkClientProxy_Factory(Provider<ITokenProvider> tokenProvider, Provider<GenericRequestBuilder> requestBuilder) {
        this.tokenProvider = tokenProvider;
        this.requestBuilder = requestBuilder;
    }

    public static NetworkClientProxy_Factory newFactory(Provider<ITokenProvider> tokenProvider, Provider<GenericRequestBuilder> requestBuilder) {
        return new NetworkClientProxy_Factory(tokenProvider, requestBuilder);
    }

    public static NetworkClientProxy provideInstance(Provider<ITokenProvider> tokenProvider, Provider<GenericRequestBuilder> requestBuilder) {
        // Each call resolves both providers again, so the instances the proxy receives depend on
        // how those providers are bound.
        return new NetworkClientProxy(tokenProvider.get(), requestBuilder.get());
    }
}
