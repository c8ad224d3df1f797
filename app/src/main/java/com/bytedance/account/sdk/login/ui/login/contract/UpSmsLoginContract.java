/*
 * Up SMS login contract that adds nothing to the base login view and presenter.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

/**
 * <p>
 * 描述： 上行登录主页
 */
public interface UpSmsLoginContract {

    interface View extends BaseLoginContract.View {

    }

    interface Presenter extends BaseLoginContract.Presenter<View> {

    }
}
