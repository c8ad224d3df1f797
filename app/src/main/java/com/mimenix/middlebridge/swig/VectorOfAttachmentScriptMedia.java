/*
 * Exposes a native vector of AttachmentScriptMedia as a Java List. The List overrides get, remove,
 * add and set pass straight to elementAt, removeAt, addElement, insertAt and setAt. Those methods
 * call private native helpers, which pass the stored native address to static functions in
 * VectorOfAttachmentScriptMediaModuleJNI. An owning instance registers a cleanup Runnable with the
 * Cleaner, and that Runnable deletes the native vector once the wrapper is unreachable. Most
 * methods first offer the call to the static redirect hook and return the hook's value when it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptMedia extends AbstractList<AttachmentScriptMedia> implements RandomAccess {
    /**
     * Patch hook shared by all instances. While it is null, every guarded method runs its own
     * body. When it is set and PatchProxy.a reports a handled call through its flag a, the method
     * returns the matching result field: b for objects, e for booleans and g for ints.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Records whether this wrapper was built as owner of the native vector. Deletion is driven by
     * the cleanup Runnable, not by reading this flag.
     */
    protected transient boolean swigOwn;
    // Holds Java references to every element handed to the native vector.
    private transient ArrayList elements;
    /**
     * Set only for owning instances, to the same Runnable registered with the Cleaner; otherwise
     * null.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Native address passed as the first argument to every JNI call. It is assigned only in the
     * constructor.
     */
    private transient long swigPtr;

    /**
     * Allocates a new native vector and takes ownership of it, so it is deleted by the cleaner
     * once this wrapper is collected.
     */
    public VectorOfAttachmentScriptMedia() {
        this(VectorOfAttachmentScriptMediaModuleJNI.new_VectorOfAttachmentScriptMedia(), true);
        if (!(redirect == null || !PatchProxy.a(this, redirect, false, 278481).a)) {
        }
    }

    /**
     * Reads the count from the native vector on every call; the Java side caches nothing.
     */
    private int nativeSize() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278472);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_doSize(this.swigPtr, this);
    }

    /**
     * Empties the native vector in one JNI call.
     */
    public void clear() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278463).a) {
            VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_clear(this.swigPtr, this);
        }
    }

    public boolean isEmpty() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278464);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_isEmpty(this.swigPtr, this);
    }

    /**
     * AbstractList's iterator calls size and get at each step, so iterating, contains, indexOf and
     * equals all cross JNI once per element.
     */
    public int size() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278478);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * No bounds check is done in Java; the index reaches the native call unchanged.
     */
    public AttachmentScriptMedia get(int i) {
        return elementAt(i);
    }

    /**
     * Routes List.remove(int) to removeAt, which raises modCount before the native removal.
     */
    public AttachmentScriptMedia remove(int i) {
        return removeAt(i);
    }

    /**
     * Appends through addElement, which returns true unless the hook answers first.
     */
    public boolean add(AttachmentScriptMedia obj) {
        return addElement((AttachmentScriptMedia) obj);
    }

    /**
     * Passes both the element's native address from getCPtr and the Java element object to the
     * native append.
     */
    private void addNative(AttachmentScriptMedia attachmentScriptMedia) {
        if (redirect == null || !PatchProxy.a(attachmentScriptMedia, this, redirect, false, 278460).a) {
            VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_doAdd__SWIG_0(this.swigPtr, this, AttachmentScriptMedia.getCPtr(attachmentScriptMedia), attachmentScriptMedia);
        }
    }

    /**
     * Routes List.add(int, E) to insertAt.
     */
    public void add(int i, AttachmentScriptMedia obj) {
        insertAt(i, (AttachmentScriptMedia) obj);
    }

    /**
     * Routes List.set to setAt, which returns the element that setNative reports as replaced.
     */
    public AttachmentScriptMedia set(int i, AttachmentScriptMedia obj) {
        return setAt(i, (AttachmentScriptMedia) obj);
    }

    /**
     * Wraps an existing native vector address. The owns flag decides whether a cleanup action is
     * registered for it.
     */
    public VectorOfAttachmentScriptMedia(long pointer, boolean owns) {
        if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 278468).a) {
            this.elements = new ArrayList();
            this.swigOwn = owns;
            this.swigPtr = pointer;
            // Only an owning wrapper registers a cleanup Runnable. A non-owning wrapper never
            // deletes the vector itself.
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                this.cleaner = customCleanupWrapper;
                VectorOfAttachmentScriptMediaModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleaner = null;
        }
    }

    /**
     * Being static, this lets the cleanup Runnable free the vector knowing only its address. A
     * Runnable that referenced the wrapper would keep the wrapper reachable, and the Cleaner would
     * never fire.
     */
    public static void deleteNative(long pointer) {
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 278459).a) {
            VectorOfAttachmentScriptMediaModuleJNI.delete_VectorOfAttachmentScriptMedia(pointer);
        }
    }

    /**
     * Index-taking variant of the native add. Index i is passed on without any Java-side range
     * check.
     */
    private void insertNative(int i, AttachmentScriptMedia attachmentScriptMedia) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptMedia, this, redirect, false, 278465).a) {
            VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_doAdd__SWIG_1(this.swigPtr, this, i, AttachmentScriptMedia.getCPtr(attachmentScriptMedia), attachmentScriptMedia);
        }
    }

    private AttachmentScriptMedia removeNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278457);
            if (dispatch.a) {
                return (AttachmentScriptMedia) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptMedia_doRemove = VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_doRemove(this.swigPtr, this, i);
        // A zero address from the native removal becomes null. Any other address is wrapped in a
        // new element object, built with true as its ownership argument.
        return VectorOfAttachmentScriptMedia_doRemove == 0 ? null : new AttachmentScriptMedia(VectorOfAttachmentScriptMedia_doRemove, true);
    }

    private AttachmentScriptMedia getNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278466);
            if (dispatch.a) {
                return (AttachmentScriptMedia) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptMedia_doGet = VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_doGet(this.swigPtr, this, i);
        // Same mapping as removal: zero gives null, and a non-zero address gives a new wrapper
        // constructed with true.
        return VectorOfAttachmentScriptMedia_doGet == 0 ? null : new AttachmentScriptMedia(VectorOfAttachmentScriptMedia_doGet, true);
    }

    /**
     * Sends the new element's address and object to native code. Whatever address comes back is
     * wrapped like get's result, with zero again giving null.
     */
    private AttachmentScriptMedia setNative(int i, AttachmentScriptMedia attachmentScriptMedia) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptMedia, this, redirect, false, 278474);
            if (dispatch.a) {
                return (AttachmentScriptMedia) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptMedia_doSet = VectorOfAttachmentScriptMediaModuleJNI.VectorOfAttachmentScriptMedia_doSet(this.swigPtr, this, i, AttachmentScriptMedia.getCPtr(attachmentScriptMedia), attachmentScriptMedia);
        return VectorOfAttachmentScriptMedia_doSet == 0 ? null : new AttachmentScriptMedia(VectorOfAttachmentScriptMedia_doSet, true);
    }

    public AttachmentScriptMedia removeAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278477);
            if (dispatch.a) {
                return (AttachmentScriptMedia) dispatch.b;
            }
        }
        // modCount is raised before the native call, so an iterator already open on this list
        // throws ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentScriptMedia elementAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278462);
            if (dispatch.a) {
                return (AttachmentScriptMedia) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Works in three steps: raise modCount, append natively, then keep the Java reference in
     * elements.
     */
    public boolean addElement(AttachmentScriptMedia attachmentScriptMedia) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScriptMedia, this, redirect, false, 278470);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentScriptMedia);
        this.elements.add(attachmentScriptMedia);
        return true;
    }

    /**
     * Unlike addElement, this stores the Java reference before the native insert. It appends the
     * reference to the end of elements whatever i is, so elements does not follow native order.
     */
    public void insertAt(int i, AttachmentScriptMedia attachmentScriptMedia) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptMedia, this, redirect, false, 278469).a) {
            this.modCount++;
            this.elements.add(attachmentScriptMedia);
            insertNative(i, attachmentScriptMedia);
        }
    }

    /**
     * Keeps the new element's Java reference, then replaces the element natively. modCount stays
     * unchanged because the size does not change.
     */
    public AttachmentScriptMedia setAt(int i, AttachmentScriptMedia attachmentScriptMedia) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptMedia, this, redirect, false, 278467);
            if (dispatch.a) {
                return (AttachmentScriptMedia) dispatch.b;
            }
        }
        this.elements.add(attachmentScriptMedia);
        return setNative(i, attachmentScriptMedia);
    }

    /**
     * A static nested class, so its instances hold no reference to the outer vector; the Cleaner
     * needs this to ever find that vector unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owns;
        public transient long pointer;

        /**
         * Safe to call repeatedly. A first run with pointer p and owns true deletes p and zeroes
         * the pointer, and any later run sees pointer 0 and does nothing.
         */
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 278455).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // owns is cleared before the delete, so the same address can never be deleted
                    // by a later run.
                    if (this.owns) {
                        this.owns = false;
                        VectorOfAttachmentScriptMedia.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        /**
         * Stores the address and ownership flag. It is constructed only inside the owning branch
         * of the vector constructor, so owns arrives as true.
         */
        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 278454).a) {
                this.owns = owns;
                this.pointer = pointer;
            }
        }
    }
}
