/*
 * Declares the static native entry points, loaded from the middle-bridge library, that create,
 * free and read or write the fields of a native ChangedPartInfo record. That record has three
 * string-vector fields, a part id string and an int speaker type. Each accessor takes the raw
 * native pointer together with its Java wrapper. Vector fields cross the boundary as a native
 * handle held in a long. registerCleaner ties a Runnable to an object's reachability so that
 * native memory can be freed once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangedPartInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Every guarded body in these files follows one rule: if a hotfix redirect is installed
        // and PatchProxy reports the call handled, the original code is skipped. A failed library
        // load is caught so class initialization still completes; the native methods then throw
        // UnsatisfiedLinkError when first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200938).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ChangedPartInfoModuleJNI() {
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200939).a)) {
            return;
        }
    }

    public static final native long new_ChangedPartInfo();

    public static final native void delete_ChangedPartInfo(long cPtr);

    public static final native long ChangedPartInfo_add_sentence_ids_get(long cPtr, ChangedPartInfo changedPartInfo);

    public static final native void ChangedPartInfo_add_sentence_ids_set(long cPtr, ChangedPartInfo changedPartInfo, long valuePtr, VectorOfString value);

    public static final native long ChangedPartInfo_remove_sentence_ids_get(long cPtr, ChangedPartInfo changedPartInfo);

    public static final native void ChangedPartInfo_remove_sentence_ids_set(long cPtr, ChangedPartInfo changedPartInfo, long valuePtr, VectorOfString value);

    public static final native long ChangedPartInfo_update_sentence_ids_get(long cPtr, ChangedPartInfo changedPartInfo);

    public static final native void ChangedPartInfo_update_sentence_ids_set(long cPtr, ChangedPartInfo changedPartInfo, long valuePtr, VectorOfString value);

    public static final native String ChangedPartInfo_part_id_get(long cPtr, ChangedPartInfo changedPartInfo);

    public static final native void ChangedPartInfo_part_id_set(long cPtr, ChangedPartInfo changedPartInfo, String value);

    public static final native int ChangedPartInfo_speaker_type_get(long cPtr, ChangedPartInfo changedPartInfo);

    public static final native void ChangedPartInfo_speaker_type_set(long cPtr, ChangedPartInfo changedPartInfo, int value);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200937).a) {
            // Cleaner runs the runnable once, after obj becomes phantom reachable; the runnable
            // must not reference obj, or obj never becomes unreachable.
            Cleaner.create(obj, runnable);
        }
    }
}
