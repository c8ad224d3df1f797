/*
 * Wraps a native subtitle transcript-segment response for Java and manages when its memory is
 * freed. The constructor gives the base class an upcast address and keeps the raw address for
 * itself. When the object owns the native memory, it registers a CustomCleanupWrapper with the
 * cleaner. Freeing happens either through delete() or, later, through the cleaner, and the
 * wrapper's run clears its state first so that the native delete runs at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * swigCPtr is the raw response address, swigCMemOwn records whether this object must free it, and
 * cleanupWrapper is non-null only when it owns the memory.
 */
public class GenerateTranscriptSegmentsForSubtitleRespStruct extends RespStruct { private transient long swigCPtr; private transient boolean swigCMemOwn; private transient CustomCleanupWrapper cleanupWrapper;
 public static ChangeQuickRedirect changeQuickRedirect;
 /**
  * run zeroes swigCMemOwn and cPtr before freeing, so a second call is a no-op. For example,
  * delete() runs it with cPtr=X, freeing X and setting cPtr=0; when the cleaner later calls it,
  * cPtr is 0 and nothing happens. Because the wrapper holds only the long address, it does not
  * keep the outer object reachable.
  */
 private static final class CustomCleanupWrapper implements Runnable { public static ChangeQuickRedirect changeQuickRedirect; protected transient boolean swigCMemOwn; public transient long cPtr; @Override public final void run() { if (changeQuickRedirect != null) { if (PatchProxy.a(this, changeQuickRedirect, false, 213733).a) { return; } } long cPtr = this.cPtr; if (cPtr != 0) { if (this.swigCMemOwn) { this.swigCMemOwn = false; freeNative(cPtr); } this.cPtr = 0; } } public CustomCleanupWrapper(long cPtr, boolean cMemOwn) { if (changeQuickRedirect != null) { if (PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213732).a) { return; } } this.swigCMemOwn = cMemOwn; this.cPtr = cPtr; } };


 public GenerateTranscriptSegmentsForSubtitleRespStruct(long cPtr, boolean cMemoryOwn) {
   // The base class receives the upcast address, while this class keeps the original cPtr. A
   // redirect that handles the call returns before any field is set, leaving no cleaner
   // registered.
   super(GenerateTranscriptSegmentsForSubtitleModuleJNI.GenerateTranscriptSegmentsForSubtitleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn); if (changeQuickRedirect != null) { if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213734).a) {
       return;
     } }  this.swigCMemOwn = cMemoryOwn;  this.swigCPtr = cPtr;  if (this.swigCMemOwn) { this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);  GenerateTranscriptSegmentsForSubtitleModuleJNI.registerCleaner(this, this.cleanupWrapper); }  else { this.cleanupWrapper = null; }  }

 /**
  * Frees the native response directly, with no ownership check, so it must be called at most once
  * per address.
  */
 public static void freeNative(long cPtr) {
   if (changeQuickRedirect != null)
     if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213739).a)
       return;  GenerateTranscriptSegmentsForSubtitleModuleJNI.delete_GenerateTranscriptSegmentsForSubtitleRespStruct(cPtr); }


 /**
  * Allocates a new native response and owns it, so a cleaner is always registered unless a
  * redirect intervenes.
  */
 public GenerateTranscriptSegmentsForSubtitleRespStruct() {
   this(GenerateTranscriptSegmentsForSubtitleModuleJNI.new_GenerateTranscriptSegmentsForSubtitleRespStruct(), true); if (changeQuickRedirect != null) {
     if (PatchProxy.a(this, changeQuickRedirect, false, 213749).a)
       return;
   }  }

 @Override
 public synchronized void delete() {
   // This method is synchronized against concurrent delete calls. It frees through the same
   // wrapper the cleaner uses, which keeps the single-free guarantee, then zeroes the address so
   // repeated calls skip straight to super.delete().
   if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213748).a)
     return;  if (this.swigCPtr != 0L) { if (this.swigCMemOwn) { if (this.cleanupWrapper != null) this.cleanupWrapper.run();  this.swigCMemOwn = false; }  this.swigCPtr = 0L; }  super.delete(); }


}
