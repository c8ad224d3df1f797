/*
 * Wraps a list of ArtistsEffectItem entries. The constructor stores the list reference and
 * getEffectItemList returns that same object, so changes made through either reference are seen by
 * both.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsEffectResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArrayList<ArtistsEffectItem> effectItemList;

    public ArrayList<ArtistsEffectItem> getEffectItemList() {
        return effectItemList;
    }

    /**
     * Prints the list through ArrayList.toString, for example effectItemList=[] for an empty list
     * or effectItemList=null when none was given.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130259);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "ArtistsEffectResponse{" +
        "effectItemList=" + effectItemList +
        "}";
    }

    public ArtistsEffectResponse(ArrayList<ArtistsEffectItem> effectItemList) {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectResponse.changeQuickRedirect;
        // The single argument goes to the PatchProxy call directly rather than in an array; a
        // flagged result leaves effectItemList null.
        if (changeQuickRedirect != null && PatchProxy.a(effectItemList, this, changeQuickRedirect, false, 130258).a) {
            return;
        }
        this.effectItemList = effectItemList;
    }
}
