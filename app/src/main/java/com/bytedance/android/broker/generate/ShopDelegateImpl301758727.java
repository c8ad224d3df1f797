/*
 * Wires eleven host-side implementations to fourteen interfaces and serves each implementation by
 * its class name. The constructor lists the eleven names, then registers every interface against
 * one of them, so several interfaces can share an implementation: LoginServiceImpl backs three and
 * GeckoConfigImpl two. getByName turns a registered name into the output of its provider, and
 * because the lookup goes by implementation name, every interface bound to LoginServiceImpl
 * reaches the same loginServiceProvider. Providers are initialized as fields before the
 * constructor body runs.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService;
import com.bytedance.dreamina.account.AccountUpdateListener;
import com.bytedance.dreamina.gecko.IGeckoConfig;
import com.bytedance.dreamina.gecko.config.GeckoConfig;
import com.bytedance.dreamina.libpush.api.IPushSchemeProvider;
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl;
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService;
import com.ralmedor.host.init.config.GeckoConfigImpl;
import com.ralmedor.host.init.config.HostEnv;
import com.ralmedor.host.init.config.LynxProviderSetting;
import com.ralmedor.host.push.PushSchemeProviderImpl;
import com.ralmedor.host.report.ReporterCommonParamsControlImpl;
import com.ralmedor.host.settings.DynamicSettingsServiceImpl;
import com.ralmedor.host.settings.GallerySettingsImpl;
import com.ralmedor.host.settings.UGSyncPublishSettingsServiceImpl;
import com.ralmedor.host.settings.VESettingsImpl;
import com.ralmedor.host.utils.LoginServiceImpl;
import com.ralmedor.host.utils.SchemeConfigImpl;
import com.ralmedor.main.precondition.ISchemeConfig;
import com.mimenix.core.api.FlavorLoginService;
import com.mimenix.core.api.LoginService;
import com.mimenix.core.context.IHostEnv;
import com.mimenix.gallery.api.GallerySettings;
import com.mimenix.lynx.config.LynxProvider;
import com.mimenix.ve.api.VESettings;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl301758727 extends ShopDelegate {
  /**
   * Like the ten providers below, get only forwards to create, which calls a no-argument
   * constructor and returns a new object; any reuse of one instance across calls is decided by the
   * DoubleCheck.of wrapper, not by this code.
   */
  private final Provider geckoConfigProvider = DoubleCheck.of(new Provider() {

    public GeckoConfigImpl create() {
      return new GeckoConfigImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  /**
   * HostEnv is registered under IHostEnv, but its provider is reached only through the HostEnv
   * name, never through the interface's own name.
   */
  private final Provider hostEnvProvider = DoubleCheck.of(new Provider() {

    public HostEnv create() {
      return new HostEnv();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  /**
   * LynxProviderSetting is the implementation registered for LynxProvider, so a lookup for
   * LynxProvider resolves to this provider through the LynxProviderSetting name.
   */
  private final Provider lynxProviderSettingProvider = DoubleCheck.of(new Provider() {

    public LynxProviderSetting create() {
      return new LynxProviderSetting();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider pushSchemeProviderProvider = DoubleCheck.of(new Provider() {

    public PushSchemeProviderImpl create() {
      return new PushSchemeProviderImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider reporterCommonParamsControlProvider = DoubleCheck.of(new Provider() {

    public ReporterCommonParamsControlImpl create() {
      return new ReporterCommonParamsControlImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider dynamicSettingsServiceProvider = DoubleCheck.of(new Provider() {

    public DynamicSettingsServiceImpl create() {
      return new DynamicSettingsServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider gallerySettingsProvider = DoubleCheck.of(new Provider() {

    public GallerySettingsImpl create() {
      return new GallerySettingsImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider ugSyncPublishSettingsServiceProvider = DoubleCheck.of(new Provider() {

    public UGSyncPublishSettingsServiceImpl create() {
      return new UGSyncPublishSettingsServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider veSettingsProvider = DoubleCheck.of(new Provider() {

    public VESettingsImpl create() {
      return new VESettingsImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  /**
   * This provider serves all three interfaces bound to LoginServiceImpl (AccountUpdateListener,
   * FlavorLoginService and LoginService), so they share whatever instance DoubleCheck.of hands
   * back.
   */
  private final Provider loginServiceProvider = DoubleCheck.of(new Provider() {

    public LoginServiceImpl create() {
      return new LoginServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });
  private final Provider schemeConfigProvider = DoubleCheck.of(new Provider() {

    public SchemeConfigImpl create() {
      return new SchemeConfigImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl301758727() {
    // The eleven names are the same literals used in the pairs and in getByName; equal literals
    // are one interned String object each, which the reference checks in getByName require.
    this.getNames().add("com.ralmedor.host.init.config.GeckoConfigImpl");
    this.getNames().add("com.ralmedor.host.init.config.HostEnv");
    this.getNames().add("com.ralmedor.host.init.config.LynxProviderSetting");
    this.getNames().add("com.ralmedor.host.push.PushSchemeProviderImpl");
    this.getNames().add("com.ralmedor.host.report.ReporterCommonParamsControlImpl");
    this.getNames().add("com.ralmedor.host.settings.DynamicSettingsServiceImpl");
    this.getNames().add("com.ralmedor.host.settings.GallerySettingsImpl");
    this.getNames().add("com.ralmedor.host.settings.UGSyncPublishSettingsServiceImpl");
    this.getNames().add("com.ralmedor.host.settings.VESettingsImpl");
    this.getNames().add("com.ralmedor.host.utils.LoginServiceImpl");
    this.getNames().add("com.ralmedor.host.utils.SchemeConfigImpl");
    // Registration order differs from the name list and repeats LoginServiceImpl and
    // GeckoConfigImpl; neither order nor repetition matters to getByName, which only ever sees the
    // implementation name.
    this.register(IUGSyncPublishSettingsService.class,
        new Pair<String, String>("com.ralmedor.host.settings.UGSyncPublishSettingsServiceImpl", null));
    this.register(AccountUpdateListener.class,
        new Pair<String, String>("com.ralmedor.host.utils.LoginServiceImpl", null));
    // IGeckoConfig and GeckoConfig both point at GeckoConfigImpl, so either interface reaches
    // geckoConfigProvider.
    this.register(IGeckoConfig.class,
        new Pair<String, String>("com.ralmedor.host.init.config.GeckoConfigImpl", null));
    this.register(GeckoConfig.class,
        new Pair<String, String>("com.ralmedor.host.init.config.GeckoConfigImpl", null));
    this.register(IPushSchemeProvider.class,
        new Pair<String, String>("com.ralmedor.host.push.PushSchemeProviderImpl", null));
    this.register(IReporterCommonParamsControl.class,
        new Pair<String, String>("com.ralmedor.host.report.ReporterCommonParamsControlImpl", null));
    this.register(DynamicSettingsService.class,
        new Pair<String, String>("com.ralmedor.host.settings.DynamicSettingsServiceImpl", null));
    this.register(ISchemeConfig.class,
        new Pair<String, String>("com.ralmedor.host.utils.SchemeConfigImpl", null));
    // FlavorLoginService and LoginService join AccountUpdateListener on LoginServiceImpl, making
    // it the only name registered three times.
    this.register(FlavorLoginService.class,
        new Pair<String, String>("com.ralmedor.host.utils.LoginServiceImpl", null));
    this.register(LoginService.class,
        new Pair<String, String>("com.ralmedor.host.utils.LoginServiceImpl", null));
    this.register(IHostEnv.class,
        new Pair<String, String>("com.ralmedor.host.init.config.HostEnv", null));
    this.register(GallerySettings.class,
        new Pair<String, String>("com.ralmedor.host.settings.GallerySettingsImpl", null));
    this.register(LynxProvider.class,
        new Pair<String, String>("com.ralmedor.host.init.config.LynxProviderSetting", null));
    this.register(VESettings.class,
        new Pair<String, String>("com.ralmedor.host.settings.VESettingsImpl", null));
  }

  /**
   * Walks the eleven names in list order and returns at the first identical reference; for the
   * LoginServiceImpl name the first nine checks fail and the tenth returns
   * loginServiceProvider.get() cast to T, while SchemeConfigImpl needs all eleven.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.ralmedor.host.init.config.GeckoConfigImpl") {
      // The cast to T is unchecked and erased, so asking for a type GeckoConfigImpl does not
      // implement, such as VESettings, throws ClassCastException where the caller uses the result
      // as that type.
      return (T) this.geckoConfigProvider.get();
    }
    if (name == "com.ralmedor.host.init.config.HostEnv") {
      return (T) this.hostEnvProvider.get();
    }
    if (name == "com.ralmedor.host.init.config.LynxProviderSetting") {
      return (T) this.lynxProviderSettingProvider.get();
    }
    if (name == "com.ralmedor.host.push.PushSchemeProviderImpl") {
      return (T) this.pushSchemeProviderProvider.get();
    }
    if (name == "com.ralmedor.host.report.ReporterCommonParamsControlImpl") {
      return (T) this.reporterCommonParamsControlProvider.get();
    }
    if (name == "com.ralmedor.host.settings.DynamicSettingsServiceImpl") {
      return (T) this.dynamicSettingsServiceProvider.get();
    }
    if (name == "com.ralmedor.host.settings.GallerySettingsImpl") {
      return (T) this.gallerySettingsProvider.get();
    }
    if (name == "com.ralmedor.host.settings.UGSyncPublishSettingsServiceImpl") {
      return (T) this.ugSyncPublishSettingsServiceProvider.get();
    }
    if (name == "com.ralmedor.host.settings.VESettingsImpl") {
      return (T) this.veSettingsProvider.get();
    }
    if (name == "com.ralmedor.host.utils.LoginServiceImpl") {
      return (T) this.loginServiceProvider.get();
    }
    if (name == "com.ralmedor.host.utils.SchemeConfigImpl") {
      return (T) this.schemeConfigProvider.get();
    }
    // Null, unregistered names and equal strings that are not the interned literals all return
    // null instead of throwing.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // No provider here accepts arguments, so any non-empty args array returns null before lookup;
    // createByName(name) with no extra arguments is identical to getByName(name).
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
