/*
 * Presents a native vector of AttachmentScriptVideoTranslateSegments as a java.util.List, so
 * callers can use standard list code while every read and write goes through the JNI bridge class.
 * The public List methods forward to getAt, removeAt, addSegment, insertAt and setAt, which in
 * turn call private *Native helpers that hold the actual JNI calls. Every method first offers the
 * call to PatchProxy when patchRedirect is set; if the proxy reports the call handled, the method
 * returns the proxy's result without touching native memory. An owning instance registers a
 * cleanup runnable that frees the vector once the list is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptVideoTranslateSegments extends AbstractList<AttachmentScriptVideoTranslateSegments> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds Java references to each element passed to add, insert or set, which keeps those
     * wrappers reachable for as long as this list is.
     */
    private transient ArrayList<AttachmentScriptVideoTranslateSegments> segmentList;
    /**
     * Address of the native vector, passed as the first argument to every JNI call.
     */
    private transient long nativePtr;
    /**
     * True when this instance is responsible for freeing the native vector through cleanupWrapper.
     */
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Asks the native vector for its element count; size() delegates here.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278663);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        // Clears the native vector in a single call rather than removing elements one by one
        // through AbstractList.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278655).a) {
            VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278656);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278668);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public AttachmentScriptVideoTranslateSegments get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentScriptVideoTranslateSegments remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        return addSegment(attachmentScriptVideoTranslateSegments);
    }

    /**
     * Appends at the native end, passing both the element's address from getCPtr and the wrapper
     * itself.
     */
    private void addNative(AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        if (patchRedirect == null || !PatchProxy.a(attachmentScriptVideoTranslateSegments, this, patchRedirect, false, 278650).a) {
            VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_doAdd__SWIG_0(this.nativePtr, this, AttachmentScriptVideoTranslateSegments.getCPtr(attachmentScriptVideoTranslateSegments), attachmentScriptVideoTranslateSegments);
        }
    }

    public static void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 278652).a) {
            VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.delete_VectorOfAttachmentScriptVideoTranslateSegments(ptr);
        }
    }

    private AttachmentScriptVideoTranslateSegments removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278648);
            if (dispatch.a) {
                return (AttachmentScriptVideoTranslateSegments) dispatch.b;
            }
        }
        // Native doRemove hands back the removed element's address. A value of 0 becomes null, and
        // any other value is wrapped in a new Java object.
        long ptr = VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new AttachmentScriptVideoTranslateSegments(ptr, true);
    }

    private AttachmentScriptVideoTranslateSegments getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278661);
            if (dispatch.a) {
                return (AttachmentScriptVideoTranslateSegments) dispatch.b;
            }
        }
        // Each call builds a new wrapper object, so results of get for the same index should not
        // be compared with ==.
        long ptr = VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new AttachmentScriptVideoTranslateSegments(ptr, true);
    }

    public AttachmentScriptVideoTranslateSegments removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278658);
            if (dispatch.a) {
                return (AttachmentScriptVideoTranslateSegments) dispatch.b;
            }
        }
        // modCount is bumped before the native removal so that AbstractList iterators created
        // earlier fail fast with ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentScriptVideoTranslateSegments getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278653);
            if (dispatch.a) {
                return (AttachmentScriptVideoTranslateSegments) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addSegment(AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScriptVideoTranslateSegments, this, patchRedirect, false, 278657);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // This is a structural change, so modCount is incremented first; then the element goes
        // into the native vector and its wrapper into segmentList. Without a patch, the add always
        // succeeds and returns true.
        this.modCount++;
        addNative(attachmentScriptVideoTranslateSegments);
        this.segmentList.add(attachmentScriptVideoTranslateSegments);
        return true;
    }

    @Override
    public void add(int i, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        insertAt(i, attachmentScriptVideoTranslateSegments);
    }

    @Override
    public AttachmentScriptVideoTranslateSegments set(int i, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        return setAt(i, attachmentScriptVideoTranslateSegments);
    }

    /**
     * Wraps an existing native vector at cPtr, and cMemoryOwn decides whether this object frees
     * it. When cMemoryOwn is false, the caller keeps ownership and no cleanup is registered.
     */
    public VectorOfAttachmentScriptVideoTranslateSegments(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 278660).a) {
            return;
        }
        this.segmentList = new ArrayList<>();
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper stores only the pointer and the flag, not this list, so the cleaner's
            // runnable does not itself keep the list reachable and can still fire.
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void insertNative(int i, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentScriptVideoTranslateSegments, this, patchRedirect, false, 278659).a) {
            VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentScriptVideoTranslateSegments.getCPtr(attachmentScriptVideoTranslateSegments), attachmentScriptVideoTranslateSegments);
        }
    }

    private AttachmentScriptVideoTranslateSegments setNative(int i, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoTranslateSegments, this, patchRedirect, false, 278665);
            if (dispatch.a) {
                return (AttachmentScriptVideoTranslateSegments) dispatch.b;
            }
        }
        long ptr = VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.VectorOfAttachmentScriptVideoTranslateSegments_doSet(this.nativePtr, this, i, AttachmentScriptVideoTranslateSegments.getCPtr(attachmentScriptVideoTranslateSegments), attachmentScriptVideoTranslateSegments);
        return ptr == 0 ? null : new AttachmentScriptVideoTranslateSegments(ptr, true);
    }

    /**
     * Index i is forwarded to the native doAdd overload that takes a position, while segmentList
     * simply gains the wrapper at its end.
     */
    public void insertAt(int i, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentScriptVideoTranslateSegments, this, patchRedirect, false, 278671).a) {
            this.modCount++;
            this.segmentList.add(attachmentScriptVideoTranslateSegments);
            insertNative(i, attachmentScriptVideoTranslateSegments);
        }
    }

    /**
     * Replaces the element at i. setNative returns the previous element wrapped, or null when the
     * native side returns 0. modCount is left unchanged because replacing does not change the
     * size.
     */
    public AttachmentScriptVideoTranslateSegments setAt(int i, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoTranslateSegments, this, patchRedirect, false, 278673);
            if (dispatch.a) {
                return (AttachmentScriptVideoTranslateSegments) dispatch.b;
            }
        }
        this.segmentList.add(attachmentScriptVideoTranslateSegments);
        return setNative(i, attachmentScriptVideoTranslateSegments);
    }

    /**
     * Allocates a fresh, empty native vector and owns it, so the registered cleaner releases it.
     */
    public VectorOfAttachmentScriptVideoTranslateSegments() {
        this(VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI.new_VectorOfAttachmentScriptVideoTranslateSegments(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 278672);
        }
    }

    /**
     * Cleanup task run by the Cleaner after the list becomes unreachable; it carries its own copy
     * of the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            // Clearing ownsMemory before deleting and zeroing nativePtr afterwards means a second
            // run finds nativePtr at 0 and does nothing, so the vector is freed at most once.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278647).a) && this.nativePtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    VectorOfAttachmentScriptVideoTranslateSegments.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owns) {
            if (patchRedirect != null && PatchProxy.a(ptr, owns, this, patchRedirect, false, 278646).a) {
                return;
            }
            this.ownsMemory = owns;
            this.nativePtr = ptr;
        }
    }
}
