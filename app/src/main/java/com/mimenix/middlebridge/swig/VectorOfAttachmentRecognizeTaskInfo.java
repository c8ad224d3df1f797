/*
 * Presents a native vector of AttachmentRecognizeTaskInfo items, reached through a long handle, as
 * a java.util.List. Every read, write and size query goes straight to
 * VectorOfAttachmentRecognizeTaskInfoModuleJNI with that handle, so nothing is cached on the Java
 * side except the elements list, which keeps the Java item wrappers reachable. Public List methods
 * delegate to getAt, setAt, insertAt, addItem and removeAt, which in turn call the private native
 * helpers. When the vector owns its handle, the constructor registers a CustomCleanupWrapper so
 * the native vector is deleted once this object becomes unreachable. Each method first checks
 * patchRedirect, and if the dispatch result's flag is set it returns that result's value instead
 * of running its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells AbstractList and the Collections algorithms that get(i) is cheap, so they
 * iterate by index, which here means one native doGet per element.
 */
public class VectorOfAttachmentRecognizeTaskInfo extends AbstractList<AttachmentRecognizeTaskInfo> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this vector owns its native handle; null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    // Holds references to the items handed to native code
    private transient ArrayList elements;
    /**
     * Handle of the native vector, passed first to every native call; nothing here resets it, so
     * it must stay valid for as long as this object is used.
     */
    private transient long nativePointer;
    /**
     * True when this object's cleaner, not the code that supplied the handle, is responsible for
     * deleting the native vector.
     */
    protected transient boolean ownsNative;

    /**
     * Appends at the native end, passing the Java wrapper alongside the raw pointer from getCPtr.
     */
    private void addInternal(AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        if (patchRedirect == null || !PatchProxy.a(attachmentRecognizeTaskInfo, this, patchRedirect, false, 278212).a) {
            VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_doAdd__SWIG_0(this.nativePointer, this, AttachmentRecognizeTaskInfo.getCPtr(attachmentRecognizeTaskInfo), attachmentRecognizeTaskInfo);
        }
    }

    /**
     * Static so the cleanup action can free a handle without holding the vector;
     * CustomCleanupWrapper.run makes sure it is called at most once per handle.
     */
    public static void releaseNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 278204).a) {
            VectorOfAttachmentRecognizeTaskInfoModuleJNI.delete_VectorOfAttachmentRecognizeTaskInfo(pointer);
        }
    }

    /**
     * Removes the element at i natively and wraps the pointer that comes back; a zero pointer
     * yields null rather than a wrapper around address 0.
     */
    private AttachmentRecognizeTaskInfo removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278205);
            if (dispatch.a) {
                return (AttachmentRecognizeTaskInfo) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_doRemove(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentRecognizeTaskInfo(itemPointer, true);
    }

    /**
     * Each call builds a fresh AttachmentRecognizeTaskInfo around the pointer from doGet, so two
     * get(0) calls return distinct Java objects and == between them is false unless both are null.
     */
    private AttachmentRecognizeTaskInfo getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278219);
            if (dispatch.a) {
                return (AttachmentRecognizeTaskInfo) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_doGet(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentRecognizeTaskInfo(itemPointer, true);
    }

    /**
     * Inserts at index i natively; insertAt has already bumped modCount and recorded the item in
     * elements before this runs.
     */
    private void insertNative(int i, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentRecognizeTaskInfo, this, patchRedirect, false, 278218).a) {
            VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentRecognizeTaskInfo.getCPtr(attachmentRecognizeTaskInfo), attachmentRecognizeTaskInfo);
        }
    }

    /**
     * Replaces the element at i and wraps whatever pointer doSet returns as the method's result,
     * with zero mapped to null.
     */
    private AttachmentRecognizeTaskInfo setNative(int i, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentRecognizeTaskInfo, this, patchRedirect, false, 278211);
            if (dispatch.a) {
                return (AttachmentRecognizeTaskInfo) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_doSet(this.nativePointer, this, i, AttachmentRecognizeTaskInfo.getCPtr(attachmentRecognizeTaskInfo), attachmentRecognizeTaskInfo);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentRecognizeTaskInfo(itemPointer, true);
    }

    /**
     * The count comes from the native vector on every call; elements is never consulted, and it
     * can hold more entries than the vector after removes.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278216);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_doSize(this.nativePointer, this);
    }

    /**
     * List.add(int, E) returns nothing, so this only forwards to insertAt.
     */
    @Override
    public void add(int i, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        insertAt(i, (AttachmentRecognizeTaskInfo) attachmentRecognizeTaskInfo);
    }

    /**
     * Returns true unless a redirect supplies another value, in line with the List contract that a
     * successful add changed the collection.
     */
    @Override
    public boolean add(AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        return addItem((AttachmentRecognizeTaskInfo) attachmentRecognizeTaskInfo);
    }

    /**
     * get(i) lands here; the index is not range-checked in Java, so out-of-range handling is left
     * to the native doGet.
     */
    public AttachmentRecognizeTaskInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278202);
            if (dispatch.a) {
                return (AttachmentRecognizeTaskInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    @Override
    public AttachmentRecognizeTaskInfo get(int i) {
        return getAt(i);
    }

    /**
     * Asks the native side directly rather than testing size() == 0; either way it costs one
     * native call.
     */
    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278209);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_isEmpty(this.nativePointer, this);
    }

    /**
     * The pointer is taken as given, and owns decides who frees it: (p, false) never deletes p,
     * while (p, true) schedules delete_ for p once this wrapper is collected.
     */
    public VectorOfAttachmentRecognizeTaskInfo(long pointer, boolean owns) {
        if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 278213).a) {
            this.elements = new ArrayList();
            this.nativePointer = pointer;
            this.ownsNative = owns;
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                this.cleanup = customCleanupWrapper;
                // The wrapper stores only the pointer and the flag, so the cleanup action does not
                // keep this vector reachable.
                VectorOfAttachmentRecognizeTaskInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * No modCount increment: replacing an element is not a structural change under AbstractList's
     * rules, so open iterators stay valid. The new item is still appended to elements before the
     * native set.
     */
    public AttachmentRecognizeTaskInfo setAt(int i, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentRecognizeTaskInfo, this, patchRedirect, false, 278210);
            if (dispatch.a) {
                return (AttachmentRecognizeTaskInfo) dispatch.b;
            }
        }
        this.elements.add(attachmentRecognizeTaskInfo);
        return setNative(i, attachmentRecognizeTaskInfo);
    }

    public void insertAt(int i, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentRecognizeTaskInfo, this, patchRedirect, false, 278201).a) {
            // Bumping modCount lets iterators opened before the insert fail fast with
            // ConcurrentModificationException; an iterator that recorded 3 finds 4 on its next
            // step.
            this.modCount++;
            this.elements.add(attachmentRecognizeTaskInfo);
            insertNative(i, attachmentRecognizeTaskInfo);
        }
    }

    @Override
    public AttachmentRecognizeTaskInfo set(int i, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        return setAt(i, (AttachmentRecognizeTaskInfo) attachmentRecognizeTaskInfo);
    }

    public VectorOfAttachmentRecognizeTaskInfo() {
        // Allocates a new native vector and takes ownership of it, so the two-argument constructor
        // registers a cleaner for it.
        this(VectorOfAttachmentRecognizeTaskInfoModuleJNI.new_VectorOfAttachmentRecognizeTaskInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278225).a) {
            return;
        }
    }

    public boolean addItem(AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentRecognizeTaskInfo, this, patchRedirect, false, 278208);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Counts as a structural change for fail-fast iterators; the item is added natively first
        // and then recorded in elements.
        this.modCount++;
        addInternal(attachmentRecognizeTaskInfo);
        this.elements.add(attachmentRecognizeTaskInfo);
        return true;
    }

    /**
     * removeNative wraps the removed pointer; the item is not taken out of elements, so its
     * earlier Java wrapper stays referenced by this vector.
     */
    public AttachmentRecognizeTaskInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278214);
            if (dispatch.a) {
                return (AttachmentRecognizeTaskInfo) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public AttachmentRecognizeTaskInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * AbstractList's iterator and equals use this count to bound their index loops, so each of
     * those loops asks the native side for its size.
     */
    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278222);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Empties the native vector only; modCount and elements are left unchanged.
     */
    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278206).a) {
            VectorOfAttachmentRecognizeTaskInfoModuleJNI.VectorOfAttachmentRecognizeTaskInfo_clear(this.nativePointer, this);
        }
    }

    /**
     * Being a static nested class, it holds no hidden reference to the vector; an action that
     * reached its tracked object would keep that object reachable, and the cleaner would never
     * run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278199).a) {
                // Reading the pointer once, then clearing owned and zeroing pointer, makes any
                // later run a no-op because the zero check fails. A pointer that was not owned is
                // only zeroed, never released.
                long current = this.pointer;
                if (current != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentRecognizeTaskInfo.releaseNative(current);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 278198).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
