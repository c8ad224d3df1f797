/*
 * Wraps a native vector of VideoTransitionParam objects as a java.util List. Calls pass the stored
 * native address to VectorOfVideoTransitionParamModuleJNI, and a Java ArrayList keeps references
 * to each parameter that is added, inserted or set. get, remove, add and set forward to getAt,
 * removeAt, appendParam, insertParam and setParam, which call private native helpers. When an
 * installed patch reports it handled a call, that method returns the patch's value instead. An
 * owning instance registers a cleaner that deletes the native vector once the Java object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * As RandomAccess, AbstractList's iterator, contains and indexOf index through get(int) and
 * size(), and each call crosses into native code.
 */
public class VectorOfVideoTransitionParam extends AbstractList<VideoTransitionParam> implements RandomAccess {
    // Set by the hotfix framework when a patch replaces methods of this class.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * References to parameters handed to add, insert and set, which keep those Java objects
     * reachable while this vector is; no size or read query uses this list.
     */
    private transient ArrayList<VideoTransitionParam> elements;
    /**
     * Assigned only in the constructor and passed first to every native call.
     */
    private transient long nativePtr;
    /**
     * Decides at construction whether a cleaner is registered; the cleaner copies the value, so
     * later writes to this field do not change cleanup.
     */
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Declared static so the cleanup action keeps no reference to the outer vector, which would
     * otherwise stay reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        /**
         * Guarded twice: a pointer of 0 skips everything, and ownsNative is cleared before the
         * delete. After one run the pointer is 0, so a second run deletes nothing; a wrapper
         * created without ownership only zeroes its pointer.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // When a patch is installed and PatchProxy's result has field a set, the original body
            // below is skipped; value-returning methods in this class return the result's g, e or
            // b instead.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286781).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        VectorOfVideoTransitionParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 286780).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Asks the native vector for its count; size() forwards here after its own patch check, so a
     * patch on either method can supply the size.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286794);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_doSize(this.nativePtr, this);
    }

    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286787).a) {
            VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_clear(this.nativePtr, this);
        }
    }

    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286789);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_isEmpty(this.nativePtr, this);
    }

    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286800);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * Pure forwarding; a patch installed on the named methods therefore also changes these List
     * methods.
     */
    public VideoTransitionParam get(int i) {
        return getAt(i);
    }

    public VideoTransitionParam remove(int i) {
        return removeAt(i);
    }

    public boolean add(VideoTransitionParam videoTransitionParam) {
        return appendParam(videoTransitionParam);
    }

    /**
     * Hands the native append both the raw pointer from VideoTransitionParam.getCPtr and the Java
     * object.
     */
    private void nativeAdd(VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoTransitionParam, this, changeQuickRedirect, false, 286792).a) {
            VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_doAdd__SWIG_0(this.nativePtr, this, VideoTransitionParam.getCPtr(videoTransitionParam), videoTransitionParam);
        }
    }

    /**
     * Static so the cleaner can call it without an instance; in this class it is the only caller
     * of the native delete.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 286785).a) {
            VectorOfVideoTransitionParamModuleJNI.delete_VectorOfVideoTransitionParam(ptr);
        }
    }

    /**
     * Wraps whatever pointer the native removal returns, including 0, in a new
     * VideoTransitionParam with true as its second argument.
     */
    private VideoTransitionParam nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286804);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        return new VideoTransitionParam(VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Creates a new wrapper on each call with false as its second argument, whereas nativeRemove
     * and nativeSet pass true.
     */
    private VideoTransitionParam nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286788);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        return new VideoTransitionParam(VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Creates a native vector and delegates with ownsNative true, which registers a cleaner for
     * it.
     */
    public VectorOfVideoTransitionParam() {
        this(VectorOfVideoTransitionParamModuleJNI.new_VectorOfVideoTransitionParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286805).a) {
        }
    }

    /**
     * Increments modCount first so that an AbstractList iterator opened before this removal throws
     * ConcurrentModificationException on its next step.
     */
    public VideoTransitionParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286783);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public VideoTransitionParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286790);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Stores the reference only after the native append returns, so an exception there leaves
     * elements unchanged; every completed call returns true.
     */
    public boolean appendParam(VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(videoTransitionParam, this, changeQuickRedirect, false, 286806);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        nativeAdd(videoTransitionParam);
        this.elements.add(videoTransitionParam);
        return true;
    }

    public void add(int i, VideoTransitionParam videoTransitionParam) {
        insertParam(i, videoTransitionParam);
    }

    public VideoTransitionParam set(int i, VideoTransitionParam videoTransitionParam) {
        return setParam(i, videoTransitionParam);
    }

    /**
     * Without ownership, no cleaner is registered and this object never deletes the native vector
     * it wraps.
     */
    public VectorOfVideoTransitionParam(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 286791).a) {
            this.elements = new ArrayList();
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
                this.cleanup = customCleanupWrapper;
                // Attaches the cleanup to this instance; the early return keeps the null
                // assignment below for the non-owning case only.
                VectorOfVideoTransitionParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, videoTransitionParam, this, changeQuickRedirect, false, 286786).a) {
            VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_doAdd__SWIG_1(this.nativePtr, this, i, VideoTransitionParam.getCPtr(videoTransitionParam), videoTransitionParam);
        }
    }

    /**
     * Wraps the pointer returned by the native set in a new object built with true as its second
     * argument.
     */
    private VideoTransitionParam nativeSet(int i, VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, videoTransitionParam, this, changeQuickRedirect, false, 286807);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        return new VideoTransitionParam(VectorOfVideoTransitionParamModuleJNI.VectorOfVideoTransitionParam_doSet(this.nativePtr, this, i, VideoTransitionParam.getCPtr(videoTransitionParam), videoTransitionParam), true);
    }

    /**
     * Records the reference and bumps modCount before the native insert at index i.
     */
    public void insertParam(int i, VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, videoTransitionParam, this, changeQuickRedirect, false, 286799).a) {
            this.modCount++;
            this.elements.add(videoTransitionParam);
            nativeInsert(i, videoTransitionParam);
        }
    }

    /**
     * Does not touch modCount, consistent with AbstractList, where replacing an element is not a
     * structural change.
     */
    public VideoTransitionParam setParam(int i, VideoTransitionParam videoTransitionParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, videoTransitionParam, this, changeQuickRedirect, false, 286803);
            if (result.a) {
                return (VideoTransitionParam) result.b;
            }
        }
        this.elements.add(videoTransitionParam);
        return nativeSet(i, videoTransitionParam);
    }
}
