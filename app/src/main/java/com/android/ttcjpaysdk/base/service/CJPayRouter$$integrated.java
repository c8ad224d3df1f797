package com.android.ttcjpaysdk.base.service;

import com.android.ttcjpaysdk.base.service.annotation.bean.CJRouterBean;
import com.android.ttcjpaysdk.integrated.sign.counter.activity.SignCounterActivity;

import java.util.HashMap;

/**
 * The route table of the "integrated" pay module, which CJPayRouterAPI loads by the module's name.
 */
public class CJPayRouter$$integrated {
    public static HashMap<String, CJRouterBean> getRouterMap() {
        HashMap<String, CJRouterBean> map = new HashMap<>();
        map.put("/integrated/sign/SignCounterActivity", new CJRouterBean(CJRouterBean.Type.ACTIVITY, SignCounterActivity.class));
        return map;
    }
}
