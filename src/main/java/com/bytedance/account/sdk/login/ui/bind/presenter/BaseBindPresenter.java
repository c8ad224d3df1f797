/*
 * Shared base for bind presenters: onCreate fills the account API singleton, the current
 * bind-mobile flow from XAccountFlowManager and the bind scene from the intent arguments, and
 * releaseContext dismisses a tips dialog a subclass left showing. Subclasses call super in both
 * methods, since they read these fields afterwards and store their dialogs in tipsDialog so this
 * release step can reach them.
 */
package com.bytedance.account.sdk.login.ui.bind.presenter;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.BindMobileFlow;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessPresenter;
import com.bytedance.account.sdk.login.ui.bind.contract.BaseBindContract$Presenter;
import com.bytedance.account.sdk.login.ui.bind.contract.BaseBindContract$View;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.sdk.account.api.IBDAccountAPIV3;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;

class BaseBindPresenter<V extends BaseBindContract$View> extends BaseBusinessPresenter<V>
        implements BaseBindContract$Presenter<V> {
    protected IBDAccountAPIV3 accountApi;
    protected BindMobileFlow bindMobileFlow;
    /**
     * Stays null when onCreate gets null arguments or no "bind_scene" key; subclasses compare it
     * with TextUtils.equals, which accepts null.
     */
    protected String bindScene;
    protected AccountTipsDialog tipsDialog;

    public BaseBindPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle intentArgs) {
        super.onCreate(intentArgs);
        accountApi = BDAccountAPIV3Impl.getInstance();
        bindMobileFlow = XAccountFlowManager.getInstance().getBindMobileFlow();
        if(intentArgs != null){
            bindScene = intentArgs.getString("bind_scene");
        }
    }

    @Override
    public void releaseContext() {
        super.releaseContext();
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }
}
