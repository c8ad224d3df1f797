/*
 * Holds the trade_no, ptcode and ptcode_info fields of a confirm request and turns them into a
 * JSON string through CJPayJsonParser, yielding null when the parser returns no object.
 */
package com.android.ttcjpaysdk.integrated.counter.data;

import com.android.ttcjpaysdk.base.json.CJPayJsonParser;
import com.android.ttcjpaysdk.base.json.CJPayObject;

import org.json.JSONObject;

public class CounterTradeConfirmBizContentParams implements CJPayObject {
    public String trade_no;
    public String ptcode;
    public String ptcode_info;
    
    public String toJsonString() {
        JSONObject json = CJPayJsonParser.toJsonObject(this);
        if (json != null) {
            return json.toString();
        } else {
            return null;
        }
    }
}
