/*
 * Presents a native vector of AttachmentScriptParagraph as a Java List backed entirely by native
 * storage. Standard List calls (get, remove, add, set) forward to elementAt, removeAt, addElement,
 * insertAt and setAt. Those forward to private helpers that call static functions in
 * VectorOfAttachmentScriptParagraphModuleJNI with swigPtr. A wrapper that owns its vector
 * registers a cleanup Runnable with the Cleaner to delete the vector after the wrapper becomes
 * unreachable. Most methods check the static redirect hook first and return its result when it
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptParagraph extends AbstractList<AttachmentScriptParagraph> implements RandomAccess {
    /**
     * Patch hook for every instance. When set, PatchProxy.a may report a call handled through its
     * flag a. The guarded method then returns b for object results, e for boolean results or g for
     * int results.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * True when the wrapper was built as owner of its native vector. Deletion itself goes through
     * cleaner.
     */
    protected transient boolean swigOwn;
    // Holds Java references to every element handed to the native vector.
    private transient ArrayList elements;
    /**
     * Holds the registered cleanup Runnable for an owning wrapper; otherwise null.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Native vector address given to every JNI call. It is written only in the constructor.
     */
    private transient long swigPtr;

    /**
     * Creates a new native vector and owns it, so collecting this wrapper leads to its deletion.
     */
    public VectorOfAttachmentScriptParagraph() {
        this(VectorOfAttachmentScriptParagraphModuleJNI.new_VectorOfAttachmentScriptParagraph(), true);
        if (!(redirect == null || !PatchProxy.a(this, redirect, false, 278513).a)) {
        }
    }

    /**
     * Queries the native vector for its length each time; no count is kept in Java.
     */
    private int nativeSize() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278503);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_doSize(this.swigPtr, this);
    }

    /**
     * Clears the native vector with a single JNI call.
     */
    public void clear() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278497).a) {
            VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_clear(this.swigPtr, this);
        }
    }

    public boolean isEmpty() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278499);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_isEmpty(this.swigPtr, this);
    }

    /**
     * Iteration and searches inherited from AbstractList use size and get per step, so each
     * element visited costs a native call.
     */
    public int size() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278510);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * The index is not checked in Java before the native lookup.
     */
    public AttachmentScriptParagraph get(int i) {
        return elementAt(i);
    }

    /**
     * Forwards to removeAt, which bumps modCount ahead of the native removal.
     */
    public AttachmentScriptParagraph remove(int i) {
        return removeAt(i);
    }

    /**
     * Forwards to addElement, whose result is true unless the hook answers instead.
     */
    public boolean add(AttachmentScriptParagraph obj) {
        return addElement((AttachmentScriptParagraph) obj);
    }

    /**
     * Hands the element's native address from getCPtr, together with the element object, to the
     * native append.
     */
    private void addNative(AttachmentScriptParagraph attachmentScriptParagraph) {
        if (redirect == null || !PatchProxy.a(attachmentScriptParagraph, this, redirect, false, 278490).a) {
            VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_doAdd__SWIG_0(this.swigPtr, this, AttachmentScriptParagraph.getCPtr(attachmentScriptParagraph), attachmentScriptParagraph);
        }
    }

    /**
     * Forwards List.add(int, E) to insertAt.
     */
    public void add(int i, AttachmentScriptParagraph obj) {
        insertAt(i, (AttachmentScriptParagraph) obj);
    }

    /**
     * Forwards List.set to setAt and returns the element that setNative reports as replaced.
     */
    public AttachmentScriptParagraph set(int i, AttachmentScriptParagraph obj) {
        return setAt(i, (AttachmentScriptParagraph) obj);
    }

    /**
     * Adopts an existing native vector address. The owns argument controls whether a cleanup
     * action is registered.
     */
    public VectorOfAttachmentScriptParagraph(long pointer, boolean owns) {
        if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 278501).a) {
            this.elements = new ArrayList();
            this.swigOwn = owns;
            this.swigPtr = pointer;
            // Only owning wrappers get a cleanup Runnable. With owns false, this wrapper never
            // frees the vector.
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                this.cleaner = customCleanupWrapper;
                VectorOfAttachmentScriptParagraphModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleaner = null;
        }
    }

    /**
     * Static, so the cleanup Runnable can delete by address alone. If the Runnable referenced the
     * wrapper, the wrapper would stay reachable and never be cleaned.
     */
    public static void deleteNative(long pointer) {
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 278494).a) {
            VectorOfAttachmentScriptParagraphModuleJNI.delete_VectorOfAttachmentScriptParagraph(pointer);
        }
    }

    /**
     * Native add at index i. No Java-side range check happens first.
     */
    private void insertNative(int i, AttachmentScriptParagraph attachmentScriptParagraph) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptParagraph, this, redirect, false, 278491).a) {
            VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_doAdd__SWIG_1(this.swigPtr, this, i, AttachmentScriptParagraph.getCPtr(attachmentScriptParagraph), attachmentScriptParagraph);
        }
    }

    private AttachmentScriptParagraph removeNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278488);
            if (dispatch.a) {
                return (AttachmentScriptParagraph) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptParagraph_doRemove = VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_doRemove(this.swigPtr, this, i);
        // The native removal result is an address: zero maps to null, and anything else becomes a
        // new paragraph wrapper constructed with true as its ownership argument.
        return VectorOfAttachmentScriptParagraph_doRemove == 0 ? null : new AttachmentScriptParagraph(VectorOfAttachmentScriptParagraph_doRemove, true);
    }

    private AttachmentScriptParagraph getNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278507);
            if (dispatch.a) {
                return (AttachmentScriptParagraph) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptParagraph_doGet = VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_doGet(this.swigPtr, this, i);
        // Uses the same address handling as removal: zero gives null, and non-zero gives a new
        // wrapper built with true.
        return VectorOfAttachmentScriptParagraph_doGet == 0 ? null : new AttachmentScriptParagraph(VectorOfAttachmentScriptParagraph_doGet, true);
    }

    /**
     * Passes the replacement's address and object to native code. The returned address is wrapped
     * like a get result, with zero giving null.
     */
    private AttachmentScriptParagraph setNative(int i, AttachmentScriptParagraph attachmentScriptParagraph) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptParagraph, this, redirect, false, 278500);
            if (dispatch.a) {
                return (AttachmentScriptParagraph) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptParagraph_doSet = VectorOfAttachmentScriptParagraphModuleJNI.VectorOfAttachmentScriptParagraph_doSet(this.swigPtr, this, i, AttachmentScriptParagraph.getCPtr(attachmentScriptParagraph), attachmentScriptParagraph);
        return VectorOfAttachmentScriptParagraph_doSet == 0 ? null : new AttachmentScriptParagraph(VectorOfAttachmentScriptParagraph_doSet, true);
    }

    public AttachmentScriptParagraph removeAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278498);
            if (dispatch.a) {
                return (AttachmentScriptParagraph) dispatch.b;
            }
        }
        // modCount rises before the native removal, so any open iterator fails with
        // ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentScriptParagraph elementAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278496);
            if (dispatch.a) {
                return (AttachmentScriptParagraph) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Raises modCount, appends natively, then records the Java reference in elements, in that
     * order.
     */
    public boolean addElement(AttachmentScriptParagraph attachmentScriptParagraph) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScriptParagraph, this, redirect, false, 278495);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentScriptParagraph);
        this.elements.add(attachmentScriptParagraph);
        return true;
    }

    /**
     * Records the Java reference before the native insert, always at the end of elements
     * regardless of i. The order of elements therefore differs from native order.
     */
    public void insertAt(int i, AttachmentScriptParagraph attachmentScriptParagraph) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptParagraph, this, redirect, false, 278492).a) {
            this.modCount++;
            this.elements.add(attachmentScriptParagraph);
            insertNative(i, attachmentScriptParagraph);
        }
    }

    /**
     * Stores the new element's reference, then replaces the element natively. modCount is
     * unchanged because the length stays the same.
     */
    public AttachmentScriptParagraph setAt(int i, AttachmentScriptParagraph attachmentScriptParagraph) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptParagraph, this, redirect, false, 278506);
            if (dispatch.a) {
                return (AttachmentScriptParagraph) dispatch.b;
            }
        }
        this.elements.add(attachmentScriptParagraph);
        return setNative(i, attachmentScriptParagraph);
    }

    /**
     * Static nested class with no hidden outer reference, which lets the owning vector become
     * unreachable so the Cleaner can run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owns;
        public transient long pointer;

        /**
         * Repeated runs are harmless. With pointer p and owns true, the first run deletes p and
         * sets pointer to 0, and later runs stop at the zero check.
         */
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 278487).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // owns is reset before deleting, so the address can be deleted at most once.
                    if (this.owns) {
                        this.owns = false;
                        VectorOfAttachmentScriptParagraph.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        /**
         * Stores the address and the flag. It is created only when the vector constructor's owns
         * is true.
         */
        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 278486).a) {
                this.owns = owns;
                this.pointer = pointer;
            }
        }
    }
}
