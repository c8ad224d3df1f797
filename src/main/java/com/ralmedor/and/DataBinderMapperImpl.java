/*
 * Supplies this module's data-binding mapper, which registers no layouts of its own. Through
 * collectDependencies it only points to the base adapters mapper. The static initializer, the
 * constructor and the method each give PatchProxy the first chance to take over before their
 * normal body runs.
 */
package com.ralmedor.and;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * If the proxy handles the static initializer, this field stays null.
     */
    private static SparseIntArray layoutIds;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 99874).a) {
            // Created with capacity 0 and never filled here, so lookups in it find nothing.
            SparseIntArray sparseIntArray = new SparseIntArray(0);
            layoutIds = sparseIntArray;
        }
    }

    public DataBinderMapperImpl() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 99875).a) {
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect2, false, 99870);
            if (proxyResult.a) {
                // The proxy's object result in field b is cast to a list without a check.
                return (List) proxyResult.b;
            }
        }
        // Capacity 1 matches the single dependency. A new list and a new mapper are built on every
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
