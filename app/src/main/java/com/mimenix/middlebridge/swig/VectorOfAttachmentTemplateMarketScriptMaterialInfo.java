/*
 * Exposes a native vector of AttachmentTemplateMarketScriptMaterialInfo as a java.util.List, so
 * standard list code reads and edits the native storage directly. The public List methods forward
 * to getAt, setAt, insertItem, addItem and removeAt. These update modCount where the list changes
 * shape, then call private helpers that are thin calls into the JNI class with swigPointer. When
 * the wrapper owns the native vector, a CustomCleanupWrapper is registered with a Cleaner so that
 * the vector is freed once this object becomes unreachable. Each method first checks the static
 * hotfix hook and runs its own body only when the hook is null or its dispatch result's flag is
 * false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentTemplateMarketScriptMaterialInfo extends AbstractList<AttachmentTemplateMarketScriptMaterialInfo> implements RandomAccess {
    /**
     * Static hotfix hook shared by all instances; while it is null, every method runs its normal
     * body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds the cleanup action registered in the constructor; null when this wrapper does not own
     * the native vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Java-side list that receives each item passed to addItem, insertItem and setAt; nothing here
     * reads or removes from it, so those item objects stay reachable for as long as this vector
     * is.
     */
    private transient ArrayList<AttachmentTemplateMarketScriptMaterialInfo> elements;
    /**
     * True when this wrapper owns the native vector; its value is copied into the cleanup action
     * at construction.
     */
    protected transient boolean ownsNative;
    /**
     * Address of the native vector, passed as the first argument to every JNI call.
     */
    private transient long swigPointer;

    /**
     * Static so the cleanup action can free the vector from its address alone, without holding a
     * reference to any wrapper instance.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 278939).a) {
            VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.delete_VectorOfAttachmentTemplateMarketScriptMaterialInfo(pointer);
        }
    }

    public VectorOfAttachmentTemplateMarketScriptMaterialInfo() {
        // Allocates a fresh, empty native vector and takes ownership of it, so the Cleaner will
        // free it later.
        this(VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.new_VectorOfAttachmentTemplateMarketScriptMaterialInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278959).a) {
        }
    }

    private void addAtNative(int i, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentTemplateMarketScriptMaterialInfo, this, changeQuickRedirect, false, 278940).a) {
            // Passes both the element's raw pointer from getCPtr and the element object itself;
            // the SWIG_1 variant inserts at index i.
            VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_doAdd__SWIG_1(this.swigPointer, this, i, AttachmentTemplateMarketScriptMaterialInfo.getCPtr(attachmentTemplateMarketScriptMaterialInfo), attachmentTemplateMarketScriptMaterialInfo);
        }
    }

    private void addNative(AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentTemplateMarketScriptMaterialInfo, this, changeQuickRedirect, false, 278958).a) {
            // Appends at the end through the index-free SWIG_0 variant.
            VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_doAdd__SWIG_0(this.swigPointer, this, AttachmentTemplateMarketScriptMaterialInfo.getCPtr(attachmentTemplateMarketScriptMaterialInfo), attachmentTemplateMarketScriptMaterialInfo);
        }
    }

    @Override // java.util.List, java.util.AbstractList, java.util.AbstractCollection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278941).a) {
            // Only the native vector is emptied; the Java-side elements list keeps its references.
            VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_clear(this.swigPointer, this);
        }
    }

    /**
     * Static nested class holding only an address and an ownership flag. A reference back to the
     * vector would keep the vector reachable, and the Cleaner would then never run this action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278935).a) {
                long currentPointer = this.pointer;
                // Example: with pointer 42 and ownsMemory true, the first run deletes 42 and
                // zeroes both fields, so a second run sees pointer 0 and does nothing, which rules
                // out a double delete.
                if (currentPointer != 0) {
                    // A non-owning action only drops the address and does not free anything.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        VectorOfAttachmentTemplateMarketScriptMaterialInfo.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 278934).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    private AttachmentTemplateMarketScriptMaterialInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // When the hook is set and its result's flag is true, the hook's returned value
            // replaces the native call; the other value-returning methods follow the same pattern.
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278942);
            if (dispatch.a) {
                return (AttachmentTemplateMarketScriptMaterialInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentTemplateMarketScriptMaterialInfo_doGet = VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_doGet(this.swigPointer, this, i);
        // A zero address maps to null. Any other address is wrapped in a new element object on
        // every call, so two gets of the same index return different Java objects.
        if (VectorOfAttachmentTemplateMarketScriptMaterialInfo_doGet == 0) {
            return null;
        }
        return new AttachmentTemplateMarketScriptMaterialInfo(VectorOfAttachmentTemplateMarketScriptMaterialInfo_doGet, true);
    }

    private AttachmentTemplateMarketScriptMaterialInfo setNative(int i, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentTemplateMarketScriptMaterialInfo, this, changeQuickRedirect, false, 278961);
            if (dispatch.a) {
                return (AttachmentTemplateMarketScriptMaterialInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSet = VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSet(this.swigPointer, this, i, AttachmentTemplateMarketScriptMaterialInfo.getCPtr(attachmentTemplateMarketScriptMaterialInfo), attachmentTemplateMarketScriptMaterialInfo);
        // The address returned by doSet goes through the same zero-to-null mapping as in
        // getNative.
        if (VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSet == 0) {
            return null;
        }
        return new AttachmentTemplateMarketScriptMaterialInfo(VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSet, true);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278948);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count is read from native on every call and nothing is cached, so edits made to the
        // native vector through other wrappers show up immediately.
        return VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSize(this.swigPointer, this);
    }

    private AttachmentTemplateMarketScriptMaterialInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278950);
            if (dispatch.a) {
                return (AttachmentTemplateMarketScriptMaterialInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentTemplateMarketScriptMaterialInfo_doRemove = VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_doRemove(this.swigPointer, this, i);
        // The address returned by doRemove gets the same zero-to-null mapping and wrapping as in
        // getNative.
        if (VectorOfAttachmentTemplateMarketScriptMaterialInfo_doRemove == 0) {
            return null;
        }
        return new AttachmentTemplateMarketScriptMaterialInfo(VectorOfAttachmentTemplateMarketScriptMaterialInfo_doRemove, true);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278944);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks native directly rather than comparing size() with zero.
        return VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptMaterialInfo_isEmpty(this.swigPointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278953);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // AbstractList's iterator, contains and indexOf walk indices 0 to size()-1 through get, so
        // each step costs one native call.
        return nativeSize();
    }

    @Override // java.util.List, java.util.AbstractList
    public AttachmentTemplateMarketScriptMaterialInfo get(int i) {
        // Index i goes straight to native with no bounds check on the Java side.
        return getAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public AttachmentTemplateMarketScriptMaterialInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.List, java.util.Collection, java.util.AbstractList
    public boolean add(AttachmentTemplateMarketScriptMaterialInfo obj) {
        // Returns addItem's result, which is true whenever the body runs, as Collection.add
        // expects when the list has changed.
        return addItem((AttachmentTemplateMarketScriptMaterialInfo) obj);
    }

    /**
     * Wraps an existing native vector. When ownsMemory is false, no cleanup is registered and
     * nothing in this class ever frees the vector.
     */
    public VectorOfAttachmentTemplateMarketScriptMaterialInfo(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 278945).a) {
            this.elements = new ArrayList<>();
            this.swigPointer = pointer;
            this.ownsNative = ownsMemory;
            if (ownsMemory) {
                // The action receives copies of the pointer and flag rather than this, so it can
                // still run after this wrapper has been collected.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigPointer, this.ownsNative);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                // The early return skips the null assignment below, which applies only to
                // non-owning wrappers.
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentTemplateMarketScriptMaterialInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278957);
            if (dispatch.a) {
                return (AttachmentTemplateMarketScriptMaterialInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    public AttachmentTemplateMarketScriptMaterialInfo setAt(int i, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentTemplateMarketScriptMaterialInfo, this, changeQuickRedirect, false, 278960);
            if (dispatch.a) {
                return (AttachmentTemplateMarketScriptMaterialInfo) dispatch.b;
            }
        }
        this.elements.add(attachmentTemplateMarketScriptMaterialInfo);
        // modCount is left unchanged because replacing an element is not a structural change, so
        // iterators already open stay valid.
        return setNative(i, attachmentTemplateMarketScriptMaterialInfo);
    }

    public void insertItem(int i, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentTemplateMarketScriptMaterialInfo, this, changeQuickRedirect, false, 278955).a) {
            // Bumping modCount makes any AbstractList iterator opened before this call throw
            // ConcurrentModificationException on its next step.
            this.modCount++;
            this.elements.add(attachmentTemplateMarketScriptMaterialInfo);
            addAtNative(i, attachmentTemplateMarketScriptMaterialInfo);
        }
    }

    public boolean addItem(AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentTemplateMarketScriptMaterialInfo, this, changeQuickRedirect, false, 278943);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The order is modCount first, then the native append, then the Java-side list.
        this.modCount++;
        addNative(attachmentTemplateMarketScriptMaterialInfo);
        this.elements.add(attachmentTemplateMarketScriptMaterialInfo);
        return true;
    }

    public AttachmentTemplateMarketScriptMaterialInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278946);
            if (dispatch.a) {
                return (AttachmentTemplateMarketScriptMaterialInfo) dispatch.b;
            }
        }
        // modCount is bumped before the native removal, even when the removed slot comes back as
        // null.
        this.modCount++;
        return removeNative(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public void add(int i, AttachmentTemplateMarketScriptMaterialInfo obj) {
        insertItem(i, (AttachmentTemplateMarketScriptMaterialInfo) obj);
    }

    @Override // java.util.List, java.util.AbstractList
    public AttachmentTemplateMarketScriptMaterialInfo set(int i, AttachmentTemplateMarketScriptMaterialInfo obj) {
        // Returns whatever setAt returns, which is the wrapped address from doSet, or null for
        // zero.
        return setAt(i, (AttachmentTemplateMarketScriptMaterialInfo) obj);
    }
}
