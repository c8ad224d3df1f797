/*
 * Maps five edit-side interfaces, such as IEditApi and IDraftHelper, to implementation class names
 * and serves those implementations by name. The constructor adds each name to getNames and pairs
 * each interface class with that name; getByName then takes the same name to the matching
 * provider, whose create builds the object. Field initializers run before the constructor body, so
 * every provider exists before any registration happens.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.ralmedor.edit.di.EditApiImpl;
import com.ralmedor.edit.draft.DraftHelperImpl;
import com.ralmedor.edit.export.img.ExporterDelegate;
import com.ralmedor.edit.settings.EffectSettingsImpl;
import com.ralmedor.edit.settings.SessionSettingImpl;
import com.ralmedor.editapi.IEditApi;
import com.ralmedor.editapi.export.IExporterApi;
import com.mimenix.container.session.config.ISessionSetting;
import com.mimenix.container.session.save.IDraftHelper;
import com.mimenix.libeffectapi.settings.IEffectSettings;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1326727677 extends ShopDelegate {
  /**
   * Like the four providers below, the anonymous get only calls create, which constructs a new
   * object on each call; whether callers share one EditApiImpl is left to the DoubleCheck.of
   * wrapper around it.
   */
  private final Provider editApiProvider = DoubleCheck.of(new Provider() {

    public EditApiImpl create() {
      return new EditApiImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider draftHelperProvider = DoubleCheck.of(new Provider() {

    public DraftHelperImpl create() {
      return new DraftHelperImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider exporterDelegateProvider = DoubleCheck.of(new Provider() {

    public ExporterDelegate create() {
      return new ExporterDelegate();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider effectSettingsProvider = DoubleCheck.of(new Provider() {

    public EffectSettingsImpl create() {
      return new EffectSettingsImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider sessionSettingProvider = DoubleCheck.of(new Provider() {

    public SessionSettingImpl create() {
      return new SessionSettingImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl1326727677() {
    this.getNames().add("com.ralmedor.edit.di.EditApiImpl");
    this.getNames().add("com.ralmedor.edit.draft.DraftHelperImpl");
    this.getNames().add("com.ralmedor.edit.export.img.ExporterDelegate");
    this.getNames().add("com.ralmedor.edit.settings.EffectSettingsImpl");
    this.getNames().add("com.ralmedor.edit.settings.SessionSettingImpl");
    // Each pair holds the implementation name first and null second; that first string is the
    // exact key getByName checks, so renaming one side without the other breaks the lookup.
    this.register(IEditApi.class,
        new Pair<String, String>("com.ralmedor.edit.di.EditApiImpl", null));
    this.register(IExporterApi.class,
        new Pair<String, String>("com.ralmedor.edit.export.img.ExporterDelegate", null));
    this.register(ISessionSetting.class,
        new Pair<String, String>("com.ralmedor.edit.settings.SessionSettingImpl", null));
    this.register(IDraftHelper.class,
        new Pair<String, String>("com.ralmedor.edit.draft.DraftHelperImpl", null));
    this.register(IEffectSettings.class,
        new Pair<String, String>("com.ralmedor.edit.settings.EffectSettingsImpl", null));
  }

  /**
   * The unchecked cast to T is erased at runtime, so a caller that asks for the wrong type gets a
   * ClassCastException when it uses the result as that type, not here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.ralmedor.edit.di.EditApiImpl") {
      return (T) this.editApiProvider.get();
    }
    if (name == "com.ralmedor.edit.draft.DraftHelperImpl") {
      return (T) this.draftHelperProvider.get();
    }
    if (name == "com.ralmedor.edit.export.img.ExporterDelegate") {
      return (T) this.exporterDelegateProvider.get();
    }
    if (name == "com.ralmedor.edit.settings.EffectSettingsImpl") {
      return (T) this.effectSettingsProvider.get();
    }
    if (name == "com.ralmedor.edit.settings.SessionSettingImpl") {
      return (T) this.sessionSettingProvider.get();
    }
    // Null and every unregistered name end here, because null is never reference-equal to a
    // literal.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // Only calls with no arguments are served: a null or empty args array falls through to
    // getByName, while createByName(name, 1) returns null without touching a provider.
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
