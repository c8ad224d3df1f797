/*
 * Dagger factory that builds a new GenericRequestBuilder on each get, taking the ITokenProvider
 * from its provider at that moment. get delegates to createInstance, which delegates to the static
 * provideInstance, so all three paths construct the builder the same way.
 */
package cn.lorriren.network;

import cn.lorriren.user.domain.provider.ITokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericRequestBuilder_Factory implements Factory {
    private final Provider<ITokenProvider> tokenProvider;

    public GenericRequestBuilder createInstance() {
        return provideInstance(this.tokenProvider);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public GenericRequestBuilder_Factory(Provider<ITokenProvider> tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public static GenericRequestBuilder_Factory newFactory(Provider<ITokenProvider> tokenProvider) {
        return new GenericRequestBuilder_Factory(tokenProvider);
    }

    /**
     * Calls tokenProvider.get() once per builder created.
     */
    public static GenericRequestBuilder provideInstance(Provider<ITokenProvider> tokenProvider) {
        return new GenericRequestBuilder(tokenProvider.get());
    }
}
