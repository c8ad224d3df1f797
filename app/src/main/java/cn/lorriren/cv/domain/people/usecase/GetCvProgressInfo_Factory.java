/*
 * Dagger factory that creates GetCvProgressInfo from providers of CvMgrNew and LocalEntryStore,
 * querying both providers each time an instance is built.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvMgrNew;
import cn.lorriren.domain.core.model.LocalEntryStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCvProgressInfo_Factory implements Factory<GetCvProgressInfo> {
  private final Provider<CvMgrNew> cvMgrProvider;

  private final Provider<LocalEntryStore> localEntryStoreProvider;

  public GetCvProgressInfo_Factory(Provider<CvMgrNew> cvMgrProvider,
      Provider<LocalEntryStore> localEntryStoreProvider) {
    this.cvMgrProvider = cvMgrProvider;
    this.localEntryStoreProvider = localEntryStoreProvider;
  }

  @Override
  public GetCvProgressInfo get() {
    // Every call constructs a new GetCvProgressInfo; the factory keeps only the providers, never a
    // built instance.
    return provideInstance(cvMgrProvider, localEntryStoreProvider);
  }

  /**
   * Only stores the providers; nothing is requested from them here.
   */
  public static GetCvProgressInfo_Factory create(Provider<CvMgrNew> cvMgrProvider,
      Provider<LocalEntryStore> localEntryStoreProvider) {
    return new GetCvProgressInfo_Factory(cvMgrProvider, localEntryStoreProvider);
  }

  /**
   * Builds from ready instances without touching the providers.
   */
  public static GetCvProgressInfo newGetCvProgressInfo(CvMgrNew cvMgr,
      LocalEntryStore localEntryStore) {
    return new GetCvProgressInfo(cvMgr, localEntryStore);
  }

  public static GetCvProgressInfo provideInstance(Provider<CvMgrNew> cvMgrProvider,
      Provider<LocalEntryStore> localEntryStoreProvider) {
    return new GetCvProgressInfo(cvMgrProvider.get(), localEntryStoreProvider.get());
  }
}
