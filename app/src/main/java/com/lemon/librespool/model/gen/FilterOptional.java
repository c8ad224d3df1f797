/*
 * Three boolean options, passed to the constructor and read back through getters. The static hook
 * can override toString or skip the assignments, in which case all three read false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class FilterOptional {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    boolean filterUncommercial;
    boolean noCopyrighted;
    boolean noTuchongOrder;

    public boolean getFilterUncommercial() {
        return this.filterUncommercial;
    }

    public boolean getNoCopyrighted() {
        return this.noCopyrighted;
    }

    public boolean getNoTuchongOrder() {
        return this.noTuchongOrder;
    }

    /**
     * Returns the proxy's String when its flag a is true. Otherwise it prints the three flags in
     * declaration order, for example
     * FilterOptional{filterUncommercial=true,noCopyrighted=false,noTuchongOrder=false}.
     */
    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130439);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "FilterOptional{filterUncommercial=" + this.filterUncommercial + ",noCopyrighted=" + this.noCopyrighted + ",noTuchongOrder=" + this.noTuchongOrder + "}";
    }

    public FilterOptional(boolean filterUncommercial, boolean noCopyrighted, boolean noTuchongOrder) {
        // The three booleans go to PatchProxy.a as separate arguments ahead of this; a true flag a
        // skips the stores below.
        if (changeQuickRedirect == null || !PatchProxy.a(filterUncommercial, noCopyrighted, noTuchongOrder, this, changeQuickRedirect, false, 130440).a) {
            this.filterUncommercial = filterUncommercial;
            this.noCopyrighted = noCopyrighted;
            this.noTuchongOrder = noTuchongOrder;
        }
    }
}
