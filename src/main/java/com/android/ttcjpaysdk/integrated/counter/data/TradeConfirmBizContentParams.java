/*
 * Carries the fields of a cashier-desk pay-confirm request, from amounts and payer details to
 * risk, secure-request, retention and process data. It serializes the whole object through
 * CJPayJsonParser and returns null when no JSON object results.
 */
package com.android.ttcjpaysdk.integrated.counter.data;

import com.android.ttcjpaysdk.base.json.CJPayJsonParser;
import com.android.ttcjpaysdk.base.json.CJPayObject;
import com.android.ttcjpaysdk.base.ui.data.RetainInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public class TradeConfirmBizContentParams implements CJPayObject {
    /**
     * Defaults to the cashdesk.sdk.pay.confirm method name unless a caller assigns another.
     */
    public String method = "cashdesk.sdk.pay.confirm";
    public String trade_no;
    /**
     * Starts as an empty string rather than null, as combine_type does, so these two are never
     * null when serialized, unlike the other string fields.
     */
    public String out_trade_no = "";
    public String pay_type;
    public String channel_pay_type;
    /**
     * Integer amounts are 0 until assigned.
     */
    public int trade_amount;
    public int pay_amount;
    public String merchant_id;
    public String pay_flow_no;
    public String req_type;
    public CardItem card_item;
    public CreditItem credit_item;
    public String combine_type = "";

    public AccountInfo account_info;
    public String certificate_num_suffix;

    public OneTimePwd one_time_pwd;
    public String sms;

    public ArrayList<String> voucher_no_list;

    //风控数据
    public RiskInfo risk_info;
    public SecureRequestParams secure_request_params;
    //留存信息
    public RetainInfo retain_info;
    public ProcessInfo process_info;

    public String toJsonString() {
        JSONObject json = CJPayJsonParser.toJsonObject(this);
        if (json != null) {
            return json.toString();
        } else {
            return null;
        }
    }
}
