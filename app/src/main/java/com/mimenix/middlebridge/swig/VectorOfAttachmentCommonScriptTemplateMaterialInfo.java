/*
 * Presents a native vector of AttachmentCommonScriptTemplateMaterialInfo elements as a
 * java.util.List. Each operation passes the stored native address, plus this object, to a static
 * native function in the ModuleJNI class. Elements go in as addresses taken with getCPtr and come
 * back as new element wrappers built from returned addresses. The List overrides delegate to
 * getAt, removeAt, addItem, insertAt and setAt, which call private helpers that make the JNI call.
 * An owning instance registers a cleanup runnable at construction that deletes the native vector
 * after this object is collected, and every method except the one-line List overrides first
 * consults the static redirect and may return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed get as the preferred way to traverse; each get here is a native call
 * that builds a new wrapper, so two get(0) calls return distinct Java objects for the same native
 * element.
 */
public class VectorOfAttachmentCommonScriptTemplateMaterialInfo extends AbstractList<AttachmentCommonScriptTemplateMaterialInfo> implements RandomAccess {
    /**
     * Static hook checked at the top of most methods; while it is null, every method runs its own
     * body.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Holds the runnable registered for cleanup when ownsNative is true, and stays null otherwise.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Address of the native vector, passed as the first argument to every JNI call; it is assigned
     * only in the constructor.
     */
    private transient long nativePointer;
    // Java-side references to every element handed to the native vector
    private transient ArrayList items;
    /**
     * Decides in the constructor whether a cleanup runnable is registered, and so whether this
     * side ever deletes the native vector.
     */
    protected transient boolean ownsNative;

    /**
     * A static nested class with only the address and the flag, not a reference to the vector,
     * because a cleanup action that referenced its owner would keep the owner reachable, and the
     * action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long nativePointer;
        protected transient boolean ownsMemory;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            // Deletes at most once: ownsMemory is cleared before destroyNative and nativePointer
            // is zeroed after it, so a second run sees address 0 and does nothing; a wrapper built
            // with ownsMemory false only zeroes the address.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277272).a) && this.nativePointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    VectorOfAttachmentCommonScriptTemplateMaterialInfo.destroyNative(this.nativePointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 277271).a) {
                    return;
                }
            }
            this.ownsMemory = ownsMemory;
            this.nativePointer = pointer;
        }
    }

    /**
     * Reads the element count from the native vector; size() returns it, and AbstractList's
     * iterators and other inherited methods bound their loops by size().
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277286);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_doSize(this.nativePointer, this);
    }

    /**
     * Empties the native vector in one JNI call; the items list is left as it is.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 277280).a) {
                return;
            }
        }
        VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_clear(this.nativePointer, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277281);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Answered by the native side directly rather than by comparing size() with 0.
        return VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 277292);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * get, remove, add and set do no checks of their own; each forwards to the matching public
     * method, which holds the redirect check and any modCount update.
     */
    @Override
    public AttachmentCommonScriptTemplateMaterialInfo get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentCommonScriptTemplateMaterialInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentCommonScriptTemplateMaterialInfo obj) {
        return addItem((AttachmentCommonScriptTemplateMaterialInfo) obj);
    }

    /**
     * Appends at the native end, passing both the element's address from getCPtr and the element
     * object to the JNI function.
     */
    private void addNative(AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(attachmentCommonScriptTemplateMaterialInfo, this, changeQuickRedirect, false, 277284).a) {
            return;
        }
        VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_doAdd__SWIG_0(this.nativePointer, this, AttachmentCommonScriptTemplateMaterialInfo.getCPtr(attachmentCommonScriptTemplateMaterialInfo), attachmentCommonScriptTemplateMaterialInfo);
    }

    /**
     * Deletes the native vector at the given address; this method has no guard against a second
     * delete, and the cleanup runnable provides that guard by zeroing its copy of the address.
     */
    public static void destroyNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(pointer, null, changeQuickRedirect, true, 277277).a) {
                return;
            }
        }
        VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.delete_VectorOfAttachmentCommonScriptTemplateMaterialInfo(pointer);
    }

    /**
     * Removes index i natively and gets back the removed element's address; 0 yields null, and any
     * other address is wrapped in a new element object built with a second argument of true.
     */
    private AttachmentCommonScriptTemplateMaterialInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277282);
            if (dispatch.a) {
                return (AttachmentCommonScriptTemplateMaterialInfo) dispatch.b;
            }
        }
        long removedPointer = VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_doRemove(this.nativePointer, this, i);
        return removedPointer == 0 ? null : new AttachmentCommonScriptTemplateMaterialInfo(removedPointer, true);
    }

    /**
     * On a three-element vector, getNative(1) passes 1 to doGet and wraps the address that comes
     * back; a returned 0 gives null, and each call creates a fresh wrapper even for the same
     * index.
     */
    private AttachmentCommonScriptTemplateMaterialInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277273);
            if (dispatch.a) {
                return (AttachmentCommonScriptTemplateMaterialInfo) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_doGet(this.nativePointer, this, i);
        return itemPointer == 0 ? null : new AttachmentCommonScriptTemplateMaterialInfo(itemPointer, true);
    }

    /**
     * modCount is incremented before the native removal, so an AbstractList iterator that is
     * already open fails with ConcurrentModificationException on its next step; the items list is
     * not shrunk.
     */
    public AttachmentCommonScriptTemplateMaterialInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277289);
            if (dispatch.a) {
                return (AttachmentCommonScriptTemplateMaterialInfo) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentCommonScriptTemplateMaterialInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 277278);
            if (dispatch.a) {
                return (AttachmentCommonScriptTemplateMaterialInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * The element is appended natively first and then recorded in items, which keeps its Java
     * wrapper reachable for as long as this vector is; the result is always true, as List.add
     * requires when the element is accepted.
     */
    public boolean addItem(AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentCommonScriptTemplateMaterialInfo, this, changeQuickRedirect, false, 277297);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentCommonScriptTemplateMaterialInfo);
        this.items.add(attachmentCommonScriptTemplateMaterialInfo);
        return true;
    }

    @Override
    public void add(int i, AttachmentCommonScriptTemplateMaterialInfo obj) {
        insertAt(i, (AttachmentCommonScriptTemplateMaterialInfo) obj);
    }

    @Override
    public AttachmentCommonScriptTemplateMaterialInfo set(int i, AttachmentCommonScriptTemplateMaterialInfo obj) {
        return setAt(i, (AttachmentCommonScriptTemplateMaterialInfo) obj);
    }

    /**
     * Wraps an existing native vector; with ownsNative false, no cleanup is registered and the
     * native vector is never deleted from this side.
     */
    public VectorOfAttachmentCommonScriptTemplateMaterialInfo(long pointer, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 277283).a) {
                return;
            }
        }
        this.items = new ArrayList();
        this.nativePointer = pointer;
        this.ownsNative = ownsNative;
        // Only an owning wrapper registers cleanup, and the runnable gets copies of the address
        // and the flag rather than this object.
        if (ownsNative) {
            // frees the native vector once this object becomes unreachable
            this.cleaner = new CustomCleanupWrapper(this.nativePointer, this.ownsNative);
            VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.registerCleaner(this, this.cleaner);
        } else {
            this.cleaner = null;
        }
    }

    /**
     * Uses the indexed doAdd overload (SWIG_1), whereas addNative uses the appending one (SWIG_0).
     */
    private void insertNative(int i, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentCommonScriptTemplateMaterialInfo, this, changeQuickRedirect, false, 277290).a) {
            VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentCommonScriptTemplateMaterialInfo.getCPtr(attachmentCommonScriptTemplateMaterialInfo), attachmentCommonScriptTemplateMaterialInfo);
        }
    }

    /**
     * Replaces index i natively and wraps the returned address of the previous element, giving
     * null when it is 0; the result becomes List.set's return value.
     */
    private AttachmentCommonScriptTemplateMaterialInfo setNative(int i, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentCommonScriptTemplateMaterialInfo, this, changeQuickRedirect, false, 277294);
            if (dispatch.a) {
                return (AttachmentCommonScriptTemplateMaterialInfo) dispatch.b;
            }
        }
        long previousPointer = VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.VectorOfAttachmentCommonScriptTemplateMaterialInfo_doSet(this.nativePointer, this, i, AttachmentCommonScriptTemplateMaterialInfo.getCPtr(attachmentCommonScriptTemplateMaterialInfo), attachmentCommonScriptTemplateMaterialInfo);
        return previousPointer == 0 ? null : new AttachmentCommonScriptTemplateMaterialInfo(previousPointer, true);
    }

    /**
     * Unlike addItem, this records the element in items before the native call. modCount changes
     * because an insert changes the list's size.
     */
    public void insertAt(int i, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, attachmentCommonScriptTemplateMaterialInfo, this, changeQuickRedirect, false, 277275).a) {
            return;
        }
        this.modCount++;
        this.items.add(attachmentCommonScriptTemplateMaterialInfo);
        insertNative(i, attachmentCommonScriptTemplateMaterialInfo);
    }

    /**
     * modCount is left alone because a replacement keeps the size unchanged; the new element is
     * still appended to items, so items grows with each set.
     */
    public AttachmentCommonScriptTemplateMaterialInfo setAt(int i, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentCommonScriptTemplateMaterialInfo, this, changeQuickRedirect, false, 277296);
            if (dispatch.a) {
                return (AttachmentCommonScriptTemplateMaterialInfo) dispatch.b;
            }
        }
        this.items.add(attachmentCommonScriptTemplateMaterialInfo);
        return setNative(i, attachmentCommonScriptTemplateMaterialInfo);
    }

    /**
     * Allocates a new empty native vector and takes ownership of it. The redirect check can only
     * come after this(...), because Java requires the delegating call first.
     */
    public VectorOfAttachmentCommonScriptTemplateMaterialInfo() {
        this(VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI.new_VectorOfAttachmentCommonScriptTemplateMaterialInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 277298).a) {
                return;
            }
        }
    }
}
