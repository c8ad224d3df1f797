/*
 * Dagger factory for GetSimilarAssets with a single dependency, an AssetExtraRepository provider.
 * Each get() yields a fresh GetSimilarAssets built from the provider's current value. The static
 * methods offer the same construction from a provider or from a plain repository.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.domain.core.repository.AssetExtraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimilarAssets_Factory implements Factory<GetSimilarAssets> {
  private final Provider<AssetExtraRepository> assetExtraRepositoryProvider;

  public GetSimilarAssets_Factory(Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    this.assetExtraRepositoryProvider = assetExtraRepositoryProvider;
  }

  @Override
  public GetSimilarAssets get() {
    return provideInstance(assetExtraRepositoryProvider);
  }

  /**
   * Only wraps the provider; nothing is fetched until get() is called.
   */
  public static GetSimilarAssets_Factory create(
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new GetSimilarAssets_Factory(assetExtraRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the repository.
   */
  public static GetSimilarAssets newGetSimilarAssets(AssetExtraRepository assetExtraRepository) {
    return new GetSimilarAssets(assetExtraRepository);
  }

  public static GetSimilarAssets provideInstance(
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new GetSimilarAssets(assetExtraRepositoryProvider.get());
  }
}
