/*
 * Factory that returns a new AccountChoosePhoneAreaMethod on every call, typed as an
 * IDLXBridgeMethod.
 */
package com.bytedance.xbridge.cn.gen;

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb.AccountChoosePhoneAreaMethod;

public class xbridge3_Creator_iesaccount_choosePhoneArea {
  public static IDLXBridgeMethod create() {
    return new AccountChoosePhoneAreaMethod();
  }
}
