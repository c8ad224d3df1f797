/*
 * Declares the JNI bindings for the update-AI-emoji request and response structs and for a native
 * vector of UpdateAiEmojiParam. Each vector operation takes the vector's pointer plus its Java
 * object, and elements are passed as pointer plus object in the same way. Together they form a
 * list interface: size, emptiness, get, set, add at the end or at an index, remove by index or by
 * range, clear, reserve and capacity. The class initialiser loads the native library, and
 * registerCleaner links a free action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAiEmojiModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateAiEmojiReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the request's ai_emoji_params vector as a raw native pointer in a long.
     */
    public static final native long UpdateAiEmojiReqStruct_ai_emoji_params_get(long cPtr, UpdateAiEmojiReqStruct updateAiEmojiReqStruct);

    public static final native void UpdateAiEmojiReqStruct_ai_emoji_params_set(long cPtr, UpdateAiEmojiReqStruct updateAiEmojiReqStruct, long vectorPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam);

    public static final native long UpdateAiEmojiRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VectorOfUpdateAiEmojiParam_capacity(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam);

    public static final native void VectorOfUpdateAiEmojiParam_clear(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam);

    /**
     * The __SWIG_0 form appends an element. The __SWIG_1 form takes an index first and inserts at
     * that position.
     */
    public static final native void VectorOfUpdateAiEmojiParam_doAdd__SWIG_0(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, long paramPtr, UpdateAiEmojiParam updateAiEmojiParam);

    public static final native void VectorOfUpdateAiEmojiParam_doAdd__SWIG_1(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, int i, long paramPtr, UpdateAiEmojiParam updateAiEmojiParam);

    public static final native long VectorOfUpdateAiEmojiParam_doGet(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, int i);

    public static final native long VectorOfUpdateAiEmojiParam_doRemove(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, int i);

    /**
     * Takes a start index and an end index, the same form as AbstractList.removeRange.
     */
    public static final native void VectorOfUpdateAiEmojiParam_doRemoveRange(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, int fromIndex, int toIndex);

    public static final native long VectorOfUpdateAiEmojiParam_doSet(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, int i, long paramPtr, UpdateAiEmojiParam updateAiEmojiParam);

    /**
     * Size is an int to match list indices, while capacity and reserve use long.
     */
    public static final native int VectorOfUpdateAiEmojiParam_doSize(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam);

    public static final native boolean VectorOfUpdateAiEmojiParam_isEmpty(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam);

    public static final native void VectorOfUpdateAiEmojiParam_reserve(long cPtr, VectorOfUpdateAiEmojiParam vectorOfUpdateAiEmojiParam, long capacity);

    public static final native void delete_UpdateAiEmojiReqStruct(long cPtr);

    public static final native void delete_UpdateAiEmojiRespStruct(long cPtr);

    /**
     * Frees a vector that a wrapper owns, in the same way as the struct destructors above it.
     */
    public static final native void delete_VectorOfUpdateAiEmojiParam(long cPtr);

    public static final native String kUpdateAiEmoji_get();

    public static final native long new_UpdateAiEmojiReqStruct();

    public static final native long new_UpdateAiEmojiRespStruct();

    public static final native long new_VectorOfUpdateAiEmojiParam();

    public UpdateAiEmojiModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268614).a) {
        }
    }

    static {
        // If loading fails the error is swallowed, so the class still initialises, and each native
        // method then throws UnsatisfiedLinkError when called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268613).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the action once obj is only phantom reachable, so the runnable must not
     * hold obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268612).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
