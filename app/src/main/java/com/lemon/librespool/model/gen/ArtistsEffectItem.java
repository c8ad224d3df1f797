/*
 * Carries one effect entry as a flat record of optional parts, such as sticker, song, font, video,
 * filter, emoticon and order info, plus category, file path and extra strings. The only
 * constructor fills every field in declaration order, and the getters hand back the stored
 * references unchanged. There are no setters, so within this file the fields change only at
 * construction. Nothing checks for null, so any part may be absent. ArtistsEffectResponse and
 * ArtistsEffectSearchResponse list these items and ArtistsEmoticon.getEffects returns them, while
 * an item can itself hold an ArtistsEmoticon, so items can nest.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsEffectItem {
    /**
     * Shared by every instance; while it is null, toString and the constructor skip the PatchProxy
     * call and run their plain bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Marked transient, so Java serialization leaves it out, and volatile, so a write from one
     * thread is seen by reads in other threads.
     */
    public transient volatile Object robustFieldMap;
    ArtistsCommonAttr commonAttr;
    ArtistsCacheInfo cacheInfo;
    ArtistsSticker sticker;
    ArtistsWordArt wordArt;
    /**
     * audioEffect and song share the type ArtistsSongItem, so the compiler cannot catch the two
     * being swapped at a call site; keep the constructor's argument order in mind.
     */
    ArtistsSongItem audioEffect;
    ArtistsSongItem song;
    ArtistsAuthor author;
    ArtistsFont font;
    ArtistsCollection collection;
    ArtistsVideo video;
    ArtistsRecipe recipe;
    ArtistsTextTemplate textTemplate;

    ArtistsSearchRsp searchRsp;

    /**
     * categoryId, categoryName, filePath and artisSdkExtra are four adjacent String parameters of
     * the constructor, so a misordered call still compiles.
     */
    String categoryId;
    String categoryName;

    String filePath;

    String artisSdkExtra;

    ArtistsFilter filter;
    ArtistsImage image;

    ArtistsEmoticon emoticon;

    ArtistsTextAnimation textAnimation;
    ArtistsVideoAnimation videoAnimation;

    ArtistsOrderInfo orderInfo;

    ArtistsAigcParams aigcParam;

    DigitalHuman digitalHuman;
    ArtistCloneTimbre cloneTimbre;
    Animation animation;

    public ArtistsAigcParams getAigcParam() {
        return aigcParam;
    }

    public Animation getAnimation() {
        return animation;
    }

    public String getArtisSdkExtra() {
        return artisSdkExtra;
    }

    public ArtistsSongItem getAudioEffect() {
        return audioEffect;
    }

    public ArtistsAuthor getAuthor() {
        return author;
    }

    public ArtistsCacheInfo getCacheInfo() {
        return cacheInfo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArtistCloneTimbre getCloneTimbre() {
        return cloneTimbre;
    }

    public ArtistsCollection getCollection() {
        return collection;
    }

    public ArtistsCommonAttr getCommonAttr() {
        return commonAttr;
    }

    public DigitalHuman getDigitalHuman() {
        return digitalHuman;
    }

    public ArtistsEmoticon getEmoticon() {
        return emoticon;
    }

    public String getFilePath() {
        return filePath;
    }

    public ArtistsFilter getFilter() {
        return filter;
    }

    public ArtistsFont getFont() {
        return font;
    }

    public ArtistsImage getImage() {
        return image;
    }

    public ArtistsOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public ArtistsRecipe getRecipe() {
        return recipe;
    }

    public ArtistsSearchRsp getSearchRsp() {
        return searchRsp;
    }

    public ArtistsSongItem getSong() {
        return song;
    }

    public ArtistsSticker getSticker() {
        return sticker;
    }

    public ArtistsTextAnimation getTextAnimation() {
        return textAnimation;
    }

    public ArtistsTextTemplate getTextTemplate() {
        return textTemplate;
    }

    public ArtistsVideo getVideo() {
        return video;
    }

    public ArtistsVideoAnimation getVideoAnimation() {
        return videoAnimation;
    }

    public ArtistsWordArt getWordArt() {
        return wordArt;
    }

    /**
     * Builds a one-line dump of all 27 fields in declaration order, unless the PatchProxy call
     * returns a flagged result first.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectItem.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the result is flagged, its value replaces the built text; the cast throws
            // ClassCastException if that value is not a String.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130257);
            if (result.a) {
                return (String) result.b;
            }
        }
        // String concatenation prints a null part as the word null, so an item with only
        // categoryId "12" set gives
        // ArtistsEffectItem{commonAttr=null,...,categoryId=12,...,animation=null}; nested parts
        // print through their own toString.
        return "ArtistsEffectItem{" +
            "commonAttr=" + commonAttr +
            ",cacheInfo=" + cacheInfo +
            ",sticker=" + sticker +
            ",wordArt=" + wordArt +
            ",audioEffect=" + audioEffect +
            ",song=" + song +
            ",author=" + author +
            ",font=" + font +
            ",collection=" + collection +
            ",video=" + video +
            ",recipe=" + recipe +
            ",textTemplate=" + textTemplate +
            ",searchRsp=" + searchRsp +
            ",categoryId=" + categoryId +
            ",categoryName=" + categoryName +
            ",filePath=" + filePath +
            ",artisSdkExtra=" + artisSdkExtra +
            ",filter=" + filter +
            ",image=" + image +
            ",emoticon=" + emoticon +
            ",textAnimation=" + textAnimation +
            ",videoAnimation=" + videoAnimation +
            ",orderInfo=" + orderInfo +
            ",aigcParam=" + aigcParam +
            ",digitalHuman=" + digitalHuman +
            ",cloneTimbre=" + cloneTimbre +
            ",animation=" + animation +
        "}";
    }

    /**
     * Takes all 27 parts in the same order as the fields and stores each reference as given, with
     * no copy and no null check.
     */
    public ArtistsEffectItem(ArtistsCommonAttr commonAttr, ArtistsCacheInfo cacheInfo, ArtistsSticker sticker, ArtistsWordArt wordArt, ArtistsSongItem audioEffect, ArtistsSongItem song, ArtistsAuthor author, ArtistsFont font, ArtistsCollection collection, ArtistsVideo video, ArtistsRecipe recipe, ArtistsTextTemplate textTemplate, ArtistsSearchRsp searchRsp, String categoryId, String categoryName, String filePath, String artisSdkExtra, ArtistsFilter filter, ArtistsImage image, ArtistsEmoticon emoticon, ArtistsTextAnimation textAnimation, ArtistsVideoAnimation videoAnimation, ArtistsOrderInfo orderInfo, ArtistsAigcParams aigcParam, DigitalHuman digitalHuman, ArtistCloneTimbre cloneTimbre, Animation animation) {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectItem.changeQuickRedirect;
        // The 27 arguments are packed into an Object array for the PatchProxy call; if its result
        // is flagged, the return below leaves every field null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{commonAttr, cacheInfo, sticker, wordArt,
                audioEffect, song, author, font, collection, video, recipe, textTemplate, searchRsp, categoryId,
                categoryName, filePath, artisSdkExtra, filter, image, emoticon, textAnimation, videoAnimation,
                orderInfo, aigcParam, digitalHuman, cloneTimbre, animation}, this, changeQuickRedirect, false, 130256).a) {
            return;
        }
        // Plain assignments in declaration order; adding a field means adding a parameter, an
        // assignment here, a getter and an entry in toString.
        this.commonAttr = commonAttr;
        this.cacheInfo = cacheInfo;
        this.sticker = sticker;
        this.wordArt = wordArt;
        this.audioEffect = audioEffect;
        this.song = song;
        this.author = author;
        this.font = font;
        this.collection = collection;
        this.video = video;
        this.recipe = recipe;
        this.textTemplate = textTemplate;
        this.searchRsp = searchRsp;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.filePath = filePath;
        this.artisSdkExtra = artisSdkExtra;
        this.filter = filter;
        this.image = image;
        this.emoticon = emoticon;
        this.textAnimation = textAnimation;
        this.videoAnimation = videoAnimation;
        this.orderInfo = orderInfo;
        this.aigcParam = aigcParam;
        this.digitalHuman = digitalHuman;
        this.cloneTimbre = cloneTimbre;
        this.animation = animation;
    }
}
