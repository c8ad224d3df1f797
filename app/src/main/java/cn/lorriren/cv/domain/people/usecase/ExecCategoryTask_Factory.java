/*
 * Dagger Factory that builds ExecCategoryTask from a CvStore provider and a CvSdkRepository
 * provider. get resolves both through provideInstance on every call, so each get constructs a new
 * task, whose constructor recreates the debug log file.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecCategoryTask_Factory implements Factory<ExecCategoryTask> {
    private final Provider<CvStore> cvStoreProvider;

    private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

    @Override
    public ExecCategoryTask get() {
        return provideInstance(
                cvStoreProvider,
                cvSdkRepositoryProvider);
    }

    /**
     * Only stores the providers; resolution waits for get.
     */
    public ExecCategoryTask_Factory(Provider<CvStore> cvStoreProvider,
                                    Provider<CvSdkRepository> cvSdkRepositoryProvider) {
        this.cvStoreProvider = cvStoreProvider;
        this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
    }

    /**
     * Returns a new factory per call and calls neither provider.
     */
    public static ExecCategoryTask_Factory create(Provider<CvStore> cvStoreProvider,
                                                  Provider<CvSdkRepository> cvSdkRepositoryProvider) {
        return new ExecCategoryTask_Factory(cvStoreProvider,
                cvSdkRepositoryProvider
        );
    }

    /**
     * Builds from already-resolved dependencies, skipping the providers.
     */
    public static ExecCategoryTask newExecCategoryTask(CvStore cvStore,
                                                       CvSdkRepository cvSdkRepository) {
        return new ExecCategoryTask(
                cvStore,
                cvSdkRepository);
    }

    /**
     * Arguments evaluate left to right, so cvStoreProvider is called before
     * cvSdkRepositoryProvider.
     */
    public static ExecCategoryTask provideInstance(Provider<CvStore> cvStoreProvider,
                                                   Provider<CvSdkRepository> cvSdkRepositoryProvider) {
        return new ExecCategoryTask(
                cvStoreProvider.get(),
                cvSdkRepositoryProvider.get());
    }
}
