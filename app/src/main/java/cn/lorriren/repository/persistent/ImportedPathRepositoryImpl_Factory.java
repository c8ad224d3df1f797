/*
 * Dagger factory that builds ImportedPathRepositoryImpl from a SpaceDatabase provider. get
 * delegates to provideInstance, which fetches the database from the provider and constructs a new
 * repository on every call, and create is the static entry used to wire the factory.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportedPathRepositoryImpl_Factory implements Factory<ImportedPathRepositoryImpl> {
    private final Provider<SpaceDatabase> dbProvider;

    @Override
    public ImportedPathRepositoryImpl get() {
        return provideInstance(this.dbProvider);
    }

    public ImportedPathRepositoryImpl_Factory(Provider<SpaceDatabase> provider) {
        this.dbProvider = provider;
    }

    public static ImportedPathRepositoryImpl_Factory create(Provider<SpaceDatabase> provider) {
        return new ImportedPathRepositoryImpl_Factory(provider);
    }

    public static ImportedPathRepositoryImpl provideInstance(Provider<SpaceDatabase> provider) {
        return new ImportedPathRepositoryImpl(provider.get());
    }
}
