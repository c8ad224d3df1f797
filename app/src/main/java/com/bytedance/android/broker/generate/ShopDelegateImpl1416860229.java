/*
 * Binds five story-side interfaces (StoryApi, RealPersonRoleApi, StoryVideoPlayerApi,
 * UserSettingsApi and AgentPersonalizationAccountApi) to implementation names and serves each
 * implementation by that name. Construction first fills the five provider fields; the constructor
 * then lists the names and registers each interface against one name, and getByName routes a name
 * to its provider. Every implementation is built with a no-argument constructor, so none of them
 * receives dependencies from this class.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.storyapi.AgentPersonalizationAccountApi;
import com.bytedance.dreamina.storyapi.RealPersonRoleApi;
import com.bytedance.dreamina.storyapi.StoryApi;
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi;
import com.bytedance.dreamina.storyapi.UserSettingsApi;
import com.bytedance.dreamina.storyimpl.spi.AgentPersonalizationAccountApiImpl;
import com.bytedance.dreamina.storyimpl.spi.RealPersonRoleApiImpl;
import com.bytedance.dreamina.storyimpl.spi.StoryImpl;
import com.bytedance.dreamina.storyimpl.spi.StoryVideoPlayerApiImpl;
import com.bytedance.dreamina.storyimpl.spi.UserSettingsApiImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1416860229 extends ShopDelegate {
  /**
   * Each provider's get delegates to create, which constructs a new instance on every call; any
   * caching belongs to the DoubleCheck.of wrapper, and the get that getByName reaches is the
   * wrapper's.
   */
  private final Provider agentPersonalizationAccountApiProvider = DoubleCheck.of(new Provider() {

    public AgentPersonalizationAccountApiImpl create() {
      return new AgentPersonalizationAccountApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider realPersonRoleApiProvider = DoubleCheck.of(new Provider() {

    public RealPersonRoleApiImpl create() {
      return new RealPersonRoleApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider storyProvider = DoubleCheck.of(new Provider() {

    public StoryImpl create() {
      return new StoryImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider storyVideoPlayerApiProvider = DoubleCheck.of(new Provider() {

    public StoryVideoPlayerApiImpl create() {
      return new StoryVideoPlayerApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider userSettingsApiProvider = DoubleCheck.of(new Provider() {

    public UserSettingsApiImpl create() {
      return new UserSettingsApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl1416860229() {
    // These five names are the same string literals used in the register pairs and in getByName,
    // and in Java equal string literals are one interned object, which is what lets the reference
    // checks below succeed.
    this.getNames().add("com.bytedance.dreamina.storyimpl.spi.AgentPersonalizationAccountApiImpl");
    this.getNames().add("com.bytedance.dreamina.storyimpl.spi.RealPersonRoleApiImpl");
    this.getNames().add("com.bytedance.dreamina.storyimpl.spi.StoryImpl");
    this.getNames().add("com.bytedance.dreamina.storyimpl.spi.StoryVideoPlayerApiImpl");
    this.getNames().add("com.bytedance.dreamina.storyimpl.spi.UserSettingsApiImpl");
    this.register(AgentPersonalizationAccountApi.class,
        new Pair<String, String>("com.bytedance.dreamina.storyimpl.spi.AgentPersonalizationAccountApiImpl", null));
    this.register(RealPersonRoleApi.class,
        new Pair<String, String>("com.bytedance.dreamina.storyimpl.spi.RealPersonRoleApiImpl", null));
    // StoryApi is paired with StoryImpl, a name that does not echo the interface; lookups go by
    // the pair's implementation name, so getByName must be called with the StoryImpl name, not
    // StoryApi's.
    this.register(StoryApi.class,
        new Pair<String, String>("com.bytedance.dreamina.storyimpl.spi.StoryImpl", null));
    this.register(StoryVideoPlayerApi.class,
        new Pair<String, String>("com.bytedance.dreamina.storyimpl.spi.StoryVideoPlayerApiImpl", null));
    this.register(UserSettingsApi.class,
        new Pair<String, String>("com.bytedance.dreamina.storyimpl.spi.UserSettingsApiImpl", null));
  }

  /**
   * Each branch tests reference identity in registration order and returns at the first hit; for
   * the StoryImpl name the first two tests fail and the third returns storyProvider.get() cast to
   * T.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.bytedance.dreamina.storyimpl.spi.AgentPersonalizationAccountApiImpl") {
      return (T) this.agentPersonalizationAccountApiProvider.get();
    }
    if (name == "com.bytedance.dreamina.storyimpl.spi.RealPersonRoleApiImpl") {
      return (T) this.realPersonRoleApiProvider.get();
    }
    if (name == "com.bytedance.dreamina.storyimpl.spi.StoryImpl") {
      return (T) this.storyProvider.get();
    }
    if (name == "com.bytedance.dreamina.storyimpl.spi.StoryVideoPlayerApiImpl") {
      return (T) this.storyVideoPlayerApiProvider.get();
    }
    if (name == "com.bytedance.dreamina.storyimpl.spi.UserSettingsApiImpl") {
      return (T) this.userSettingsApiProvider.get();
    }
    // Null or an unrecognized name returns null rather than throwing.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // A call carrying any argument returns null, since these providers take none; a null or empty
    // args array defers to getByName.
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
