/*
 * Wraps a native vector of AttachmentEditableMaterialKeyframe items as a mutable, random-access
 * java.util List. Indexed reads and writes flow from the List overrides into getAt, addElement,
 * insertAt, setAt and removeAt. Those go through private *Native helpers into
 * VectorOfAttachmentEditableMaterialKeyframeModuleJNI, always passing swigPtr. An owning instance
 * registers a CustomCleanupWrapper through that JNI class's registerCleaner, which frees the
 * native vector after the list becomes unreachable. Each method checks the static patchRedirect
 * hook first, and a handled dispatch replaces the method's body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentEditableMaterialKeyframe extends AbstractList<AttachmentEditableMaterialKeyframe> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for an owning list. It carries the pointer and flag that the cleaner later
     * uses to free the vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to items handed to the native vector
    private transient ArrayList elements;
    /**
     * Records whether this list must delete the native vector. The constructor sets it and copies
     * it into the cleanup wrapper.
     */
    protected transient boolean memoryOwned;
    /**
     * Native address of the vector. Every JNI call receives it as its first argument, and only the
     * constructor writes it.
     */
    private transient long swigPtr;

    private void addNative(AttachmentEditableMaterialKeyframe attachmentEditableMaterialKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The shared pattern: the body runs only when patchRedirect is null, or when PatchProxy.a
        // returns a result whose a flag is false. When the flag is true, the call is treated as
        // handled, and value-returning methods return a field of that result.
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentEditableMaterialKeyframe, this, changeQuickRedirect, false, 277387).a) {
            // The keyframe is passed both as its native address, from getCPtr, and as the Java
            // object, which keeps it reachable while the native append runs.
            VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_doAdd__SWIG_0(this.swigPtr, this, AttachmentEditableMaterialKeyframe.getCPtr(attachmentEditableMaterialKeyframe), attachmentEditableMaterialKeyframe);
        }
    }

    /**
     * Static so the cleanup wrapper can delete a vector using only its stored address, with no
     * reference to a list instance.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 277368).a) {
            VectorOfAttachmentEditableMaterialKeyframeModuleJNI.delete_VectorOfAttachmentEditableMaterialKeyframe(ptr);
        }
    }

    private AttachmentEditableMaterialKeyframe getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277390);
            if (dispatch.a) {
                return (AttachmentEditableMaterialKeyframe) dispatch.b;
            }
        }
        // A returned address of 0 maps to null. Any other address becomes a new
        // AttachmentEditableMaterialKeyframe built with ownsMemory true.
        long ptr = VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_doGet(this.swigPtr, this, i);
        return ptr == 0L ? null : new AttachmentEditableMaterialKeyframe(ptr, true);
    }

    private void insertNative(int i, AttachmentEditableMaterialKeyframe attachmentEditableMaterialKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentEditableMaterialKeyframe, this, changeQuickRedirect, false, 277373).a) {
            VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_doAdd__SWIG_1(this.swigPtr, this, i, AttachmentEditableMaterialKeyframe.getCPtr(attachmentEditableMaterialKeyframe), attachmentEditableMaterialKeyframe);
        }
    }

    private AttachmentEditableMaterialKeyframe removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277366);
            if (dispatch.a) {
                return (AttachmentEditableMaterialKeyframe) dispatch.b;
            }
        }
        // The removed element is wrapped the same way as in getNative: null for 0, otherwise an
        // owning wrapper around the returned address.
        long ptr = VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_doRemove(this.swigPtr, this, i);
        return ptr == 0L ? null : new AttachmentEditableMaterialKeyframe(ptr, true);
    }

    private AttachmentEditableMaterialKeyframe setNative(int i, AttachmentEditableMaterialKeyframe attachmentEditableMaterialKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentEditableMaterialKeyframe, this, changeQuickRedirect, false, 277374);
            if (dispatch.a) {
                return (AttachmentEditableMaterialKeyframe) dispatch.b;
            }
        }
        // Wraps the element address that the native set returns, or yields null when that address
        // is 0.
        long ptr = VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_doSet(this.swigPtr, this, i, AttachmentEditableMaterialKeyframe.getCPtr(attachmentEditableMaterialKeyframe), attachmentEditableMaterialKeyframe);
        return ptr == 0L ? null : new AttachmentEditableMaterialKeyframe(ptr, true);
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277381);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Asks the native vector directly; no Java-side count is kept.
        return VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_doSize(this.swigPtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277370).a) {
            // Only the native contents are cleared. The elements list still holds every keyframe
            // added earlier.
            VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_clear(this.swigPtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277371);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Answered by the native vector rather than by comparing size() with zero, so it costs one
        // JNI call.
        return VectorOfAttachmentEditableMaterialKeyframeModuleJNI.VectorOfAttachmentEditableMaterialKeyframe_isEmpty(this.swigPtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277385);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The redirect is checked both here and in sizeNative, so a patch can intercept the call
        // at either level.
        return sizeNative();
    }

    @Override
    public AttachmentEditableMaterialKeyframe get(int i) {
        // The List overrides only forward calls. As a result, AbstractList's iterator, contains
        // and indexOf read the native vector through getAt and size.
        return getAt(i);
    }

    @Override
    public AttachmentEditableMaterialKeyframe remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentEditableMaterialKeyframe obj) {
        return addElement((AttachmentEditableMaterialKeyframe) obj);
    }

    @Override
    public void add(int i, AttachmentEditableMaterialKeyframe obj) {
        insertAt(i, (AttachmentEditableMaterialKeyframe) obj);
    }

    @Override
    public AttachmentEditableMaterialKeyframe set(int i, AttachmentEditableMaterialKeyframe obj) {
        return setAt(i, (AttachmentEditableMaterialKeyframe) obj);
    }

    /**
     * Kept static so the Runnable holds no reference to the outer list. Otherwise the list would
     * stay reachable from its own cleaner and would never be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memoryOwned;
        public transient long swigPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277364).a) {
                long ptr = this.swigPtr;
                // A zero address means there is nothing to free. Otherwise memoryOwned is cleared
                // before deleteNative, and swigPtr is zeroed afterwards. A repeated run therefore
                // finds 0 and does nothing, so the vector is deleted at most once.
                if (ptr != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        VectorOfAttachmentEditableMaterialKeyframe.deleteNative(ptr);
                    }
                    this.swigPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 277363).a) {
                this.memoryOwned = ownsMemory;
                this.swigPtr = ptr;
            }
        }
    }

    public VectorOfAttachmentEditableMaterialKeyframe() {
        // Allocates a new native vector and passes it to the two-argument constructor with
        // ownership, so a cleaner is registered for it. The patch hook can only run after
        // this(...), since that call must be the first statement.
        this(VectorOfAttachmentEditableMaterialKeyframeModuleJNI.new_VectorOfAttachmentEditableMaterialKeyframe(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 277389);
        }
    }

    public AttachmentEditableMaterialKeyframe removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277372);
            if (dispatch.a) {
                return (AttachmentEditableMaterialKeyframe) dispatch.b;
            }
        }
        // The modCount increment lets AbstractList's iterators detect the change and throw
        // ConcurrentModificationException on their next step.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentEditableMaterialKeyframe getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277376);
            if (dispatch.a) {
                return (AttachmentEditableMaterialKeyframe) dispatch.b;
            }
        }
        // Reads never touch modCount; each call returns a new wrapper from getNative.
        return getNative(i);
    }

    public boolean addElement(AttachmentEditableMaterialKeyframe attachmentEditableMaterialKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentEditableMaterialKeyframe, this, changeQuickRedirect, false, 277378);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The keyframe is appended natively first, then held in elements so its Java object stays
        // reachable for as long as this list is. The method always returns true, as Collection.add
        // requires.
        this.modCount++;
        addNative(attachmentEditableMaterialKeyframe);
        this.elements.add(attachmentEditableMaterialKeyframe);
        return true;
    }

    public void insertAt(int i, AttachmentEditableMaterialKeyframe attachmentEditableMaterialKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentEditableMaterialKeyframe, this, changeQuickRedirect, false, 277379).a) {
            // There is no Java bounds check; i is passed unchanged to the native insert, after the
            // item is recorded in elements.
            this.modCount++;
            this.elements.add(attachmentEditableMaterialKeyframe);
            insertNative(i, attachmentEditableMaterialKeyframe);
        }
    }

    public AttachmentEditableMaterialKeyframe setAt(int i, AttachmentEditableMaterialKeyframe attachmentEditableMaterialKeyframe) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentEditableMaterialKeyframe, this, changeQuickRedirect, false, 277375);
            if (dispatch.a) {
                return (AttachmentEditableMaterialKeyframe) dispatch.b;
            }
        }
        // The new keyframe is appended to elements. The returned value is the element that
        // setNative gets back from the native set.
        this.elements.add(attachmentEditableMaterialKeyframe);
        return setNative(i, attachmentEditableMaterialKeyframe);
    }

    public VectorOfAttachmentEditableMaterialKeyframe(long ptr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 277377).a) {
            // When the patch hook handles construction, these fields keep their defaults.
            this.elements = new ArrayList();
            this.swigPtr = ptr;
            this.memoryOwned = ownsMemory;
            // Only an owning list gets a cleaner. The wrapper receives copies of ptr and
            // ownsMemory, never this list.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfAttachmentEditableMaterialKeyframeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A non-owning list has no cleanup wrapper, and nothing in this class deletes its
            // native vector.
            this.cleanupWrapper = null;
        }
    }
}
