/*
 * Declares the JNI functions behind the draft-creation request and response structs. These cover
 * allocating and freeing each struct, upcasting it to its base pointer, reading and writing the
 * request's draft JSON string, and reading and writing the response's draft as a raw pointer. The
 * static initializer loads the native library, and registerCleaner binds a wrapper's cleanup
 * action to its garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateDraftFromTiktokModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CreateDraftFromTiktokReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Unlike the pointer-valued fields, the draft JSON crosses the boundary as a Java String in
     * both directions.
     */
    public static final native String CreateDraftFromTiktokReqStruct_tiktok_draft_json_get(long cPtr, CreateDraftFromTiktokReqStruct createDraftFromTiktokReqStruct);

    public static final native void CreateDraftFromTiktokReqStruct_tiktok_draft_json_set(long cPtr, CreateDraftFromTiktokReqStruct createDraftFromTiktokReqStruct, String value);

    public static final native long CreateDraftFromTiktokRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the response's draft field rather than a copy wrapped in Java.
     */
    public static final native long CreateDraftFromTiktokRespStruct_draft_get(long cPtr, CreateDraftFromTiktokRespStruct createDraftFromTiktokRespStruct);

    public static final native void CreateDraftFromTiktokRespStruct_draft_set(long cPtr, CreateDraftFromTiktokRespStruct createDraftFromTiktokRespStruct, long valuePtr, Draft draft);

    public static final native void delete_CreateDraftFromTiktokReqStruct(long cPtr);

    public static final native void delete_CreateDraftFromTiktokRespStruct(long cPtr);

    public static final native String kCreateDraftFromTiktok_get();

    public static final native long new_CreateDraftFromTiktokReqStruct();

    /**
     * Returns the pointer to a newly allocated response struct, which the no-argument wrapper
     * constructor takes ownership of.
     */
    public static final native long new_CreateDraftFromTiktokRespStruct();

    static {
        if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 205331).a)) {
            try {
                // A load failure is swallowed here and surfaces only as an error when the first
                // native method is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205330).a)) {
            // Runs the runnable once after obj becomes phantom reachable; the runnable must not
            // hold obj strongly, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    public CreateDraftFromTiktokModuleJNI() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205332).a)) {
        }
    }
}
