/*
 * Represents one suggested search word together with its highlight spans and a group id;
 * ArtistsSearchSuggestWordsResponse collects these. The values are fixed at construction and the
 * highlight list is kept by reference. toString places each highlight's own toString inside the
 * list text.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsSearchSuggestWord {
    String word;
    ArrayList<ArtistsSearchSuggestHighlight> highlights;
    String groupId;

    public String getWord() {
        return word;
    }

    public ArrayList<ArtistsSearchSuggestHighlight> getHighlights() {
        return highlights;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130344);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // With word "sun" and one highlight (0,3), this gives
        // "ArtistsSearchSuggestWord{word=sun,highlights=[ArtistsSearchSuggestHighlight{start=0,end=3}],groupId=...}".
        return "ArtistsSearchSuggestWord{" + "word=" + word + "," + "highlights=" + highlights + "," + "groupId=" + groupId + "" + "}";
    }

    public ArtistsSearchSuggestWord(String word, ArrayList<ArtistsSearchSuggestHighlight> highlights, String groupId) {
        if (changeQuickRedirect != null && PatchProxy.a(word, highlights, groupId, this, changeQuickRedirect, false, 130345).a) {
            return;
        }
        this.word = word;
        // The list is stored as passed, so getHighlights returns the caller's own list object.
        this.highlights = highlights;
        this.groupId = groupId;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
