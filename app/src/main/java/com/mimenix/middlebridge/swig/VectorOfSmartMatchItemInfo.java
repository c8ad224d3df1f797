/*
 * Presents a native vector of SmartMatchItemInfo objects as a Java List, forwarding size, get,
 * set, add, insert, remove and clear to SetSmartMatchVideosModuleJNI on the address in nativePtr.
 * Items go to the native side as both the address from SmartMatchItemInfo.getCPtr and the Java
 * object, and items coming back are wrapped in new SmartMatchItemInfo objects around returned
 * addresses. Each method first checks the static quickRedirect and returns the patched result when
 * PatchProxy reports the call handled. Add, insert and set also retain the Java item in elements.
 * An owned vector gets a CustomCleanupWrapper that frees it once through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Indexed access goes through getAt, which is one native call per element and a new wrapper each
 * time.
 */
public class VectorOfSmartMatchItemInfo extends AbstractList<SmartMatchItemInfo> implements RandomAccess {
    // Set by the hotfix framework when methods of this class are patched.
    public static ChangeQuickRedirect quickRedirect;
    /**
     * This is null when the vector is borrowed. When set, nativePointerOf prefers its pointer to
     * nativePtr.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps every element handed to the native vector reachable from Java.
    private transient ArrayList elements;
    /**
     * This address is passed first to every instance JNI call and never changes after
     * construction.
     */
    private transient long nativePtr;
    /**
     * This records the constructor's owns argument. The cleaner is what actually deletes the
     * vector.
     */
    protected transient boolean ownsNative;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // On a handled patch, field g carries the int result. Otherwise the count comes from
            // the native side.
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 284980);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        return SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284971).a) {
            // Only the native vector is emptied here. No modCount change and no wrapper
            // bookkeeping happen in this method.
            SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_clear(this.nativePtr, this);
        }
    }

    @Override
    public SmartMatchItemInfo get(int i) {
        // Routing through getAt lets a patch on getAt cover List.get and iteration as well.
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 284972);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // Emptiness is asked of the native side directly, avoiding the two redirect checks that
        // size() performs.
        return SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_isEmpty(this.nativePtr, this);
    }

    @Override
    public SmartMatchItemInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 284987);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        // The public size and the private nativeSize each carry their own redirect check.
        return nativeSize();
    }

    public static long nativePointerOf(VectorOfSmartMatchItemInfo vectorOfSmartMatchItemInfo) {
        CustomCleanupWrapper customCleanupWrapper;
        long j = 0;
        // A null wrapper maps to address 0.
        if (vectorOfSmartMatchItemInfo == null) {
            return 0;
        }
        if (vectorOfSmartMatchItemInfo.cleanup != null) {
            customCleanupWrapper = vectorOfSmartMatchItemInfo.cleanup;
        } else {
            customCleanupWrapper = null;
        }
        // When owned, the cleaner's pointer is returned, and run() sets it to 0. After cleanup,
        // for example, this returns 0 even though nativePtr still holds the old address. A
        // borrowed vector returns nativePtr.
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.pointer;
        } else {
            j = vectorOfSmartMatchItemInfo.nativePtr;
        }
        return j;
    }

    @Override
    public boolean add(SmartMatchItemInfo obj) {
        // The List add is delegated to addElement, whose result is the ArrayList.add result for
        // the retained item.
        return addElement((SmartMatchItemInfo) obj);
    }

    private void nativeAdd(SmartMatchItemInfo smartMatchItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(smartMatchItemInfo, this, changeQuickRedirect, false, 284983).a) {
            return;
        }
        // Both the item's native address and the Java object are passed along for the push.
        SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_doAdd__SWIG_0(this.nativePtr, this, SmartMatchItemInfo.getCPtr(smartMatchItemInfo), smartMatchItemInfo);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // As a static call, this passes null for the instance and true for the static flag to the
        // proxy.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 284970).a) {
            SetSmartMatchVideosModuleJNI.delete_VectorOfSmartMatchItemInfo(pointer);
        }
    }

    /**
     * This is the cleanup task given to registerCleaner. It holds only the address and the
     * ownership flag, so it keeps no reference to the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284965).a) {
                long currentPointer = this.pointer;
                // Once the pointer is 0, any further run returns without touching the native side.
                if (currentPointer != 0) {
                    if (this.owned) {
                        // Ownership is cleared before deletion, so a second run cannot delete the
                        // same address again.
                        this.owned = false;
                        VectorOfSmartMatchItemInfo.deleteNative(currentPointer);
                    }
                    // The address is zeroed in both the owned and the borrowed case. From then on,
                    // nativePointerOf reports 0 for this vector.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 284964).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    private SmartMatchItemInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284982);
            if (proxyResult.a) {
                return (SmartMatchItemInfo) proxyResult.b;
            }
        }
        // The address returned by the native remove is wrapped with the flag true, the same flag
        // value that, in this class's own constructor, registers a cleaner.
        return new SmartMatchItemInfo(SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_doRemove(this.nativePtr, this, i), true);
    }

    private SmartMatchItemInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284968);
            if (proxyResult.a) {
                return (SmartMatchItemInfo) proxyResult.b;
            }
        }
        // The element's address is wrapped with the flag false, unlike remove and set, which pass
        // true.
        return new SmartMatchItemInfo(SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_doGet(this.nativePtr, this, i), false);
    }

    public VectorOfSmartMatchItemInfo() {
        // This allocates a new native vector and adopts it through the two-argument constructor
        // with ownership. The later redirect check guards an empty remainder.
        this(SetSmartMatchVideosModuleJNI.new_VectorOfSmartMatchItemInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (PatchProxy.a(this, changeQuickRedirect, false, 284991).a) {
            return;
        }
    }

    public SmartMatchItemInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284967);
            if (proxyResult.a) {
                return (SmartMatchItemInfo) proxyResult.b;
            }
        }
        // The count is bumped before the native remove runs.
        this.modCount++;
        return removeNative(i);
    }

    public SmartMatchItemInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284985);
            if (proxyResult.a) {
                return (SmartMatchItemInfo) proxyResult.b;
            }
        }
        // Each call builds a fresh wrapper, so repeated gets of one index give distinct Java
        // objects.
        return getNative(i);
    }

    public boolean addElement(SmartMatchItemInfo smartMatchItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(smartMatchItemInfo, this, changeQuickRedirect, false, 284990);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // The count is bumped, then the native push runs, then the item is retained. A failure in
        // the native push leaves modCount changed but the item unretained.
        this.modCount++;
        nativeAdd(smartMatchItemInfo);
        // The item is retained so its Java object stays reachable while this list is.
        return this.elements.add(smartMatchItemInfo);
    }

    @Override
    public void add(int i, SmartMatchItemInfo obj) {
        // The indexed List add is routed through insertAt so a patch on that method applies.
        insertAt(i, (SmartMatchItemInfo) obj);
    }

    @Override
    public SmartMatchItemInfo set(int i, SmartMatchItemInfo obj) {
        // List.set is routed through setAt so a patch on that method applies.
        return setAt(i, (SmartMatchItemInfo) obj);
    }

    private SmartMatchItemInfo nativeSet(int i, SmartMatchItemInfo smartMatchItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, smartMatchItemInfo, this, changeQuickRedirect, false, 284974);
            if (proxyResult.a) {
                return (SmartMatchItemInfo) proxyResult.b;
            }
        }
        // The address returned by the native set is wrapped with the flag true, which is the same
        // flag value remove uses.
        return new SmartMatchItemInfo(SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_doSet(this.nativePtr, this, i, SmartMatchItemInfo.getCPtr(smartMatchItemInfo), smartMatchItemInfo), true);
    }

    public VectorOfSmartMatchItemInfo(long pointer, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 284977).a) {
            // The retention list exists before any add path can run.
            this.elements = new ArrayList();
            this.nativePtr = pointer;
            this.ownsNative = owns;
            // Only an owning wrapper registers a cleaner. With owns false, cleanup stays null and
            // nativePointerOf falls back to nativePtr.
            if (owns) {
                this.cleanup = new CustomCleanupWrapper(pointer, owns);
                // The wrapper and its cleanup task are handed to the JNI class together.
                SetSmartMatchVideosModuleJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, SmartMatchItemInfo smartMatchItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, smartMatchItemInfo, this, changeQuickRedirect, false, 284975).a) {
            return;
        }
        // The insert passes the index, the item's native address and the item itself.
        SetSmartMatchVideosModuleJNI.VectorOfSmartMatchItemInfo_doAdd__SWIG_1(this.nativePtr, this, i, SmartMatchItemInfo.getCPtr(smartMatchItemInfo), smartMatchItemInfo);
    }

    public void insertAt(int i, SmartMatchItemInfo smartMatchItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, smartMatchItemInfo, this, changeQuickRedirect, false, 284973).a) {
            this.modCount++;
            // The item is appended to the end of elements rather than at i, because elements only
            // retains references and is never indexed.
            this.elements.add(smartMatchItemInfo);
            nativeInsert(i, smartMatchItemInfo);
        }
    }

    public SmartMatchItemInfo setAt(int i, SmartMatchItemInfo smartMatchItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, smartMatchItemInfo, this, changeQuickRedirect, false, 284978);
            if (proxyResult.a) {
                return (SmartMatchItemInfo) proxyResult.b;
            }
        }
        // The new item is retained before the native set. The size does not change, so modCount is
        // left alone.
        this.elements.add(smartMatchItemInfo);
        return nativeSet(i, smartMatchItemInfo);
    }
}
