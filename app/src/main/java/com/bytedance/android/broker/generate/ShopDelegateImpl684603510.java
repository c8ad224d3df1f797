/*
 * Binds four profile interfaces to three implementation classes and returns those classes by name.
 * AlbumProductPageApi and ProfileApi both register ProfileApiImpl, so requests through either
 * interface resolve to the same name and the same provider field. Each provider wraps a
 * no-argument factory in DoubleCheck.of. getByName picks the provider by exact implementation
 * name, and createByName serves only calls without arguments.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.albumapi.AlbumProductPageApi;
import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryApi;
import com.bytedance.pippit.profileapi.ProfileApi;
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageApi;
import com.bytedance.pippit.profileimpl.spi.ProfileApiImpl;
import com.bytedance.pippit.profileimpl.spi.ProfileInspirationPageApiImpl;
import com.bytedance.pippit.profileimpl.spi.ProfilePublishedStoryApiImpl;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl684603510 extends ShopDelegate {
  /**
   * Shared target of two interface registrations, AlbumProductPageApi and ProfileApi.
   */
  private final Provider profileApiProvider = DoubleCheck.of(new Provider() {
    public ProfileApiImpl create() {
      return new ProfileApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Serves ProfileInspirationPageApi only.
   */
  private final Provider profileInspirationPageApiProvider = DoubleCheck.of(new Provider() {
    public ProfileInspirationPageApiImpl create() {
      return new ProfileInspirationPageApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Serves ProfilePublishedStoryApi only.
   */
  private final Provider profilePublishedStoryApiProvider = DoubleCheck.of(new Provider() {
    public ProfilePublishedStoryApiImpl create() {
      return new ProfilePublishedStoryApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl684603510() {
    // Three names are recorded but four interfaces are registered, because one implementation
    // backs two interfaces.
    getNames().add("com.bytedance.pippit.profileimpl.spi.ProfileApiImpl");
    getNames().add("com.bytedance.pippit.profileimpl.spi.ProfileInspirationPageApiImpl");
    getNames().add("com.bytedance.pippit.profileimpl.spi.ProfilePublishedStoryApiImpl");
    // ProfileApiImpl is registered here and again for ProfileApi two lines below; both use the
    // same name string, so both resolve through profileApiProvider.
    register(AlbumProductPageApi.class, new Pair("com.bytedance.pippit.profileimpl.spi.ProfileApiImpl", null));
    register(ProfilePublishedStoryApi.class, new Pair("com.bytedance.pippit.profileimpl.spi.ProfilePublishedStoryApiImpl", null));
    register(ProfileApi.class, new Pair("com.bytedance.pippit.profileimpl.spi.ProfileApiImpl", null));
    register(ProfileInspirationPageApi.class, new Pair("com.bytedance.pippit.profileimpl.spi.ProfileInspirationPageApiImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    // Example: once AlbumProductPageApi resolves to ProfileApiImpl's name, this test returns
    // profileApiProvider.get(); an unknown name fails all three tests and returns null.
    if (name == "com.bytedance.pippit.profileimpl.spi.ProfileApiImpl") {
      return (T) profileApiProvider.get();
    }

    if (name == "com.bytedance.pippit.profileimpl.spi.ProfileInspirationPageApiImpl") {
      return (T) profileInspirationPageApiProvider.get();
    }

    if (name == "com.bytedance.pippit.profileimpl.spi.ProfilePublishedStoryApiImpl") {
      return (T) profilePublishedStoryApiProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // Non-empty arguments skip the lookup entirely and return null, even for a known name.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
