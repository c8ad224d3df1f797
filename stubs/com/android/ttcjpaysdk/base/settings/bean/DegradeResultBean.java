// Stand-in for the CJPay SDK's DegradeResultBean (com.android.ttcjpaysdk.base.settings.bean), which
// no registry serves: whether a merchant's pay flow falls back to H5, and the ids to use there.
package com.android.ttcjpaysdk.base.settings.bean;

public class DegradeResultBean {
    public String merchantId;
    public String appId;
    public boolean isNeedDegrade;
}
