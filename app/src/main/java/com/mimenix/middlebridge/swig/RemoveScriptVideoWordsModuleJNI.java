/*
 * Declares native entry points for the remove-script-video-words request and response structs,
 * backed by the middle-bridge library. It also provides registerCleaner, which the struct classes
 * use to free owned native memory after their Java object is unreachable. The request side carries
 * two boolean flags and a word_ids list. The response side offers only construction, upcast and
 * deletion here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveScriptVideoWordsModuleJNI
{
    static
    {
        // Loads the shared library when the class initializes, unless the patch hook intercepts. A
        // missing library is ignored here and shows up as an UnsatisfiedLinkError on the first
        // native call.
        if (RemoveScriptVideoWordsModuleJNI.patchRedirect == null || !PatchProxy.a(null, RemoveScriptVideoWordsModuleJNI.patchRedirect, true, 244428).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long RemoveScriptVideoWordsReqStruct_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Boolean field accessors take the raw pointer plus the Java request object.
     */
    public static final native boolean RemoveScriptVideoWordsReqStruct_call_attachment_change_get(long cPtr, RemoveScriptVideoWordsReqStruct obj);
    public static final native void RemoveScriptVideoWordsReqStruct_call_attachment_change_set(long cPtr, RemoveScriptVideoWordsReqStruct obj, boolean value);
    public static final native boolean RemoveScriptVideoWordsReqStruct_remove_empty_part_or_sentence_get(long cPtr, RemoveScriptVideoWordsReqStruct obj);
    public static final native void RemoveScriptVideoWordsReqStruct_remove_empty_part_or_sentence_set(long cPtr, RemoveScriptVideoWordsReqStruct obj, boolean value);
    /**
     * Returns the word_ids list as a raw native address rather than a Java object.
     */
    public static final native long RemoveScriptVideoWordsReqStruct_word_ids_get(long cPtr, RemoveScriptVideoWordsReqStruct obj);
    public static final native void delete_RemoveScriptVideoWordsReqStruct(long cPtr);
    public static final native long new_RemoveScriptVideoWordsReqStruct();
    /**
     * The setter takes the VectorOfString both as its native pointer and as the Java object.
     */
    public static final native void RemoveScriptVideoWordsReqStruct_word_ids_set(long cPtr, RemoveScriptVideoWordsReqStruct obj, long valuePtr, VectorOfString value);
    public static final native long RemoveScriptVideoWordsRespStruct_SWIGSmartPtrUpcast(long cPtr);
    public static final native void delete_RemoveScriptVideoWordsRespStruct(long cPtr);
    public static final native long new_RemoveScriptVideoWordsRespStruct();
    public static final native String kRemoveScriptVideoWords_get();

    public RemoveScriptVideoWordsModuleJNI()
    {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244429).a)
            return;
    }

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup)
    {
        if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 244427).a)
            return;
        // sun.misc.Cleaner keeps each registered cleaner reachable itself, so the returned handle
        // can be dropped. The action still runs once owner is only phantom-reachable.
        Cleaner.create(owner, cleanup);
    }

    public static ChangeQuickRedirect patchRedirect;
}
