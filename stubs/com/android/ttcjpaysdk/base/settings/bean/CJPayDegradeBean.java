// Stand-in for the CJPay SDK's CJPayDegradeBean (com.android.ttcjpaysdk.base.settings.bean), which
// no registry serves: the "cjpay_degrade" setting, a list of merchants whose pay flows fall back to
// H5 pages.
package com.android.ttcjpaysdk.base.settings.bean;

import com.android.ttcjpaysdk.base.json.CJPayObject;

import java.util.ArrayList;

public class CJPayDegradeBean implements CJPayObject {
    public ArrayList<DegradeInfo> degrade_infos = new ArrayList<>();

    public static class DegradeInfo implements CJPayObject {
        public String cjpay_merchant_id;
        public String cjpay_app_id;
        public String bdpay_merchant_id;
        public String bdpay_app_id;
        public boolean is_pay_use_h5;
        public boolean is_bdpay_use_h5;
        public boolean is_card_list_use_h5;
        public boolean is_balance_withdraw_use_h5;
        public boolean is_balance_recharge_use_h5;
    }
}
