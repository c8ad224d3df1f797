/*
 * Presents a native vector of AttachmentLyricsEffectMaterialInfo as a java.util.List. The public
 * List overrides delegate to addItem, insertAt, getAt, setAt and removeAt. Each of those first
 * lets the hotfix redirect answer, then goes through a private native helper that passes swigCPtr
 * to the static natives of the ModuleJNI class. When the instance owns its vector, a
 * CustomCleanupWrapper registered with a Cleaner deletes the vector once the list is unreachable.
 * items keeps Java references to the elements handed over, and modCount is bumped on add, insert
 * and remove for AbstractList's iterator checks.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to use indexed get rather than an iterator; here each
 * get is a single native lookup.
 */
public class VectorOfAttachmentLyricsEffectMaterialInfo extends AbstractList<AttachmentLyricsEffectMaterialInfo> implements RandomAccess {
    // Hotfix hook; when set, calls may be taken over by an installed patch.
    public static ChangeQuickRedirect redirect;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList<AttachmentLyricsEffectMaterialInfo> items;
    /**
     * Address of the native vector, passed as the first argument to every native call this class
     * makes.
     */
    private transient long swigCPtr;
    /**
     * Set only when the instance was built as owner. Only then is a cleanup action registered.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Holds the registered cleanup action, or null when the vector is not owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it carries no reference to the outer list. A cleanup action that reached
     * the list would keep it reachable and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean swigCMemOwn;
        public transient long swigPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277396).a) {
                // Frees only when the address is non-zero and ownership is still held. The flag is
                // cleared before the delete and the address is zeroed after it, so a second run
                // finds 0 and does nothing.
                long ptr = this.swigPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VectorOfAttachmentLyricsEffectMaterialInfo.releaseNative(ptr);
                    }
                    this.swigPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 277395).a) {
                this.swigCMemOwn = ownsMemory;
                this.swigPtr = ptr;
            }
        }
    }

    /**
     * Static so that the cleanup action can delete the vector without holding an instance of the
     * list.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 277400).a) {
            VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.delete_VectorOfAttachmentLyricsEffectMaterialInfo(ptr);
        }
    }

    /**
     * cPtr is an existing native vector. cMemoryOwn decides whether this list deletes it: with
     * true, a cleanup action bound to this instance is registered; with false, the vector is left
     * to whoever owns it.
     */
    public VectorOfAttachmentLyricsEffectMaterialInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 277407).a) {
            this.items = new ArrayList<>();
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public VectorOfAttachmentLyricsEffectMaterialInfo() {
        // Allocates a fresh native vector and takes ownership of it, so the Cleaner deletes it
        // later.
        this(VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.new_VectorOfAttachmentLyricsEffectMaterialInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277421).a) {
        }
    }

    /**
     * Returns the element count reported by the native side as an int.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 277411);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        return VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_doSize(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277401).a) {
            // Only the native vector is emptied; items and modCount are left unchanged.
            VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_clear(this.swigCPtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 277405);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_isEmpty(this.swigCPtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 277416);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        // The length comes from the native vector, not from items, so it reflects changes made on
        // the native side too.
        return nativeSize();
    }

    private void addNative(AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentLyricsEffectMaterialInfo, this, changeQuickRedirect, false, 277402).a) {
            // getCPtr supplies the element's address, and the element itself is passed alongside
            // it.
            VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_doAdd__SWIG_0(this.swigCPtr, this, AttachmentLyricsEffectMaterialInfo.getCPtr(attachmentLyricsEffectMaterialInfo), attachmentLyricsEffectMaterialInfo);
        }
    }

    private AttachmentLyricsEffectMaterialInfo setNative(int i, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, attachmentLyricsEffectMaterialInfo, this, changeQuickRedirect, false, 277403);
            if (proxyResult.a) {
                return (AttachmentLyricsEffectMaterialInfo) proxyResult.b;
            }
        }
        // The native side returns the address of the element that was replaced; 0 yields null.
        // Otherwise it is wrapped with the owning flag set to true.
        long previousPtr = VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_doSet(this.swigCPtr, this, i, AttachmentLyricsEffectMaterialInfo.getCPtr(attachmentLyricsEffectMaterialInfo), attachmentLyricsEffectMaterialInfo);
        return previousPtr == 0 ? null : new AttachmentLyricsEffectMaterialInfo(previousPtr, true);
    }

    private AttachmentLyricsEffectMaterialInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 277398);
            if (proxyResult.a) {
                return (AttachmentLyricsEffectMaterialInfo) proxyResult.b;
            }
        }
        // The removed element's address is wrapped with the owning flag set to true; 0 yields
        // null.
        long removedPtr = VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_doRemove(this.swigCPtr, this, i);
        return removedPtr == 0 ? null : new AttachmentLyricsEffectMaterialInfo(removedPtr, true);
    }

    private AttachmentLyricsEffectMaterialInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 277422);
            if (proxyResult.a) {
                return (AttachmentLyricsEffectMaterialInfo) proxyResult.b;
            }
        }
        // Each call builds a new wrapper around the address at i, so two gets of the same index
        // return distinct Java objects.
        long itemPtr = VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_doGet(this.swigCPtr, this, i);
        return itemPtr == 0 ? null : new AttachmentLyricsEffectMaterialInfo(itemPtr, true);
    }

    /**
     * remove, get, add and set forward to the named methods below, which hold the redirect checks.
     */
    @Override
    public AttachmentLyricsEffectMaterialInfo remove(int i) {
        return removeAt(i);
    }

    public AttachmentLyricsEffectMaterialInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 277406);
            if (proxyResult.a) {
                return (AttachmentLyricsEffectMaterialInfo) proxyResult.b;
            }
        }
        // Raising modCount before the native removal makes an iterator that is still open over
        // this list detect the change on its next step.
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public AttachmentLyricsEffectMaterialInfo get(int i) {
        return getAt(i);
    }

    public AttachmentLyricsEffectMaterialInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 277404);
            if (proxyResult.a) {
                return (AttachmentLyricsEffectMaterialInfo) proxyResult.b;
            }
        }
        return getNative(i);
    }

    @Override
    public boolean add(AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        return addItem(attachmentLyricsEffectMaterialInfo);
    }

    public boolean addItem(AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(attachmentLyricsEffectMaterialInfo, this, changeQuickRedirect, false, 277418);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // The native append happens before the Java reference is stored, and true is returned as
        // the List contract for add requires.
        this.modCount++;
        addNative(attachmentLyricsEffectMaterialInfo);
        this.items.add(attachmentLyricsEffectMaterialInfo);
        return true;
    }

    @Override
    public void add(int i, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        insertAt(i, attachmentLyricsEffectMaterialInfo);
    }

    private void addNativeAt(int i, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentLyricsEffectMaterialInfo, this, changeQuickRedirect, false, 277408).a) {
            VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI.VectorOfAttachmentLyricsEffectMaterialInfo_doAdd__SWIG_1(this.swigCPtr, this, i, AttachmentLyricsEffectMaterialInfo.getCPtr(attachmentLyricsEffectMaterialInfo), attachmentLyricsEffectMaterialInfo);
        }
    }

    public void insertAt(int i, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, attachmentLyricsEffectMaterialInfo, this, changeQuickRedirect, false, 277420).a) {
            return;
        }
        // items is appended at its end rather than at index i, because it is only a holder of
        // references and no method here reads positions from it. For example, insertAt(0, x) on
        // [a, b] gives native [x, a, b] with x added last in items.
        this.modCount++;
        this.items.add(attachmentLyricsEffectMaterialInfo);
        addNativeAt(i, attachmentLyricsEffectMaterialInfo);
    }

    @Override
    public AttachmentLyricsEffectMaterialInfo set(int i, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        return setAt(i, attachmentLyricsEffectMaterialInfo);
    }

    public AttachmentLyricsEffectMaterialInfo setAt(int i, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, attachmentLyricsEffectMaterialInfo, this, changeQuickRedirect, false, 277409);
            if (proxyResult.a) {
                return (AttachmentLyricsEffectMaterialInfo) proxyResult.b;
            }
        }
        // The new element's reference is kept in items before the native replace. modCount is not
        // changed, since set is not a structural change for AbstractList.
        this.items.add(attachmentLyricsEffectMaterialInfo);
        return setNative(i, attachmentLyricsEffectMaterialInfo);
    }
}
