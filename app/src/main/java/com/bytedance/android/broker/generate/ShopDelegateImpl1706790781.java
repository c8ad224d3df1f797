/*
 * Serves three gallery-side implementations, GalleryLivePhoto, GalleryLocalApiServiceImpl and
 * AIShortsEntranceViewHolder, each paired with one interface. The constructor records the three
 * names and registers IGalleryLivePhoto, IGalleryLocalApiService and IAIShortsEntranceViewHolder
 * against them, and getByName maps a name to its provider. All three, including the view holder,
 * are built with no-argument constructors, so none receives a view or context from here.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.mimenix.gallery.api.IGalleryLivePhoto;
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService;
import com.mimenix.gallery.live.GalleryLivePhoto;
import com.mimenix.gallery.local.service.GalleryLocalApiServiceImpl;
import com.mimenix.gallery.ui.aishorts.AIShortsEntranceViewHolder;
import com.mimenix.gallery.ui.main.IAIShortsEntranceViewHolder;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1706790781 extends ShopDelegate {
  private final Provider galleryLivePhotoProvider = DoubleCheck.of(new Provider() {

    public GalleryLivePhoto create() {
      return new GalleryLivePhoto();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider galleryLocalApiServiceProvider = DoubleCheck.of(new Provider() {

    public GalleryLocalApiServiceImpl create() {
      return new GalleryLocalApiServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  /**
   * As with the two providers above, get defers to create, which makes a new object per call;
   * whether the view holder is shared between callers depends on DoubleCheck.of.
   */
  private final Provider aiShortsEntranceViewHolderProvider = DoubleCheck.of(new Provider() {

    public AIShortsEntranceViewHolder create() {
      return new AIShortsEntranceViewHolder();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl1706790781() {
    this.getNames().add("com.mimenix.gallery.live.GalleryLivePhoto");
    this.getNames().add("com.mimenix.gallery.local.service.GalleryLocalApiServiceImpl");
    this.getNames().add("com.mimenix.gallery.ui.aishorts.AIShortsEntranceViewHolder");
    this.register(IGalleryLivePhoto.class,
        new Pair<String, String>("com.mimenix.gallery.live.GalleryLivePhoto", null));
    this.register(IGalleryLocalApiService.class,
        new Pair<String, String>("com.mimenix.gallery.local.service.GalleryLocalApiServiceImpl", null));
    this.register(IAIShortsEntranceViewHolder.class,
        new Pair<String, String>("com.mimenix.gallery.ui.aishorts.AIShortsEntranceViewHolder", null));
  }

  /**
   * Tests run in registration order; for the AIShortsEntranceViewHolder name the first two
   * comparisons fail and the third returns the view holder cast to T.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.mimenix.gallery.live.GalleryLivePhoto") {
      return (T) this.galleryLivePhotoProvider.get();
    }
    if (name == "com.mimenix.gallery.local.service.GalleryLocalApiServiceImpl") {
      return (T) this.galleryLocalApiServiceProvider.get();
    }
    if (name == "com.mimenix.gallery.ui.aishorts.AIShortsEntranceViewHolder") {
      return (T) this.aiShortsEntranceViewHolderProvider.get();
    }
    // Null or any unregistered name returns null.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // None of these providers accepts arguments, so any non-empty args array returns null and the
    // no-argument form defers to getByName.
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
