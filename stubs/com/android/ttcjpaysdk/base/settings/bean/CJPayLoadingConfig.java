// Stand-in for the CJPay SDK's CJPayLoadingConfig (com.android.ttcjpaysdk.base.settings.bean), which no registry
// serves: the loading settings: seconds until a loading page times out (0: never), parsed from the stored settings.
package com.android.ttcjpaysdk.base.settings.bean;

import com.android.ttcjpaysdk.base.json.CJPayObject;

public class CJPayLoadingConfig implements CJPayObject {
    public int loading_time_out = 15;
}
