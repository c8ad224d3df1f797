/*
 * Registers three services, IParseDialogService, IUGShareService and IUGStrategyService, each
 * against its own implementation class, and serves those classes by name through
 * DoubleCheck-wrapped providers. getByName compares the requested name with the three
 * implementation names, and createByName passes a request on only when no arguments are given.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.ralmedor.ugapi.spi.IParseDialogService;
import com.bytedance.ralmedor.ugapi.spi.IUGShareService;
import com.bytedance.ralmedor.ugapi.spi.IUGStrategyService;
import com.bytedance.ralmedor.ugimpl.praise.PraiseDialogServiceImpl;
import com.bytedance.ralmedor.ugimpl.spi.ShareServiceImpl;
import com.bytedance.ralmedor.ugimpl.spi.UGStrategyServiceImpl;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl775790753 extends ShopDelegate {
  /**
   * Backs IParseDialogService, whose implementation is PraiseDialogServiceImpl; the interface and
   * class names differ, so find this pairing through the constructor's name string, not by
   * matching names.
   */
  private final Provider praiseDialogServiceProvider = DoubleCheck.of(new Provider() {
    public PraiseDialogServiceImpl create() {
      return new PraiseDialogServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs IUGShareService.
   */
  private final Provider shareServiceProvider = DoubleCheck.of(new Provider() {
    public ShareServiceImpl create() {
      return new ShareServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs IUGStrategyService.
   */
  private final Provider ugStrategyServiceProvider = DoubleCheck.of(new Provider() {
    public UGStrategyServiceImpl create() {
      return new UGStrategyServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl775790753() {
    getNames().add("com.bytedance.ralmedor.ugimpl.praise.PraiseDialogServiceImpl");
    getNames().add("com.bytedance.ralmedor.ugimpl.spi.ShareServiceImpl");
    getNames().add("com.bytedance.ralmedor.ugimpl.spi.UGStrategyServiceImpl");
    // Each Pair holds the implementation name and null; that name must match the literal tested in
    // getByName for the interface to resolve.
    register(IParseDialogService.class, new Pair("com.bytedance.ralmedor.ugimpl.praise.PraiseDialogServiceImpl", null));
    register(IUGShareService.class, new Pair("com.bytedance.ralmedor.ugimpl.spi.ShareServiceImpl", null));
    register(IUGStrategyService.class, new Pair("com.bytedance.ralmedor.ugimpl.spi.UGStrategyServiceImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    // An unmatched name returns null rather than throwing, so callers see a missing binding only
    // as a null result.
    if (name == "com.bytedance.ralmedor.ugimpl.praise.PraiseDialogServiceImpl") {
      return (T) praiseDialogServiceProvider.get();
    }

    if (name == "com.bytedance.ralmedor.ugimpl.spi.ShareServiceImpl") {
      return (T) shareServiceProvider.get();
    }

    if (name == "com.bytedance.ralmedor.ugimpl.spi.UGStrategyServiceImpl") {
      return (T) ugStrategyServiceProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // Example: createByName with UGStrategyServiceImpl's name and one extra argument returns null;
    // the same call with no trailing argument returns ugStrategyServiceProvider.get().
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
