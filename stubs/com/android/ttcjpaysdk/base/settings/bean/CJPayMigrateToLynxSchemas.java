// Stand-in for the CJPay SDK's CJPayMigrateToLynxSchemas (com.android.ttcjpaysdk.base.settings.bean), which no registry
// serves: the schemas of H5 pages moved to Lynx pages, parsed from the stored settings.
package com.android.ttcjpaysdk.base.settings.bean;

import com.android.ttcjpaysdk.base.json.CJPayObject;

public class CJPayMigrateToLynxSchemas implements CJPayObject {
    public String forgetpass_schema = "";
}
