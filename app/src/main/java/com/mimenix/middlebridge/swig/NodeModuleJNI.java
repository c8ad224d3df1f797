/*
 * Declares the Node natives (id, name and delete) plus an int-to-string helper. The class loads
 * the middle-bridge library when it is initialised and registers node cleanup runnables with
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NodeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native String Node_getId(long cPtr, Node node);

    public static final native String Node_getNodeName(long cPtr, Node node);

    /**
     * Reached from Node's cleanup runnable with an address the wrapper owned; that address must
     * not be used after this call.
     */
    public static final native void delete_Node(long cPtr);

    public static final native String to_string(int value);

    /**
     * Node calls this only for owned nodes. The runnable is Node's static nested wrapper, so it
     * holds no reference back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 236768).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236769).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here
            }
        }
    }

    public NodeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236770).a) {
        }
    }
}
