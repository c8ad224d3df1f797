/*
 * Base login page contract: the view can switch to another page stack with a bundle, and the
 * presenter starts a login by method name.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

import android.os.Bundle;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

/**
 * <p>
 * 描述： 登录页面的View和Presenter接口
 */
public interface BaseLoginContract {

    interface View extends BaseBusinessContract.View {
        void switchPage(int pageStack, Bundle bundle);
    }

    interface Presenter<V extends View> extends BaseBusinessContract.Presenter<V> {
        void startLogin(String loginMethod, boolean needProtocol);
    }
}
