/*
 * Factory that returns a freshly constructed AccountRebindPhoneSucceedMethod on every call, typed
 * as an IDLXBridgeMethod.
 */
package com.bytedance.xbridge.cn.gen;

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb.AccountRebindPhoneSucceedMethod;

public class xbridge3_Creator_iesaccount_rebindPhoneSucceed {
  public static IDLXBridgeMethod create() {
    return new AccountRebindPhoneSucceedMethod();
  }
}
