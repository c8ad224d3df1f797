/*
 * Carries a search-recommendation reply: an effect type, a default word, a task id, and three
 * lists. The lists hold recommended words, integer word sources and GrayWord entries. The
 * constructor stores each argument as given and the getters return the same references, so every
 * caller of a getter shares the list that was passed in. toString joins all six fields and leaves
 * list formatting to ArrayList.toString.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsSearchRecommendResponse {

    int effectType;
    String defaultWord;
    String taskId;
    ArrayList<String> recommendWords;
    ArrayList<Integer> wordSources;
    ArrayList<GrayWord> greyWords;

    public int getEffectType() {
        return effectType;
    }

    public String getDefaultWord() {
        return defaultWord;
    }

    public String getTaskId() {
        return taskId;
    }

    public ArrayList<String> getRecommendWords() {
        return recommendWords;
    }

    public ArrayList<Integer> getWordSources() {
        return wordSources;
    }

    public ArrayList<GrayWord> getGreyWords() {
        return greyWords;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130339);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // Lists print as "[a, b]" and a null list prints "null". For example, the recommended
        // words "cat" and "dog" give "recommendWords=[cat, dog]".
        return "ArtistsSearchRecommendResponse{" + "effectType=" + effectType + "," + "defaultWord=" + defaultWord + "," + "taskId=" + taskId + "," + "recommendWords=" + recommendWords + "," + "wordSources=" + wordSources + "," + "greyWords=" + greyWords + "" + "}";
    }

    public ArtistsSearchRecommendResponse(int effectType, String defaultWord, String taskId, ArrayList<String> recommendWords, ArrayList<Integer> wordSources, ArrayList<GrayWord> greyWords) {
        // The int effectType is boxed into an Integer so that all six arguments fit in one Object
        // array for the hook call.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(effectType), defaultWord, taskId, recommendWords, wordSources, greyWords}, this, changeQuickRedirect, false, 130338).a) {
            return;
        }
        this.effectType = effectType;
        this.defaultWord = defaultWord;
        this.taskId = taskId;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through getRecommendWords.
        this.recommendWords = recommendWords;
        this.wordSources = wordSources;
        this.greyWords = greyWords;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
