/*
 * Binds three media interfaces to their implementation classes and hands out instances of those
 * classes by implementation name. The constructor records each implementation name and registers
 * each interface against one of those names. getByName maps a name back to the provider field
 * built for that class, and createByName sends argument-free requests to getByName. Each provider
 * field wraps an anonymous factory in DoubleCheck.of during field initialization, so all three
 * exist before the constructor body runs.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.mimenix.core.api.IMediaService;
import com.mimenix.libmedia.ISimplePlayerManager;
import com.mimenix.libmedia.IVideoPlayerStrategy;
import com.mimenix.libmedia.MediaServiceImpl;
import com.mimenix.libmedia.SimplePlayerManagerVideoCutImpl;
import com.mimenix.libmedia.VideoPlayerStrategyVideoCutImpl;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * The unchecked warning is suppressed because the providers are raw and getByName casts their
 * plain Object result to whatever T the caller asks for.
 */
@SuppressWarnings("unchecked")
public final class ShopDelegateImpl355735075 extends ShopDelegate {
  /**
   * The inner create builds a new MediaServiceImpl each time it is called; whether that instance
   * is reused across get calls is left to DoubleCheck.of.
   */
  private final Provider mediaServiceProvider = DoubleCheck.of(new Provider() {
    public MediaServiceImpl create() {
      return new MediaServiceImpl();
    }

    // get forwards to create, so the raw Provider hands back the concrete type as a plain Object.
    @Override
    public Object get() {
      return create();
    }
  });

  private final Provider simplePlayerManagerProvider = DoubleCheck.of(new Provider() {
    public SimplePlayerManagerVideoCutImpl create() {
      return new SimplePlayerManagerVideoCutImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  private final Provider videoPlayerStrategyProvider = DoubleCheck.of(new Provider() {
    public VideoPlayerStrategyVideoCutImpl create() {
      return new VideoPlayerStrategyVideoCutImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl355735075() {
    // These names are the same literals getByName tests, so adding an implementation means
    // changing both places in step.
    getNames().add("com.mimenix.libmedia.MediaServiceImpl");
    getNames().add("com.mimenix.libmedia.SimplePlayerManagerVideoCutImpl");
    getNames().add("com.mimenix.libmedia.VideoPlayerStrategyVideoCutImpl");
    // The second slot of each Pair is null for all three registrations.
    register(IMediaService.class, new Pair("com.mimenix.libmedia.MediaServiceImpl", null));
    register(ISimplePlayerManager.class, new Pair("com.mimenix.libmedia.SimplePlayerManagerVideoCutImpl", null));
    register(IVideoPlayerStrategy.class, new Pair("com.mimenix.libmedia.VideoPlayerStrategyVideoCutImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    // Any name other than the three tested below falls through to null, so callers must check the
    // result.
    if (name == "com.mimenix.libmedia.MediaServiceImpl") {
      return (T) mediaServiceProvider.get();
    }

    if (name == "com.mimenix.libmedia.SimplePlayerManagerVideoCutImpl") {
      return (T) simplePlayerManagerProvider.get();
    }

    if (name == "com.mimenix.libmedia.VideoPlayerStrategyVideoCutImpl") {
      return (T) videoPlayerStrategyProvider.get();
    }
    return null;
  }

  /**
   * Example: createByName with SimplePlayerManagerVideoCutImpl's name and no arguments, or a null
   * array, reaches simplePlayerManagerProvider; the same call with one argument returns null,
   * since none of these classes is built from arguments.
   */
  @Override
  public final <T> T createByName(String name, Object... args) {
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
