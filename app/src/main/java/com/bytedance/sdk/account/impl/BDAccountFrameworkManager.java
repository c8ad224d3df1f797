/*
 * Registers shared SDK services. registerServices puts AccountSdkInfoService on
 * AccountSdkServiceBus under the name "account_sdk_info" and installs a CaptchaErrorHandler in
 * ErrorHandlerCenter. registerService lets other code add its own named service to the same bus.
 */
package com.bytedance.sdk.account.impl;

import com.bytedance.sdk.account.bus.AccountSdkInfoService;
import com.bytedance.sdk.account.bus.AccountSdkServiceBus;
import com.bytedance.sdk.account.bus.IAccountSdkService;
import com.bytedance.sdk.account.error.handler.ErrorHandler;
import com.bytedance.sdk.account.error.handler.ErrorHandlerCenter;
import com.bytedance.sdk.account.error.handler.impl.CaptchaErrorHandler;

public class BDAccountFrameworkManager {

    private static volatile BDAccountFrameworkManager instance;

    private BDAccountFrameworkManager() {
    }

    public static BDAccountFrameworkManager getInstance() {
        if (instance == null) {
            synchronized (BDAccountFrameworkManager.class) {
                if (instance == null) {
                    instance = new BDAccountFrameworkManager();
                }
            }
        }
        return instance;
    }

    public void registerServices() {
        // Goes through registerService, so this service lands on the same bus as services added by
        // other callers.
        registerService("account_sdk_info", AccountSdkInfoService.INSTANCE);
        ErrorHandlerCenter.registerHandlers(new ErrorHandler[]{new CaptchaErrorHandler()});
    }

    public void registerService(String name, IAccountSdkService service) {
        AccountSdkServiceBus.INSTANCE.register(name, service);
    }
}
