/*
 * Presenter side of the bind contract, generic over the bind page's view type.
 */
package com.bytedance.account.sdk.login.ui.bind.contract;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

public interface BaseBindContract$Presenter<V extends BaseBindContract$View> extends BaseBusinessContract.Presenter<V> {
}
