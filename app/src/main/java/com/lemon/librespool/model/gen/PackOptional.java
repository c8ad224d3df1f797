/*
 * Bundles twelve settings: seven boolean flags, a list of PackLargeImageFormat entries, a boxed
 * Integer favScene, an ImagePackParam, a boxed Boolean tagOneLevel and one more boolean flag. The
 * single constructor assigns them in declaration order, getters expose them, and toString lists
 * them in that same order. favScene and tagOneLevel can be null, which is a separate state from 0
 * or false, while the eight primitive flags always hold a value.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class PackOptional {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ boolean needFavoriteInfo;
    /*package*/ boolean needThumb;
    /*package*/ boolean needTag;
    /*package*/ boolean needParentTag;
    /*package*/ boolean needCollectionId;
    /*package*/ boolean needContract;
    /*package*/ boolean needOperationTag;
    /*package*/ ArrayList<PackLargeImageFormat> largeImageFormats;
    /*package*/ Integer favScene;
    /*package*/ ImagePackParam imagePackParam;
    /*package*/ Boolean tagOneLevel;
    /*package*/ boolean needTranslateCustomField;

    /**
     * This can return null, and unboxing a null Integer into an int throws a NullPointerException.
     */
    public Integer getFavScene() {
        return favScene;
    }

    public ImagePackParam getImagePackParam() {
        return imagePackParam;
    }

    /**
     * Returns the same list reference the constructor stored, so a caller that adds or removes
     * entries changes what this object reports.
     */
    public ArrayList<PackLargeImageFormat> getLargeImageFormats() {
        return largeImageFormats;
    }

    public boolean getNeedCollectionId() {
        return needCollectionId;
    }

    public boolean getNeedContract() {
        return needContract;
    }

    public boolean getNeedFavoriteInfo() {
        return needFavoriteInfo;
    }

    public boolean getNeedOperationTag() {
        return needOperationTag;
    }

    public boolean getNeedParentTag() {
        return needParentTag;
    }

    public boolean getNeedTag() {
        return needTag;
    }

    public boolean getNeedThumb() {
        return needThumb;
    }

    public boolean getNeedTranslateCustomField() {
        return needTranslateCustomField;
    }

    /**
     * This is boxed like favScene, so null is possible alongside true and false, and a caller that
     * unboxes a null value gets a NullPointerException.
     */
    public Boolean getTagOneLevel() {
        return tagOneLevel;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130575);
            if (result.a) {
                return (String)result.b;
            }
        }
        // For example, a null list, favScene 3 and tagOneLevel null print as
        // largeImageFormats=null,favScene=3 and tagOneLevel=null. A non-null ArrayList prints
        // through its own toString as [PackLargeImageFormat{...}, ...].
        return "PackOptional{" +
                "needFavoriteInfo=" + needFavoriteInfo + "," +
                "needThumb=" + needThumb + "," +
                "needTag=" + needTag + "," +
                "needParentTag=" + needParentTag + "," +
                "needCollectionId=" + needCollectionId + "," +
                "needContract=" + needContract + "," +
                "needOperationTag=" + needOperationTag + "," +
                "largeImageFormats=" + largeImageFormats + "," +
                "favScene=" + favScene + "," +
                "imagePackParam=" + imagePackParam + "," +
                "tagOneLevel=" + tagOneLevel + "," +
                "needTranslateCustomField=" + needTranslateCustomField +
                "}";
    }

    public PackOptional(boolean needFavoriteInfo,
                        boolean needThumb,
                        boolean needTag,
                        boolean needParentTag,
                        boolean needCollectionId,
                        boolean needContract,
                        boolean needOperationTag,
                        ArrayList<PackLargeImageFormat> largeImageFormats,
                        Integer favScene,
                        ImagePackParam imagePackParam,
                        Boolean tagOneLevel,
                        boolean needTranslateCustomField) {
        if (changeQuickRedirect != null) {
            // Each primitive boolean is boxed as a Byte of 1 or 0 and placed with the object
            // arguments in one Object array, in parameter order, for the PatchProxy call. If the
            // result's a is true, no field is assigned.
            if (PatchProxy.a(new Object[]{new Byte(needFavoriteInfo ? (byte) 1 : (byte) 0), new Byte(needThumb ? (byte) 1 : (byte) 0), new Byte(needTag ? (byte) 1 : (byte) 0), new Byte(needParentTag ? (byte) 1 : (byte) 0), new Byte(needCollectionId ? (byte) 1 : (byte) 0), new Byte(needContract ? (byte) 1 : (byte) 0), new Byte(needOperationTag ? (byte) 1 : (byte) 0), largeImageFormats, favScene, imagePackParam, tagOneLevel, new Byte(needTranslateCustomField ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 130574).a) {
                return;
            }
        }
        // The assignments store the caller's references directly, including the list and the
        // ImagePackParam.
        this.needFavoriteInfo = needFavoriteInfo;
        this.needThumb = needThumb;
        this.needTag = needTag;
        this.needParentTag = needParentTag;
        this.needCollectionId = needCollectionId;
        this.needContract = needContract;
        this.needOperationTag = needOperationTag;
        this.largeImageFormats = largeImageFormats;
        this.favScene = favScene;
        this.imagePackParam = imagePackParam;
        this.tagOneLevel = tagOneLevel;
        this.needTranslateCustomField = needTranslateCustomField;
    }
}
