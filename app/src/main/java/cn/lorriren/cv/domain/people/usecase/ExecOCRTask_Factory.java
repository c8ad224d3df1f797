/*
 * Dagger Factory that builds an ExecOCRTask from providers of CvStore and CvSdkRepository. get
 * delegates to provideInstance, which pulls a dependency from each provider on every call, so each
 * get returns a new task with its own isWorking flag and progress subject.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecOCRTask_Factory implements Factory<ExecOCRTask> {
  private final Provider<CvStore> cvStoreProvider;

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  public ExecOCRTask_Factory(
      Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    this.cvStoreProvider = cvStoreProvider;
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
  }

  @Override
  public ExecOCRTask get() {
    return provideInstance(cvStoreProvider, cvSdkRepositoryProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ExecOCRTask_Factory create(
      Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new ExecOCRTask_Factory(cvStoreProvider, cvSdkRepositoryProvider);
  }

  /**
   * Builds the task from instances already in hand, bypassing the providers.
   */
  public static ExecOCRTask newExecOCRTask(CvStore cvStore, CvSdkRepository cvSdkRepository) {
    return new ExecOCRTask(cvStore, cvSdkRepository);
  }

  public static ExecOCRTask provideInstance(
      Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new ExecOCRTask(cvStoreProvider.get(), cvSdkRepositoryProvider.get());
  }
}
