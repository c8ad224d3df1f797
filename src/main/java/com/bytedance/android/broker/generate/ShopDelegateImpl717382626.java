/*
 * Binds MediaServiceImpl to IMediaService in the broker and builds it by class name; a lookup with
 * arguments returns null.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.mimenix.core.api.IMediaService;
import com.mimenix.libmedia.MediaServiceImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl717382626 extends ShopDelegate {
  private final Provider<MediaServiceImpl> mediaServiceImplProvider = DoubleCheck.a(new Provider<MediaServiceImpl>() {
    public MediaServiceImpl createMediaServiceImpl() {
      return new MediaServiceImpl();
    }

    @Override
    public MediaServiceImpl get() {
      return createMediaServiceImpl();
    }
  });

  public ShopDelegateImpl717382626() {
    getImplNames().add("com.mimenix.libmedia.MediaServiceImpl");
    // The name in the Pair is the key getImpl checks, which links this binding to
    // mediaServiceImplProvider.
    registerImpl(IMediaService.class, new Pair("com.mimenix.libmedia.MediaServiceImpl", (Object)null));
  }

  @Override
  public final <T> T getImpl(String className) {
    // The comparison is by reference, so a string equal in content but built at runtime returns
    // null.
    return (className == "com.mimenix.libmedia.MediaServiceImpl") ? (T)mediaServiceImplProvider.get() : null;
  }

  @Override
  public final <T> T getImplWithArgs(String className, Object... args) {
    return (args == null || args.length == 0) ? getImpl(className) : null;
  }
}
