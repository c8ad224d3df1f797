/*
 * Declares the native functions behind PipelineProcessorCallbackParams. These are a get and a set
 * for each of its four fields (invokeFunc, processorPtr, processor and reqJson), plus an allocate
 * and a free. Its static block loads the middle-bridge library unless the patch proxy handles that
 * step. registerCleaner lets a wrapper have its native object deleted through a sun.misc.Cleaner.
 * The JNI calls themselves take a raw pointer and the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmPipelineProcessorDefineModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public AlgorithmPipelineProcessorDefineModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188991).a) {
        }
    }

    public static final native int PipelineProcessorCallbackParams_invokeFunc_get(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams);

    public static final native void PipelineProcessorCallbackParams_invokeFunc_set(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams, int value);

    /**
     * Returns a native address as a long, so the value is only meaningful to native code and is
     * not freed by any wrapper.
     */
    public static final native long PipelineProcessorCallbackParams_processorPtr_get(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams);

    /**
     * Stores a raw address; nothing here checks that it points to a live object.
     */
    public static final native void PipelineProcessorCallbackParams_processorPtr_set(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams, long value);

    public static final native int PipelineProcessorCallbackParams_processor_get(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams);

    public static final native void PipelineProcessorCallbackParams_processor_set(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams, int value);

    /**
     * The request travels as a Java string across the boundary.
     */
    public static final native String PipelineProcessorCallbackParams_reqJson_get(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams);

    public static final native void PipelineProcessorCallbackParams_reqJson_set(long cPtr, PipelineProcessorCallbackParams pipelineProcessorCallbackParams, String value);

    /**
     * Frees only the native params object; whatever processorPtr refers to is not released by this
     * call.
     */
    public static final native void delete_PipelineProcessorCallbackParams(long cPtr);

    /**
     * Returns a new native object; pass it to delete_PipelineProcessorCallbackParams or to an
     * owning wrapper exactly once.
     */
    public static final native long new_PipelineProcessorCallbackParams();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the patch proxy handles this step, the library load is skipped and native calls rely
        // on it being loaded elsewhere.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188990).a) {
            try {
                // A failed load is not reported here; any native method then throws
                // UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 188989).a) {
            // The returned Cleaner needs no reference from the caller, because sun.misc.Cleaner
            // keeps its own list until the cleanup has run.
            Cleaner.create(owner, runnable);
        }
    }
}
