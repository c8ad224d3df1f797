/*
 * Exposes a native vector of AttachmentAicPromptInfo as a java.util.List, so standard list code
 * and AbstractList's iterators work on it. Adding, reading, replacing and removing go through
 * public helpers: appendItem, insertAt, getAt, setAt and removeAt. These update modCount and
 * elements where needed, then call a private native method that hands the vector's address to
 * VectorOfAttachmentAicPromptInfoModuleJNI. Elements read back from the native side arrive as
 * addresses and are wrapped in new AttachmentAicPromptInfo objects on every read. When the list
 * owns its native vector, a CustomCleanupWrapper registered with a Cleaner deletes the vector
 * after the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAicPromptInfo extends AbstractList<AttachmentAicPromptInfo> implements RandomAccess {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * True when this list must free the native vector. Only the constructor sets it.
     */
    protected transient boolean memoryOwned;
    /**
     * Address of the native vector, passed to every JNI call. It is fixed at construction; the
     * cleanup zeroes only the wrapper's copy, not this field.
     */
    private transient long nativeHandle;
    // Keeps Java references to items handed to the native vector.
    private transient ArrayList<Object> elements;
    /**
     * Keeps the cleanup action reachable alongside the list. It is null when the list does not own
     * the vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static, and it holds only the address and the ownership flag, never the list itself. A
     * Cleaner action that reached the list would keep the list reachable, and the cleanup would
     * never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            // Every method here follows the same dispatch pattern. The body runs only when
            // changeRedirect is null or PatchProxy's result has a false a field. Otherwise,
            // methods that return a value return a field of that result instead of calling native
            // code.
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276988).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // owned is cleared before the delete and pointer is zeroed after it, so a
                    // second run does nothing. For a non-owned pointer, only the address is
                    // forgotten.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentAicPromptInfo.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 276987).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int index, AttachmentAicPromptInfo obj) {
        insertAt(index, (AttachmentAicPromptInfo) obj);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277005);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count comes from the native vector, not from elements. elements can hold more
        // entries than the vector does.
        return VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276997).a) {
            // Empties only the native vector; modCount and elements are left unchanged.
            VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277000);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native vector directly instead of going through size().
        return VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277010);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // size() and nativeSize() each check dispatch, so a call can be intercepted at either
        // level.
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentAicPromptInfo get(int index) {
        return getAt(index);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentAicPromptInfo remove(int index) {
        return removeAt(index);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(AttachmentAicPromptInfo obj) {
        // Always returns true, as List.add requires when the list changes; the work happens in
        // appendItem.
        return appendItem((AttachmentAicPromptInfo) obj);
    }

    private void appendNative(AttachmentAicPromptInfo attachmentAicPromptInfo) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentAicPromptInfo, this, changeQuickRedirect, false, 277013).a) {
            // Passes both the item's address from getCPtr and the item itself. This matches the
            // address-plus-proxy pair used for the vector.
            VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_doAdd__SWIG_0(this.nativeHandle, this, AttachmentAicPromptInfo.getCPtr(attachmentAicPromptInfo), attachmentAicPromptInfo);
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 276992).a) {
            // Frees the native vector at pointer. Within this class it is called only from
            // CustomCleanupWrapper.run, whose flags keep it to one call per owned vector.
            VectorOfAttachmentAicPromptInfoModuleJNI.delete_VectorOfAttachmentAicPromptInfo(pointer);
        }
    }

    private AttachmentAicPromptInfo removeNative(int index) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(index, this, changeQuickRedirect, false, 276998);
            if (dispatch.a) {
                return (AttachmentAicPromptInfo) dispatch.b;
            }
        }
        // The native side returns the removed element's address, and 0 maps to null.
        long pointer = VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_doRemove(this.nativeHandle, this, index);
        if (pointer == 0) {
            return null;
        }
        // The address is wrapped in a new AttachmentAicPromptInfo with true as the second
        // argument, the same as in getNative and setNative.
        return new AttachmentAicPromptInfo(pointer, true);
    }

    private AttachmentAicPromptInfo getNative(int index) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(index, this, changeQuickRedirect, false, 277002);
            if (dispatch.a) {
                return (AttachmentAicPromptInfo) dispatch.b;
            }
        }
        // Each call builds a fresh wrapper around the returned address. Two get(0) calls therefore
        // return distinct Java objects.
        long pointer = VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_doGet(this.nativeHandle, this, index);
        if (pointer == 0) {
            return null;
        }
        return new AttachmentAicPromptInfo(pointer, true);
    }

    public AttachmentAicPromptInfo removeAt(int index) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(index, this, changeQuickRedirect, false, 276994);
            if (dispatch.a) {
                return (AttachmentAicPromptInfo) dispatch.b;
            }
        }
        // modCount is bumped before the native removal, so AbstractList iterators and subList
        // views detect the structural change and fail fast. elements is not touched, so the
        // removed item stays referenced there.
        this.modCount++;
        return removeNative(index);
    }

    public AttachmentAicPromptInfo getAt(int index) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(index, this, changeQuickRedirect, false, 277007);
            if (dispatch.a) {
                return (AttachmentAicPromptInfo) dispatch.b;
            }
        }
        return getNative(index);
    }

    public VectorOfAttachmentAicPromptInfo() {
        // Creates a fresh native vector and passes true, so this list owns it and registers a
        // cleaner. The dispatch check that follows runs only after the vector already exists.
        this(VectorOfAttachmentAicPromptInfoModuleJNI.new_VectorOfAttachmentAicPromptInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 277014).a) {
        }
    }

    public boolean appendItem(AttachmentAicPromptInfo attachmentAicPromptInfo) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentAicPromptInfo, this, changeQuickRedirect, false, 276990);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // modCount is bumped first, then the native append runs, then the item is recorded in
        // elements. If the native call throws, modCount has already been incremented but elements
        // is not updated.
        this.modCount++;
        appendNative(attachmentAicPromptInfo);
        this.elements.add(attachmentAicPromptInfo);
        return true;
    }

    private void insertNative(int index, AttachmentAicPromptInfo attachmentAicPromptInfo) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(index, attachmentAicPromptInfo, this, changeQuickRedirect, false, 277001).a) {
            VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_doAdd__SWIG_1(this.nativeHandle, this, index, AttachmentAicPromptInfo.getCPtr(attachmentAicPromptInfo), attachmentAicPromptInfo);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentAicPromptInfo set(int index, AttachmentAicPromptInfo obj) {
        return setAt(index, (AttachmentAicPromptInfo) obj);
    }

    private AttachmentAicPromptInfo setNative(int index, AttachmentAicPromptInfo attachmentAicPromptInfo) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(index, attachmentAicPromptInfo, this, changeQuickRedirect, false, 276999);
            if (dispatch.a) {
                return (AttachmentAicPromptInfo) dispatch.b;
            }
        }
        long pointer = VectorOfAttachmentAicPromptInfoModuleJNI.VectorOfAttachmentAicPromptInfo_doSet(this.nativeHandle, this, index, AttachmentAicPromptInfo.getCPtr(attachmentAicPromptInfo), attachmentAicPromptInfo);
        if (pointer == 0) {
            return null;
        }
        return new AttachmentAicPromptInfo(pointer, true);
    }

    public void insertAt(int index, AttachmentAicPromptInfo attachmentAicPromptInfo) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(index, attachmentAicPromptInfo, this, changeQuickRedirect, false, 276993).a) {
            // Example: with native [a, b], insertAt(0, x) makes the native vector [x, a, b], while
            // elements simply gains x at its end. elements never follows native order and must not
            // be used for lookups.
            this.modCount++;
            this.elements.add(attachmentAicPromptInfo);
            insertNative(index, attachmentAicPromptInfo);
        }
    }

    public AttachmentAicPromptInfo setAt(int index, AttachmentAicPromptInfo attachmentAicPromptInfo) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(index, attachmentAicPromptInfo, this, changeQuickRedirect, false, 276996);
            if (dispatch.a) {
                return (AttachmentAicPromptInfo) dispatch.b;
            }
        }
        // modCount does not change because replacing an element is not structural. The new item is
        // recorded before the swap. The old element comes back from setNative as a new wrapper, or
        // null when doSet returns 0.
        this.elements.add(attachmentAicPromptInfo);
        return setNative(index, attachmentAicPromptInfo);
    }

    public VectorOfAttachmentAicPromptInfo(long nativeHandle, boolean memoryOwned) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, memoryOwned, this, changeQuickRedirect, false, 277003).a) {
            // elements is created before the ownership check, so it exists for both owned and
            // borrowed vectors.
            this.elements = new ArrayList<>();
            this.nativeHandle = nativeHandle;
            this.memoryOwned = memoryOwned;
            // A borrowed vector (memoryOwned false) gets no cleaner and is never deleted by this
            // list. Its lifetime belongs to whoever passed the handle.
            if (!memoryOwned) {
                this.cleanupWrapper = null;
                return;
            }
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativeHandle, memoryOwned);
            this.cleanupWrapper = customCleanupWrapper;
            // The list is the Cleaner's referent, so the vector is deleted only after the list
            // itself is unreachable.
            VectorOfAttachmentAicPromptInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }
}
