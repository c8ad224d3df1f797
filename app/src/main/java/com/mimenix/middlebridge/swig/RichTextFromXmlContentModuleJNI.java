/*
 * Declares the native entry points for the from-XML-content request and response structs. These
 * are allocators and destructors that trade raw long handles, accessors for the request's
 * rich_text string and the response's content string, smart-pointer upcasts, and a getter for a
 * constant string. The static initializer loads the middle-bridge library when the class first
 * initializes, unless the PatchProxy check claims class initialization. registerCleaner is how the
 * struct wrappers tie a native free to garbage collection of the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RichTextFromXmlContentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request-struct handle into the base-struct handle; the request wrapper's constructor
     * passes the result to ReqStruct.
     */
    public static final native long RichTextFromXmlContentReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Takes both the raw handle and the wrapper object that holds it.
     */
    public static final native String RichTextFromXmlContentReqStruct_rich_text_get(long pointer, RichTextFromXmlContentReqStruct richTextFromXmlContentReqStruct);

    public static final native void RichTextFromXmlContentReqStruct_rich_text_set(long pointer, RichTextFromXmlContentReqStruct richTextFromXmlContentReqStruct, String str);

    public static final native long RichTextFromXmlContentRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String RichTextFromXmlContentRespStruct_content_get(long pointer, RichTextFromXmlContentRespStruct richTextFromXmlContentRespStruct);

    public static final native void RichTextFromXmlContentRespStruct_content_set(long pointer, RichTextFromXmlContentRespStruct richTextFromXmlContentRespStruct, String str);

    public static final native void delete_RichTextFromXmlContentReqStruct(long pointer);

    public static final native void delete_RichTextFromXmlContentRespStruct(long pointer);

    public static final native String kRichTextFromXmlContent_get();

    public static final native long new_RichTextFromXmlContentReqStruct();

    public static final native long new_RichTextFromXmlContentRespStruct();

    public RichTextFromXmlContentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248672).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248670).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable
        // must not hold obj itself.
        Cleaner.create(obj, runnable);
    }

    static {
        boolean z;
        // z records whether the patch check handled class initialization; the library loads only
        // when it did not.
        if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 248671).a) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            try {
                // A load failure is caught, so the class still initializes, but a later call to
                // any native method here would then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
