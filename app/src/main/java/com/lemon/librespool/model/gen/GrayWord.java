/*
 * Pairs a word with an int source code and a long query id, set once by the constructor and read
 * back through getters. The static hook may supply toString or skip the assignments.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class GrayWord {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String word;
    int wordSource;
    /**
     * Stored as a long, so ids above Integer.MAX_VALUE are kept exactly; it reads 0 if
     * construction is skipped.
     */
    long queryId;

    public long getQueryId() {
        return this.queryId;
    }

    public String getWord() {
        return this.word;
    }

    public int getWordSource() {
        return this.wordSource;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130442);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "GrayWord{word=" + this.word + ",wordSource=" + this.wordSource + ",queryId=" + this.queryId + "}";
    }

    public GrayWord(String word, int wordSource, long queryId) {
        // A true flag a from PatchProxy.a skips these stores, leaving word null and both numbers
        // 0.
        if (changeQuickRedirect == null || !PatchProxy.a(word, wordSource, queryId, this, changeQuickRedirect, false, 130441).a) {
            this.word = word;
            this.wordSource = wordSource;
            this.queryId = queryId;
        }
    }
}
