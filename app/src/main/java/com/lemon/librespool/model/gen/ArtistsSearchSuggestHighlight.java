/*
 * Holds an int start and end pair marking a highlighted span of a suggested word;
 * ArtistsSearchSuggestWord keeps a list of these. The constructor sets both values and the getters
 * read them back.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsSearchSuggestHighlight {
    int start;
    int end;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130343);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // For example, start 2 and end 5 print as "ArtistsSearchSuggestHighlight{start=2,end=5}".
        return "ArtistsSearchSuggestHighlight{" + "start=" + start + "," + "end=" + end + "" + "}";
    }

    /**
     * Nothing checks start against end, so any pair is stored as given, including one where start
     * is greater than end or either value is negative.
     */
    public ArtistsSearchSuggestHighlight(int start, int end) {
        if (changeQuickRedirect != null && PatchProxy.a(start, end, this, changeQuickRedirect, false, 130342).a) {
            return;
        }
        this.start = start;
        this.end = end;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
