/*
 * Wires the account module: eight implementation classes, each behind its own DoubleCheck-wrapped
 * provider, registered under nine interfaces. The constructor first records the eight
 * implementation names, then maps each interface to one of them. The implementation registered for
 * IAccountOperation is also registered for CoroutineScope, so both resolve to the same name.
 * getByName tests a requested name against each of the eight in turn and returns that provider's
 * object, and createByName accepts only argument-free requests.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.account.AccountCallback;
import com.bytedance.dreamina.account.AccountOwnerShip;
import com.bytedance.dreamina.account.AccountReport;
import com.bytedance.dreamina.account.AccountService;
import com.bytedance.dreamina.account.DouYinAccountOperation;
import com.bytedance.dreamina.account.IAccountGroupLoginOperation;
import com.bytedance.dreamina.account.IAccountOperation;
import com.bytedance.dreamina.account.IAccountOwnership;
import com.bytedance.dreamina.account.IAccountReport;
import com.bytedance.dreamina.account.IAccountService;
import com.bytedance.dreamina.account.ILarkOperation;
import com.bytedance.dreamina.account.ISMSBindOperation;
import com.bytedance.dreamina.account.group.AccountGroupLoginOperation;
import com.bytedance.dreamina.account.lark.LarkOperation;
import com.bytedance.dreamina.account.smsbind.SMSBindOperation;
import com.mimenix.ui.widget.IAccountCallback;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl737034174 extends ShopDelegate {
  /**
   * Backs IAccountCallback, an interface from a UI widget package rather than from the account
   * package.
   */
  private final Provider accountCallbackProvider = DoubleCheck.of(new Provider() {
    public AccountCallback create() {
      return new AccountCallback();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs IAccountOwnership; the class is spelled AccountOwnerShip while the interface is
   * IAccountOwnership, so the name strings must copy the class spelling exactly.
   */
  private final Provider accountOwnerShipProvider = DoubleCheck.of(new Provider() {
    public AccountOwnerShip create() {
      return new AccountOwnerShip();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs IAccountReport.
   */
  private final Provider accountReportProvider = DoubleCheck.of(new Provider() {
    public AccountReport create() {
      return new AccountReport();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs IAccountService.
   */
  private final Provider accountServiceProvider = DoubleCheck.of(new Provider() {
    public AccountService create() {
      return new AccountService();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs two registrations, IAccountOperation and CoroutineScope, so both lookups share this one
   * provider.
   */
  private final Provider douYinAccountOperationProvider = DoubleCheck.of(new Provider() {
    public DouYinAccountOperation create() {
      return new DouYinAccountOperation();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * Backs IAccountGroupLoginOperation; its class sits in a sub-package, which is why its name
   * string carries the extra .group segment.
   */
  private final Provider accountGroupLoginOperationProvider = DoubleCheck.of(new Provider() {
    public AccountGroupLoginOperation create() {
      return new AccountGroupLoginOperation();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  /**
   * This provider and the next serve the two remaining interfaces, whose implementations also sit
   * in their own sub-packages, so their name strings include those segments.
   */
  private final Provider larkOperationProvider = DoubleCheck.of(new Provider() {
    public LarkOperation create() {
      return new LarkOperation();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  private final Provider smsBindOperationProvider = DoubleCheck.of(new Provider() {
    public SMSBindOperation create() {
      return new SMSBindOperation();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl737034174() {
    // Eight names for eight providers; this list and the tests in getByName must stay in step,
    // since a name recorded here but not tested there would resolve to null.
    getNames().add("com.bytedance.dreamina.account.AccountCallback");
    getNames().add("com.bytedance.dreamina.account.AccountOwnerShip");
    getNames().add("com.bytedance.dreamina.account.AccountReport");
    getNames().add("com.bytedance.dreamina.account.AccountService");
    getNames().add("com.bytedance.dreamina.account.DouYinAccountOperation");
    getNames().add("com.bytedance.dreamina.account.group.AccountGroupLoginOperation");
    getNames().add("com.bytedance.dreamina.account.lark.LarkOperation");
    getNames().add("com.bytedance.dreamina.account.smsbind.SMSBindOperation");
    // Nine registrations for eight names: the last one, for CoroutineScope, points at the same
    // class as IAccountOperation.
    register(IAccountGroupLoginOperation.class, new Pair("com.bytedance.dreamina.account.group.AccountGroupLoginOperation", null));
    register(IAccountOperation.class, new Pair("com.bytedance.dreamina.account.DouYinAccountOperation", null));
    register(IAccountOwnership.class, new Pair("com.bytedance.dreamina.account.AccountOwnerShip", null));
    register(IAccountReport.class, new Pair("com.bytedance.dreamina.account.AccountReport", null));
    register(IAccountService.class, new Pair("com.bytedance.dreamina.account.AccountService", null));
    register(ILarkOperation.class, new Pair("com.bytedance.dreamina.account.lark.LarkOperation", null));
    register(ISMSBindOperation.class, new Pair("com.bytedance.dreamina.account.smsbind.SMSBindOperation", null));
    register(IAccountCallback.class, new Pair("com.bytedance.dreamina.account.AccountCallback", null));
    // Registering CoroutineScope against the IAccountOperation implementation means a
    // CoroutineScope lookup through this delegate reaches that same provider rather than a
    // separate class.
    register(CoroutineScope.class, new Pair("com.bytedance.dreamina.account.DouYinAccountOperation", null));
  }

  @Override
  public final <T> T getByName(String name) {
    // The tests follow the order of the names list; at most one matches, and a name matching none
    // of the eight returns null.
    if (name == "com.bytedance.dreamina.account.AccountCallback") {
      return (T) accountCallbackProvider.get();
    }

    if (name == "com.bytedance.dreamina.account.AccountOwnerShip") {
      return (T) accountOwnerShipProvider.get();
    }

    if (name == "com.bytedance.dreamina.account.AccountReport") {
      return (T) accountReportProvider.get();
    }

    if (name == "com.bytedance.dreamina.account.AccountService") {
      return (T) accountServiceProvider.get();
    }

    // Reached for both IAccountOperation and CoroutineScope lookups, since both registrations
    // carry this name.
    if (name == "com.bytedance.dreamina.account.DouYinAccountOperation") {
      return (T) douYinAccountOperationProvider.get();
    }

    if (name == "com.bytedance.dreamina.account.group.AccountGroupLoginOperation") {
      return (T) accountGroupLoginOperationProvider.get();
    }

    if (name == "com.bytedance.dreamina.account.lark.LarkOperation") {
      return (T) larkOperationProvider.get();
    }

    if (name == "com.bytedance.dreamina.account.smsbind.SMSBindOperation") {
      return (T) smsBindOperationProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // Example: createByName with AccountService's name and an empty array returns
    // accountServiceProvider.get(); with any argument it returns null, even for a known name.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
