/*
 * Dagger factory that builds PathMd5RepositoryImpl from an AppDatabase provider. get delegates to
 * provideInstance, which fetches the database from the provider and constructs a new repository
 * each time it is called, while create is the static entry for wiring the factory.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathMd5RepositoryImpl_Factory implements Factory<PathMd5RepositoryImpl> {
    private final Provider<AppDatabase> dbProvider;

    @Override
    public PathMd5RepositoryImpl get() {
        return provideInstance(this.dbProvider);
    }

    public PathMd5RepositoryImpl_Factory(Provider<AppDatabase> provider) {
        this.dbProvider = provider;
    }

    public static PathMd5RepositoryImpl_Factory create(Provider<AppDatabase> provider) {
        return new PathMd5RepositoryImpl_Factory(provider);
    }

    public static PathMd5RepositoryImpl provideInstance(Provider<AppDatabase> provider) {
        return new PathMd5RepositoryImpl(provider.get());
    }
}
