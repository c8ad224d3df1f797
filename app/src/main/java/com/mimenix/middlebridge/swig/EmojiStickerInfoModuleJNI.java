/*
 * Declares the native accessors for an emoji sticker node in the middle-bridge library and loads
 * that library when the class is first initialized. Each accessor takes the raw pointer plus the
 * EmojiStickerInfo wrapper it came from and returns one field as a string, boolean, int or long.
 * EmojiStickerInfo forwards its getNodeName override here. The margin values come back as strings,
 * not numbers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EmojiStickerInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EmojiStickerInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String EmojiStickerInfo_getBindName(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native boolean EmojiStickerInfo_getHidden(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native boolean EmojiStickerInfo_getIsCenterHorizontally(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native boolean EmojiStickerInfo_getIsShiftToLeft(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native boolean EmojiStickerInfo_getIsShiftToRight(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native String EmojiStickerInfo_getMarginEnd(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native String EmojiStickerInfo_getMarginStart(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native String EmojiStickerInfo_getMarginVertical(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native String EmojiStickerInfo_getNodeName(long cPtr, EmojiStickerInfo emojiStickerInfo);

    public static final native int EmojiStickerInfo_getPositionType(long cPtr, EmojiStickerInfo emojiStickerInfo);

    /**
     * Returns a raw long rather than a Java object, so any wrapping of the range is left to the
     * caller.
     */
    public static final native long EmojiStickerInfo_getWordIdRange(long cPtr, EmojiStickerInfo emojiStickerInfo);

    /**
     * Takes the node pointer and wrapper followed by six long arguments that are passed straight
     * to native code.
     */
    public static final native void EmojiStickerInfo_restoreByDiff(long cPtr, EmojiStickerInfo emojiStickerInfo, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

    public static final native void delete_EmojiStickerInfo(long cPtr);

    public EmojiStickerInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = EmojiStickerInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210166).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = EmojiStickerInfoModuleJNI.changeQuickRedirect;
        // Loading is skipped only when changeQuickRedirect is set and the PatchProxy result's a
        // flag is true. An UnsatisfiedLinkError is caught and ignored, so a missing library
        // surfaces only when one of the accessors above is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210165).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
