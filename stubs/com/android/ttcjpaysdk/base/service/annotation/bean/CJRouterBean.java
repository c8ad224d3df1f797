// Stand-in for the CJPay SDK's CJRouterBean (com.android.ttcjpaysdk.base.service.annotation.bean),
// which no registry serves: one route of a module's route table, an activity or a fragment class.
package com.android.ttcjpaysdk.base.service.annotation.bean;

public class CJRouterBean {
    public enum Type {
        ACTIVITY,
        FRAGMENT
    }

    public Type type;
    public Class<?> targetClz;

    public CJRouterBean(Type type, Class<?> targetClz) {
        this.type = type;
        this.targetClz = targetClz;
    }
}
