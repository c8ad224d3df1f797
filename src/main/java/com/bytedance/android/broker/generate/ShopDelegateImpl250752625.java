/*
 * Binds five service implementations to six interfaces in the broker and builds them by class
 * name. DebugServiceImpl backs both IDebugService and IDebugUGService, so either interface leads
 * to the same name and the same provider. The constructor records the names and bindings, getImpl
 * maps each name to its provider, and getImplWithArgs serves only calls without arguments. Four
 * providers pass through DoubleCheck.a; the token recognition provider does not.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.ugapi.spi.IDebugService;
import com.bytedance.dreamina.ugapi.spi.IParseDialogService;
import com.bytedance.dreamina.ugapi.spi.ITokenRecognitionService;
import com.bytedance.dreamina.ugapi.spi.IUGService;
import com.bytedance.dreamina.ugapi.spi.InviteFissionApi;
import com.bytedance.dreamina.ugimpl.praise.PraiseDialogServiceImpl;
import com.bytedance.dreamina.ugimpl.spi.DebugServiceImpl;
import com.bytedance.dreamina.ugimpl.spi.InviteFissionImpl;
import com.bytedance.dreamina.ugimpl.spi.TokenRecognitionServiceImpl;
import com.bytedance.dreamina.ugimpl.spi.UGServiceImpl;
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl250752625 extends ShopDelegate {
  /**
   * The inner get constructs a new instance on each call; the field keeps whatever DoubleCheck.a
   * returns around it.
   */
  private final Provider<PraiseDialogServiceImpl> praiseDialogServiceImplProvider = DoubleCheck.a(new Provider<PraiseDialogServiceImpl>() {
    public PraiseDialogServiceImpl createPraiseDialogServiceImpl() {
      return new PraiseDialogServiceImpl();
    }

    @Override
    public PraiseDialogServiceImpl get() {
      return createPraiseDialogServiceImpl();
    }
  });

  private final Provider<DebugServiceImpl> debugServiceImplProvider = DoubleCheck.a(new Provider<DebugServiceImpl>() {
    public DebugServiceImpl createDebugServiceImpl() {
      return new DebugServiceImpl();
    }

    @Override
    public DebugServiceImpl get() {
      return createDebugServiceImpl();
    }
  });

  private final Provider<InviteFissionImpl> inviteFissionImplProvider = DoubleCheck.a(new Provider<InviteFissionImpl>() {
    public InviteFissionImpl createInviteFissionImpl() {
      return new InviteFissionImpl();
    }

    @Override
    public InviteFissionImpl get() {
      return createInviteFissionImpl();
    }
  });

  /**
   * Not passed to DoubleCheck.a, so every get on this field calls the constructor again. Two
   * lookups of TokenRecognitionServiceImpl therefore yield two separate objects.
   */
  private final Provider<TokenRecognitionServiceImpl> tokenRecognitionServiceImplProvider = new Provider<TokenRecognitionServiceImpl>() {
    public TokenRecognitionServiceImpl createTokenRecognitionServiceImpl() {
      return new TokenRecognitionServiceImpl();
    }

    @Override
    public TokenRecognitionServiceImpl get() {
      return createTokenRecognitionServiceImpl();
    }
  };

  private final Provider<UGServiceImpl> ugServiceImplProvider = DoubleCheck.a(new Provider<UGServiceImpl>() {
    public UGServiceImpl createUGServiceImpl() {
      return new UGServiceImpl();
    }

    @Override
    public UGServiceImpl get() {
      return createUGServiceImpl();
    }
  });

  public ShopDelegateImpl250752625() {
    // The five names here are the exact strings getImpl compares against.
    getImplNames().add("com.bytedance.dreamina.ugimpl.praise.PraiseDialogServiceImpl");
    getImplNames().add("com.bytedance.dreamina.ugimpl.spi.DebugServiceImpl");
    getImplNames().add("com.bytedance.dreamina.ugimpl.spi.InviteFissionImpl");
    getImplNames().add("com.bytedance.dreamina.ugimpl.spi.TokenRecognitionServiceImpl");
    getImplNames().add("com.bytedance.dreamina.ugimpl.spi.UGServiceImpl");
    registerImpl(IDebugService.class, new Pair("com.bytedance.dreamina.ugimpl.spi.DebugServiceImpl", (Object)null));
    // The interface and implementation names differ here: IParseDialogService resolves to
    // PraiseDialogServiceImpl and its provider.
    registerImpl(IParseDialogService.class, new Pair("com.bytedance.dreamina.ugimpl.praise.PraiseDialogServiceImpl", (Object)null));
    registerImpl(ITokenRecognitionService.class, new Pair("com.bytedance.dreamina.ugimpl.spi.TokenRecognitionServiceImpl", (Object)null));
    registerImpl(IUGService.class, new Pair("com.bytedance.dreamina.ugimpl.spi.UGServiceImpl", (Object)null));
    registerImpl(InviteFissionApi.class, new Pair("com.bytedance.dreamina.ugimpl.spi.InviteFissionImpl", (Object)null));
    // This is a second interface bound to DebugServiceImpl. Both bindings carry the same name, so
    // both reach debugServiceImplProvider.
    registerImpl(IDebugUGService.class, new Pair("com.bytedance.dreamina.ugimpl.spi.DebugServiceImpl", (Object)null));
  }

  @Override
  public final <T> T getImpl(String className) {
    // Tests the five literals by reference in turn; an equal string that is not the same instance,
    // or null, returns null. For example, the interned literal for UGServiceImpl passes the first
    // four checks and reaches ugServiceImplProvider in the fifth branch.
    return (className == "com.bytedance.dreamina.ugimpl.praise.PraiseDialogServiceImpl") ? (T)praiseDialogServiceImplProvider
      .get() : ((className == "com.bytedance.dreamina.ugimpl.spi.DebugServiceImpl") ? (T)debugServiceImplProvider
      .get() : ((className == "com.bytedance.dreamina.ugimpl.spi.InviteFissionImpl") ? (T)inviteFissionImplProvider
      .get() : ((className == "com.bytedance.dreamina.ugimpl.spi.TokenRecognitionServiceImpl") ? (T)tokenRecognitionServiceImplProvider
      .get() : ((className == "com.bytedance.dreamina.ugimpl.spi.UGServiceImpl") ? (T)ugServiceImplProvider
      .get() : null))));
  }

  @Override
  public final <T> T getImplWithArgs(String className, Object... args) {
    // A null or zero-length args array behaves like getImpl; one or more arguments return null.
    return (args == null || args.length == 0) ? getImpl(className) : null;
  }
}
