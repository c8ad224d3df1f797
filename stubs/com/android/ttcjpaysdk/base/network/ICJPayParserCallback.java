// Stand-in for the CJPay SDK's ICJPayParserCallback (com.android.ttcjpaysdk.base.network), which
// no registry serves: told the raw JSON of an answer before it is parsed.
package com.android.ttcjpaysdk.base.network;

import org.json.JSONObject;

public interface ICJPayParserCallback {
    void onParse(JSONObject response);
}
