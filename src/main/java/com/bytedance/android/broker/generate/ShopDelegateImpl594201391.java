/*
 * Binds StoryImpl to StoryApi in the broker and builds it by class name through a single provider;
 * requests carrying arguments get null.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.storyapi.StoryApi;
import com.bytedance.dreamina.storyimpl.spi.StoryImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl594201391 extends ShopDelegate {
  /**
   * The inner get constructs a new StoryImpl per call; the field holds what DoubleCheck.a returns
   * around it.
   */
  private final Provider<StoryImpl> storyImplProvider = DoubleCheck.a(new Provider<StoryImpl>() {
    public StoryImpl createStoryImpl() {
      return new StoryImpl();
    }

    @Override
    public StoryImpl get() {
      return createStoryImpl();
    }
  });

  public ShopDelegateImpl594201391() {
    getImplNames().add("com.bytedance.dreamina.storyimpl.spi.StoryImpl");
    registerImpl(StoryApi.class, new Pair("com.bytedance.dreamina.storyimpl.spi.StoryImpl", (Object)null));
  }

  @Override
  public final <T> T getImpl(String className) {
    // Only the identical interned literal matches; any other string, or null, yields null.
    return (className == "com.bytedance.dreamina.storyimpl.spi.StoryImpl") ? (T)storyImplProvider.get() : null;
  }

  @Override
  public final <T> T getImplWithArgs(String className, Object... args) {
    return (args == null || args.length == 0) ? getImpl(className) : null;
  }
}
