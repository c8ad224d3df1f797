/*
 * Dagger factory for SetCvEnable that holds providers for a CvMgrNew and a PeopleMgr. Each get()
 * constructs a new SetCvEnable from their current values. The static helpers do the same from
 * providers or from ready objects.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvMgrNew;
import cn.lorriren.domain.people.entity.PeopleMgr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCvEnable_Factory implements Factory<SetCvEnable> {
  private final Provider<CvMgrNew> cvMgrNewProvider;

  private final Provider<PeopleMgr> peopleMgrProvider;

  public SetCvEnable_Factory(Provider<CvMgrNew> cvMgrNewProvider,
      Provider<PeopleMgr> peopleMgrProvider) {
    this.cvMgrNewProvider = cvMgrNewProvider;
    this.peopleMgrProvider = peopleMgrProvider;
  }

  @Override
  public SetCvEnable get() {
    return provideInstance(cvMgrNewProvider, peopleMgrProvider);
  }

  public static SetCvEnable_Factory create(Provider<CvMgrNew> cvMgrNewProvider,
      Provider<PeopleMgr> peopleMgrProvider) {
    return new SetCvEnable_Factory(cvMgrNewProvider, peopleMgrProvider);
  }

  /**
   * Takes the two objects as given, in constructor order, without touching any provider.
   */
  public static SetCvEnable newSetCvEnable(CvMgrNew cvMgrNew, PeopleMgr peopleMgr) {
    return new SetCvEnable(cvMgrNew, peopleMgr);
  }

  public static SetCvEnable provideInstance(Provider<CvMgrNew> cvMgrNewProvider,
      Provider<PeopleMgr> peopleMgrProvider) {
    // Reads the CvMgrNew provider before the PeopleMgr provider.
    return new SetCvEnable(cvMgrNewProvider.get(), peopleMgrProvider.get());
  }
}
