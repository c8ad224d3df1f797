/*
 * One-key login contract: the presenter authorizes, logs in and exposes the masked phone and
 * carrier data that the view shows in showSecurityPhone.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

/**
 * <p>
 * 描述： 一键登录契约类
 */
public interface MobileOneLoginContract {
    interface Presenter extends BaseLoginContract.Presenter<View> {
        void authorizeOneKey();
        void oneKeyLogin();
        String getSecurityPhone();
        String getCarrier();
        String getCarrierName();
    }

    interface View extends BaseLoginContract.View {
        void showSecurityPhone();
    }
}
