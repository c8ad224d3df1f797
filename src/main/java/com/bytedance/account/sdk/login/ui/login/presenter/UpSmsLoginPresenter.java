/*
 * Ties UpSmsLoginContract's view and presenter types to BaseLoginPresenter and adds no behavior
 * beyond passing along the context.
 */
package com.bytedance.account.sdk.login.ui.login.presenter;

import android.content.Context;

import com.bytedance.account.sdk.login.ui.login.contract.UpSmsLoginContract;

public class UpSmsLoginPresenter extends BaseLoginPresenter<UpSmsLoginContract.View> implements UpSmsLoginContract.Presenter {

    public UpSmsLoginPresenter(Context context) {
        super(context);
    }
}
