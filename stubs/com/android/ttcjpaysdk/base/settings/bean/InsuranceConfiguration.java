// Stand-in for the CJPay SDK's InsuranceConfiguration (com.android.ttcjpaysdk.base.settings.bean), which no registry
// serves: the account insurance settings (no field is read yet), parsed from the stored settings.
package com.android.ttcjpaysdk.base.settings.bean;

import com.android.ttcjpaysdk.base.json.CJPayObject;

public class InsuranceConfiguration implements CJPayObject {

}
