/*
 * Declares the native entry points for resource items and loads the middle-bridge library in the
 * static initializer. Calling any static member first initializes the class, so the load is
 * attempted before the first native call, unless a patch redirect handles the initializer. Getters
 * take the raw pointer together with the Java ResourceItem. registerCleaner ties a cleanup
 * runnable to an object through a Cleaner, which runs it once the object becomes phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResourceItemModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * ResourceItem passes this result to its Node superclass and keeps the unconverted pointer for
     * its own calls.
     */
    public static final native long ResourceItem_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Each getter takes the pointer and the owning wrapper; passing the wrapper keeps it
     * reachable, so its cleanup cannot run while the native call is in progress.
     */
    public static final native String ResourceItem_getCategoryId(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getCategoryName(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getEffectId(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getFileUri(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getNodeName(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getPath(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getRequestId(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getResourceId(long cPtr, ResourceItem resourceItem);

    /**
     * The only getter that returns an int rather than a String.
     */
    public static final native int ResourceItem_getSourcePlatform(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getTeamId(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getThirdResourceId(long cPtr, ResourceItem resourceItem);

    public static final native String ResourceItem_getTitle(long cPtr, ResourceItem resourceItem);

    public static final native void ResourceItem_restoreByDiff(long cPtr, ResourceItem resourceItem, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Called by ResourceItem.deleteNative once ownership has been checked.
     */
    public static final native void delete_ResourceItem(long cPtr);

    /**
     * The runnable must not reference obj, or obj stays reachable and the cleanup never runs; the
     * static nested cleanup wrappers hold only a pointer and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247887).a) {
            // The returned Cleaner is not stored; the Cleaner class keeps its own reference to it
            // until it has run.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247888).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialization still completes; a
                // native method whose library was not loaded then throws when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ResourceItemModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247889);
        }
    }
}
