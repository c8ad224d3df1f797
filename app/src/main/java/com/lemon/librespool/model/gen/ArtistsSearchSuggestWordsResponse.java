/*
 * Holds search suggestions as a single list of ArtistsSearchSuggestWord entries. The list is
 * stored by reference and getSugWords returns it unchanged. toString prints the whole nested list,
 * so its length grows with every word and highlight.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsSearchSuggestWordsResponse {
    ArrayList<ArtistsSearchSuggestWord> sugWords;

    public ArrayList<ArtistsSearchSuggestWord> getSugWords() {
        return sugWords;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130347);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return "ArtistsSearchSuggestWordsResponse{" + "sugWords=" + sugWords + "" + "}";
    }

    public ArtistsSearchSuggestWordsResponse(ArrayList<ArtistsSearchSuggestWord> sugWords) {
        if (changeQuickRedirect != null && PatchProxy.a(sugWords, this, changeQuickRedirect, false, 130346).a) {
            return;
        }
        // A null argument is stored as is, so getSugWords then returns null rather than an empty
        // list.
        this.sugWords = sugWords;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
