// Stand-in for the CJPay SDK's BrandPromotion (com.android.ttcjpaysdk.base.settings.bean), which no registry
// serves: the brand promotion settings: whether the new loading shows and the cashier's title, parsed from the stored settings.
package com.android.ttcjpaysdk.base.settings.bean;

import com.android.ttcjpaysdk.base.json.CJPayObject;

public class BrandPromotion implements CJPayObject {
    public boolean show_new_loading;
    public String cashier_title = "";
}
