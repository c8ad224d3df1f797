/*
 * Dagger Factory that builds ExecCvTask from a CvStore provider and a CvSdkRepository provider.
 * get goes through provideInstance, which resolves both on every call, so each get yields a new
 * ExecCvTask with its own isWorking flag.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecCvTask_Factory implements Factory<ExecCvTask> {
    private final Provider<CvStore> cvStoreProvider;

    private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

    @Override
    public ExecCvTask get() {
        return provideInstance(
                cvStoreProvider,
                cvSdkRepositoryProvider);
    }

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public ExecCvTask_Factory(Provider<CvStore> cvStoreProvider,
                              Provider<CvSdkRepository> cvSdkRepositoryProvider) {
        this.cvStoreProvider = cvStoreProvider;
        this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
    }

    /**
     * Returns a new factory per call without calling either provider.
     */
    public static ExecCvTask_Factory create(Provider<CvStore> cvStoreProvider,
                                            Provider<CvSdkRepository> cvSdkRepositoryProvider) {
        return new ExecCvTask_Factory(cvStoreProvider,
                cvSdkRepositoryProvider
        );
    }

    /**
     * Builds from already-resolved dependencies, bypassing the providers.
     */
    public static ExecCvTask newExecCvTask(CvStore cvStore,
                                           CvSdkRepository cvSdkRepository) {
        return new ExecCvTask(
                cvStore,
                cvSdkRepository);
    }

    /**
     * Arguments evaluate left to right, so cvStoreProvider is called first.
     */
    public static ExecCvTask provideInstance(Provider<CvStore> cvStoreProvider,
                                             Provider<CvSdkRepository> cvSdkRepositoryProvider) {
        return new ExecCvTask(
                cvStoreProvider.get(),
                cvSdkRepositoryProvider.get());
    }
}
