/*
 * Exposes a native vector of SdkErrorInfo records as a java.util.List, with size, lookup,
 * insertion, replacement, removal and clearing done through ErrorModuleJNI calls that receive
 * nativePtr together with this object. The overridden List methods hand off to getAt, insertAt,
 * removeAt, setAt and addElement. Those update modCount where needed and call private …Native
 * helpers that make the actual JNI call. When an instance owns its native vector, a
 * CustomCleanupWrapper holding the same pointer is registered as a cleaner, which deletes the
 * vector through releaseNative. Most methods first consult the static quickRedirect hook, and a
 * patch that reports the call as handled supplies the result instead.
 */
package com.mimenix.middlebridge.swig;

public class VectorOfSdkErrorInfo extends java.util.AbstractList<SdkErrorInfo> implements java.util.RandomAccess {
    /**
     * Static hook read at the top of most methods; while it is null, the JNI path always runs.
     */
    public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
    // Keeps Java references to every element handed to the native vector
    private transient java.util.ArrayList elements;
    /**
     * Address of the native vector passed to every ErrorModuleJNI call. getCPtr prefers the
     * cleanup wrapper's copy when one exists.
     */
    private transient long nativePtr;
    /**
     * Copied from the constructor flag; true means this instance arranged for the native vector to
     * be deleted by a cleaner.
     */
    protected transient boolean ownsMemory;
    /**
     * Non-null only for owning instances. Its nativePtr is zeroed once the cleaner has run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The count comes only from the native vector, so the Java-side elements list plays no part in
     * size().
     */
    private int nativeSize() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284600);
            // A patch that handles the call reports the int result in field g; later methods read
            // a boolean from e or an object from b.
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return ErrorModuleJNI.VectorOfSdkErrorInfo_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Clears the native vector in one JNI call instead of AbstractList's default
        // element-by-element removal.
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284596).a) {
            ErrorModuleJNI.VectorOfSdkErrorInfo_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284597);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native side directly rather than comparing size() to zero.
        return ErrorModuleJNI.VectorOfSdkErrorInfo_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284607);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public SdkErrorInfo get(int i) {
        // Routing through getAt means a patch on getAt also covers List.get, and the same holds
        // for the other List overrides.
        return getAt(i);
    }

    @Override
    public SdkErrorInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * A null vector maps to address 0. Otherwise the wrapper's pointer is preferred because run()
     * sets it to 0 after deleting the vector, while this object's own nativePtr keeps the old
     * address.
     */
    public static long getCPtr(VectorOfSdkErrorInfo vectorOfSdkErrorInfo) {
        if (vectorOfSdkErrorInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfSdkErrorInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vectorOfSdkErrorInfo.nativePtr;
    }

    public VectorOfSdkErrorInfo() {
        // Creates an empty native vector and passes ownership true, so the two-argument
        // constructor registers a cleaner for it.
        this(ErrorModuleJNI.new_VectorOfSdkErrorInfo(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284611).a) {
        }
    }

    @Override
    public boolean add(SdkErrorInfo sdkErrorInfo) {
        return addElement((SdkErrorInfo) sdkErrorInfo);
    }

    /**
     * Both the element's native pointer and the Java object itself are passed to the native
     * append.
     */
    private void addNative(SdkErrorInfo sdkErrorInfo) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(sdkErrorInfo, this, changeQuickRedirect, false, 284602).a) {
            ErrorModuleJNI.VectorOfSdkErrorInfo_doAdd__SWIG_0(this.nativePtr, this, SdkErrorInfo.getCPtr(sdkErrorInfo), sdkErrorInfo);
        }
    }

    /**
     * Deletes the native vector at address j; CustomCleanupWrapper.run calls it at most once per
     * owning instance.
     */
    public static void releaseNative(long j) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(j, null, changeQuickRedirect, true, 284593).a) {
            ErrorModuleJNI.delete_VectorOfSdkErrorInfo(j);
        }
    }

    private SdkErrorInfo removeNative(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284604);
            if (dispatch.a) {
                return (SdkErrorInfo) dispatch.b;
            }
        }
        // Wraps the detached element with the second argument true, unlike getNative, which passes
        // false for an element that stays in the vector.
        return new SdkErrorInfo(ErrorModuleJNI.VectorOfSdkErrorInfo_doRemove(this.nativePtr, this, i), true);
    }

    private SdkErrorInfo getNative(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284603);
            if (dispatch.a) {
                return (SdkErrorInfo) dispatch.b;
            }
        }
        // The element remains inside the native vector, so the wrapper is built with the second
        // argument false.
        return new SdkErrorInfo(ErrorModuleJNI.VectorOfSdkErrorInfo_doGet(this.nativePtr, this, i), false);
    }

    @Override
    public void add(int i, SdkErrorInfo sdkErrorInfo) {
        insertAt(i, (SdkErrorInfo) sdkErrorInfo);
    }

    @Override
    public SdkErrorInfo set(int i, SdkErrorInfo sdkErrorInfo) {
        return setAt(i, (SdkErrorInfo) sdkErrorInfo);
    }

    /**
     * Adopts an existing native vector at address j. z decides whether this instance registers a
     * cleaner to delete it.
     */
    public VectorOfSdkErrorInfo(long j, boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(j, z, this, changeQuickRedirect, false, 284598).a) {
            this.elements = new java.util.ArrayList();
            this.nativePtr = j;
            this.ownsMemory = z;
            // Only owning instances get a cleaner; with z false the vector at j is never deleted
            // from this class.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                ErrorModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void insertNative(int i, SdkErrorInfo sdkErrorInfo) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(i, sdkErrorInfo, this, changeQuickRedirect, false, 284594).a) {
            ErrorModuleJNI.VectorOfSdkErrorInfo_doAdd__SWIG_1(this.nativePtr, this, i, SdkErrorInfo.getCPtr(sdkErrorInfo), sdkErrorInfo);
        }
    }

    private SdkErrorInfo setNative(int i, SdkErrorInfo sdkErrorInfo) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, sdkErrorInfo, this, changeQuickRedirect, false, 284612);
            if (dispatch.a) {
                return (SdkErrorInfo) dispatch.b;
            }
        }
        // The native set returns the element previously held at slot i, which is wrapped with the
        // second argument true.
        return new SdkErrorInfo(ErrorModuleJNI.VectorOfSdkErrorInfo_doSet(this.nativePtr, this, i, SdkErrorInfo.getCPtr(sdkErrorInfo), sdkErrorInfo), true);
    }

    /**
     * Stores the element in elements before the native insert at index i, so the Java object stays
     * referenced while the vector holds its pointer.
     */
    public void insertAt(int i, SdkErrorInfo sdkErrorInfo) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(i, sdkErrorInfo, this, changeQuickRedirect, false, 284591).a) {
            // Bumping modCount lets AbstractList iterators over this list detect the structural
            // change and fail fast.
            this.modCount++;
            this.elements.add(sdkErrorInfo);
            insertNative(i, sdkErrorInfo);
        }
    }

    public SdkErrorInfo removeAt(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284589);
            if (dispatch.a) {
                return (SdkErrorInfo) dispatch.b;
            }
        }
        // Counted as a structural change before the native removal at index i.
        this.modCount++;
        return removeNative(i);
    }

    public SdkErrorInfo getAt(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284610);
            if (dispatch.a) {
                return (SdkErrorInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Returns true whenever it runs the JNI path, matching the List.add contract; the native
     * append happens before the element is stored in elements.
     */
    public boolean addElement(SdkErrorInfo sdkErrorInfo) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(sdkErrorInfo, this, changeQuickRedirect, false, 284590);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(sdkErrorInfo);
        this.elements.add(sdkErrorInfo);
        return true;
    }

    /**
     * Keeps the new element referenced in elements, then replaces slot i natively and returns a
     * wrapper for the element that was there.
     */
    public SdkErrorInfo setAt(int i, SdkErrorInfo sdkErrorInfo) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, sdkErrorInfo, this, changeQuickRedirect, false, 284588);
            if (dispatch.a) {
                return (SdkErrorInfo) dispatch.b;
            }
        }
        this.elements.add(sdkErrorInfo);
        return setNative(i, sdkErrorInfo);
    }

    /**
     * Runnable registered as the cleaner. As a static nested class it holds its own copy of the
     * pointer and ownership flag and has no reference back to the vector object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(j, z, this, changeQuickRedirect, false, 284585).a) {
                this.ownsMemory = z;
                this.nativePtr = j;
            }
        }

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The nativePtr != 0 guard and the clearing of ownsMemory before release mean repeated
            // runs delete the vector at most once. Afterwards nativePtr is 0, which getCPtr then
            // reports.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284586).a) && this.nativePtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    VectorOfSdkErrorInfo.releaseNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }
}
