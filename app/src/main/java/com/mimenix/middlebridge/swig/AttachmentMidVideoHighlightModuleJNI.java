/*
 * Declares the native entry points for a highlight node. Its fields are strings (caption,
 * subtitle, vid and two material ids), a generate flag, and start and end values held as 64-bit
 * longs. It also covers node name, id, equality, diff restore, JSON conversion, creation and
 * deletion. The middle-bridge library is loaded when the class initialises. Each per-object call
 * pairs the native address with its Java wrapper, so the wrapper stays reachable and its cleaner
 * cannot run until the call returns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoHighlightModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Maps a highlight address to its base Node address, which the wrapper constructor passes to
     * Node.
     */
    public static final native long AttachmentMidVideoHighlight_SWIGSmartPtrUpcast(long ptr);

    public static final native String AttachmentMidVideoHighlight_getCaption(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    /**
     * Start and end cross as Java long, unlike the int fields of the other node kinds, so values
     * beyond the int range pass through whole. Each end is read and set by its own call.
     */
    public static final native long AttachmentMidVideoHighlight_getEnd(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    /**
     * The generate flag and generatedMaterialId are separate native fields, each with its own
     * getter and setter.
     */
    public static final native boolean AttachmentMidVideoHighlight_getGenerate(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native String AttachmentMidVideoHighlight_getGeneratedMaterialId(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native String AttachmentMidVideoHighlight_getMaterialId(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native String AttachmentMidVideoHighlight_getNodeName(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native long AttachmentMidVideoHighlight_getStart(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native String AttachmentMidVideoHighlight_getSubtitle(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native String AttachmentMidVideoHighlight_getVid(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    /**
     * Accepts any Node as the other side; passing its wrapper keeps that side reachable during the
     * comparison.
     */
    public static final native boolean AttachmentMidVideoHighlight_isEqual(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, long otherPtr, Node other);

    /**
     * The six extra addresses get no Java-side checks, so each must refer to a live native object.
     */
    public static final native void AttachmentMidVideoHighlight_restoreByDiff(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void AttachmentMidVideoHighlight_setCaption(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, String value);

    public static final native void AttachmentMidVideoHighlight_setEnd(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, long value);

    public static final native void AttachmentMidVideoHighlight_setGenerate(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, boolean value);

    public static final native void AttachmentMidVideoHighlight_setGeneratedMaterialId(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, String value);

    public static final native void AttachmentMidVideoHighlight_setId(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, String id);

    public static final native void AttachmentMidVideoHighlight_setMaterialId(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, String value);

    public static final native void AttachmentMidVideoHighlight_setStart(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, long value);

    public static final native void AttachmentMidVideoHighlight_setSubtitle(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, String value);

    public static final native void AttachmentMidVideoHighlight_setVid(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight, String value);

    /**
     * Frees a highlight. It is called from the wrapper's cleanup Runnable, which ensures at most
     * one call per owned address.
     */
    public static final native void delete_AttachmentMidVideoHighlight(long ptr);

    /**
     * from_json fills an existing object, either from a native JSON value given by address or from
     * a JSON string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    /**
     * The four creation overloads go from an id with two flags down to no arguments. Each returns
     * a new address that must eventually be deleted.
     */
    public static final native long new_AttachmentMidVideoHighlight__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMidVideoHighlight__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentMidVideoHighlight__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentMidVideoHighlight__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    /**
     * Returns the JSON as a Java string; the overload above writes into a native JSON value
     * instead.
     */
    public static final native String to_json__SWIG_1(long ptr, AttachmentMidVideoHighlight attachmentMidVideoHighlight);

    static {
        // Skipped only when the hotfix hook reports that it has handled this block.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193094).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentMidVideoHighlightModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193095).a) {
        }
    }

    /**
     * The platform Cleaner calls the Runnable once obj becomes phantom-reachable, on a shared
     * thread. The Runnable should therefore stay short and must not hold obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193093).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
