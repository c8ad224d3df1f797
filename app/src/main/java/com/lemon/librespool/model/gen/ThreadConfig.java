/*
 * Holds thread pool sizing: a core task count, a maximum task count and a long alive time. The
 * constructor fixes them, and getters and toString read them.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ThreadConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * 核心线程数量
 */
    int coreTaskNum;
    /**
 * 最大数量
 */
    int maxTaskNum;
    /**
 * 活跃时间
 */
    long aliveTime;

    /**
     * No relation between the values is checked, so a core count above the maximum, or a negative
     * alive time, is stored as passed. No unit for aliveTime is given.
     */
    public ThreadConfig(
            int coreTaskNum,
            int maxTaskNum,
            long aliveTime) {
        ChangeQuickRedirect changeQuickRedirect = ThreadConfig.changeQuickRedirect;
        // Both ints and the long are boxed into one Object array for PatchProxy.a.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(coreTaskNum), new Integer(maxTaskNum),
                new Long(aliveTime)}, this, changeQuickRedirect, false, 130623).a) {
            return;
        }
        this.coreTaskNum = coreTaskNum;
        this.maxTaskNum = maxTaskNum;
        this.aliveTime = aliveTime;
    }

    public int getCoreTaskNum() {
        return coreTaskNum;
    }

    public int getMaxTaskNum() {
        return maxTaskNum;
    }

    public long getAliveTime() {
        return aliveTime;
    }

    /**
     * Example: ThreadConfig(2, 4, 30000) prints
     * ThreadConfig{coreTaskNum=2,maxTaskNum=4,aliveTime=30000}.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ThreadConfig.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130624);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "ThreadConfig{" +
                "coreTaskNum=" + coreTaskNum +
                "," + "maxTaskNum=" + maxTaskNum +
                "," + "aliveTime=" + aliveTime +
                "}";
    }
}
