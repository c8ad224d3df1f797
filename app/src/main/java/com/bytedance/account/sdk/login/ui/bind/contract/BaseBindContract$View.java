/*
 * View side of the bind contract; it adds nothing to the business view it extends.
 */
package com.bytedance.account.sdk.login.ui.bind.contract;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

public interface BaseBindContract$View extends BaseBusinessContract.View {
}
