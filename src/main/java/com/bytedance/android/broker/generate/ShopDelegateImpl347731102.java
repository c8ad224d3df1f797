/*
 * Registers seven host-side implementations under ten interface types and builds them by class
 * name for the broker. LoginServiceImpl backs three interfaces and GeckoConfigImpl backs two, so
 * several interfaces funnel into one name and one provider. The constructor records names and
 * bindings. getImpl matches names to the seven providers, each wrapped by DoubleCheck.a.
 * getImplWithArgs handles only calls without arguments.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.account.AccountUpdateListener;
import com.bytedance.dreamina.gecko.IGeckoConfig;
import com.bytedance.dreamina.gecko.config.GeckoConfig;
import com.bytedance.dreamina.libpush.api.IPushSchemeProvider;
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService;
import com.ralmedor.host.init.config.GeckoConfigImpl;
import com.ralmedor.host.init.config.HostEnv;
import com.ralmedor.host.init.config.LynxProviderSetting;
import com.ralmedor.host.push.PushSchemeProviderImpl;
import com.ralmedor.host.settings.DynamicSettingsServiceImpl;
import com.ralmedor.host.utils.LoginServiceImpl;
import com.ralmedor.host.utils.SchemeConfigImpl;
import com.ralmedor.main.precondition.ISchemeConfig;
import com.mimenix.core.api.FlavorLoginService;
import com.mimenix.core.api.LoginService;
import com.mimenix.core.context.IHostEnv;
import com.mimenix.lynx.config.LynxProvider;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl347731102 extends ShopDelegate {
  /**
   * Each inner get here calls the no-argument constructor once per invocation; the field holds the
   * provider DoubleCheck.a returns.
   */
  private final Provider<GeckoConfigImpl> geckoConfigImplProvider = DoubleCheck.a(new Provider<GeckoConfigImpl>() {
    public GeckoConfigImpl createGeckoConfigImpl() {
      return new GeckoConfigImpl();
    }

    @Override
    public GeckoConfigImpl get() {
      return createGeckoConfigImpl();
    }
  });

  private final Provider<HostEnv> hostEnvProvider = DoubleCheck.a(new Provider<HostEnv>() {
    public HostEnv createHostEnv() {
      return new HostEnv();
    }

    @Override
    public HostEnv get() {
      return createHostEnv();
    }
  });

  private final Provider<LynxProviderSetting> lynxProviderSettingProvider = DoubleCheck.a(new Provider<LynxProviderSetting>() {
    public LynxProviderSetting createLynxProviderSetting() {
      return new LynxProviderSetting();
    }

    @Override
    public LynxProviderSetting get() {
      return createLynxProviderSetting();
    }
  });

  private final Provider<PushSchemeProviderImpl> pushSchemeProviderImplProvider = DoubleCheck.a(new Provider<PushSchemeProviderImpl>() {
    public PushSchemeProviderImpl createPushSchemeProviderImpl() {
      return new PushSchemeProviderImpl();
    }

    @Override
    public PushSchemeProviderImpl get() {
      return createPushSchemeProviderImpl();
    }
  });

  private final Provider<DynamicSettingsServiceImpl> dynamicSettingsServiceImplProvider = DoubleCheck.a(new Provider<DynamicSettingsServiceImpl>() {
    public DynamicSettingsServiceImpl createDynamicSettingsServiceImpl() {
      return new DynamicSettingsServiceImpl();
    }

    @Override
    public DynamicSettingsServiceImpl get() {
      return createDynamicSettingsServiceImpl();
    }
  });

  private final Provider<LoginServiceImpl> loginServiceImplProvider = DoubleCheck.a(new Provider<LoginServiceImpl>() {
    public LoginServiceImpl createLoginServiceImpl() {
      return new LoginServiceImpl();
    }

    @Override
    public LoginServiceImpl get() {
      return createLoginServiceImpl();
    }
  });

  private final Provider<SchemeConfigImpl> schemeConfigImplProvider = DoubleCheck.a(new Provider<SchemeConfigImpl>() {
    public SchemeConfigImpl createSchemeConfigImpl() {
      return new SchemeConfigImpl();
    }

    @Override
    public SchemeConfigImpl get() {
      return createSchemeConfigImpl();
    }
  });

  public ShopDelegateImpl347731102() {
    // There are seven names, one per provider field. A name that is listed here but has no
    // identical literal in getImpl would be returned as null.
    getImplNames().add("com.ralmedor.host.init.config.GeckoConfigImpl");
    getImplNames().add("com.ralmedor.host.init.config.HostEnv");
    getImplNames().add("com.ralmedor.host.init.config.LynxProviderSetting");
    getImplNames().add("com.ralmedor.host.push.PushSchemeProviderImpl");
    getImplNames().add("com.ralmedor.host.settings.DynamicSettingsServiceImpl");
    getImplNames().add("com.ralmedor.host.utils.LoginServiceImpl");
    getImplNames().add("com.ralmedor.host.utils.SchemeConfigImpl");
    // LoginServiceImpl appears under three interfaces: this one, FlavorLoginService and
    // LoginService, all resolving through loginServiceImplProvider.
    registerImpl(AccountUpdateListener.class, new Pair("com.ralmedor.host.utils.LoginServiceImpl", (Object)null));
    // GeckoConfigImpl is bound both to IGeckoConfig and to the GeckoConfig type from the config
    // package.
    registerImpl(IGeckoConfig.class, new Pair("com.ralmedor.host.init.config.GeckoConfigImpl", (Object)null));
    registerImpl(GeckoConfig.class, new Pair("com.ralmedor.host.init.config.GeckoConfigImpl", (Object)null));
    registerImpl(IPushSchemeProvider.class, new Pair("com.ralmedor.host.push.PushSchemeProviderImpl", (Object)null));
    registerImpl(DynamicSettingsService.class, new Pair("com.ralmedor.host.settings.DynamicSettingsServiceImpl", (Object)null));
    registerImpl(ISchemeConfig.class, new Pair("com.ralmedor.host.utils.SchemeConfigImpl", (Object)null));
    registerImpl(FlavorLoginService.class, new Pair("com.ralmedor.host.utils.LoginServiceImpl", (Object)null));
    registerImpl(LoginService.class, new Pair("com.ralmedor.host.utils.LoginServiceImpl", (Object)null));
    // HostEnv and LynxProviderSetting have one binding each. Their names lack the Impl suffix but
    // are still the keys getImpl uses.
    registerImpl(IHostEnv.class, new Pair("com.ralmedor.host.init.config.HostEnv", (Object)null));
    registerImpl(LynxProvider.class, new Pair("com.ralmedor.host.init.config.LynxProviderSetting", (Object)null));
  }

  @Override
  public final <T> T getImpl(String className) {
    // Makes seven reference comparisons in the order the names were listed, and the first
    // identical literal wins. A null or non-identical string falls through to null. Example: the
    // name registered for LoginService fails five checks and reaches loginServiceImplProvider in
    // the sixth branch.
    return (className == "com.ralmedor.host.init.config.GeckoConfigImpl") ? (T)geckoConfigImplProvider.get() : ((className == "com.ralmedor.host.init.config.HostEnv") ? (T)hostEnvProvider
      .get() : ((className == "com.ralmedor.host.init.config.LynxProviderSetting") ? (T)lynxProviderSettingProvider
      .get() : ((className == "com.ralmedor.host.push.PushSchemeProviderImpl") ? (T)pushSchemeProviderImplProvider
      .get() : ((className == "com.ralmedor.host.settings.DynamicSettingsServiceImpl") ? (T)dynamicSettingsServiceImplProvider
      .get() : ((className == "com.ralmedor.host.utils.LoginServiceImpl") ? (T)loginServiceImplProvider
      .get() : ((className == "com.ralmedor.host.utils.SchemeConfigImpl") ? (T)schemeConfigImplProvider
      .get() : null))))));
  }

  @Override
  public final <T> T getImplWithArgs(String className, Object... args) {
    // Any argument skips the lookup and returns null; null or empty args behave like getImpl.
    return (args == null || args.length == 0) ? getImpl(className) : null;
  }
}
