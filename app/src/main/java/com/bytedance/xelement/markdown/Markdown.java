/*
 * Supplies the "x-markdown" element's Behavior and its one-time native setup. A single lazily
 * built Initializer, a LynxLazyInitializer subclass, holds the setup work, and both init() and
 * ensureInitialized() delegate to it. Its doInitialize loads the native libraries, prepares the
 * text engine and the document class, warms the parser, and reports success or failure as a
 * boolean.
 */
package com.bytedance.xelement.markdown;

import com.zenlafen.tasm.LynxEnv;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.base.TraceEvent;
import com.zenlafen.tasm.behavior.Behavior;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.ui.LynxUI;
import com.zenlafen.tasm.service.LynxLazyInitializer;
import com.zenlafen.textra.TTText;
import com.zenlafen.textra.TTTextDefinition;

public class Markdown {
   /**
    * Volatile so that a thread passing the unlocked null check in getInitializer sees a fully
    * constructed Initializer.
    */
   private static volatile Initializer sInitializer;

   public static void ensureInitialized() {
      getInitializer().ensureInitialized();
   }

   public static void init() {
      getInitializer().initialize();
   }

   public static Behavior markdownBehavior() {
      // Each call returns a new Behavior whose factories build a MarkdownShadowNode and a
      // MarkdownUI, passing the context and params straight through.
      return new Behavior("x-markdown", false, true) {
         @Override
         public ShadowNode createShadowNode() {
            return new MarkdownShadowNode();
         }

         @Override
         public LynxUI createUIWithParams(LynxContext context, Object params) {
            return new MarkdownUI(context, params);
         }
      };
   }

   private static Initializer getInitializer() {
      // Double-checked locking: the outer check skips the lock once the instance exists, and the
      // inner check stops two threads that both saw null from each creating one.
      if (sInitializer == null) {
         synchronized(Initializer.class) {
            if (sInitializer == null) {
               sInitializer = new Initializer();
            }
         }
      }

      return sInitializer;
   }

   private static class Initializer extends LynxLazyInitializer {
      @Override
      protected boolean doInitialize() {
         try {
            TraceEvent.beginSection("x-markdown.init");
            // With a Lynx library loader present, only lynx_markdown goes through it; otherwise
            // all three libraries load directly in this fixed order.
            if (LynxEnv.inst().getLibraryLoader() != null) {
               LynxEnv.inst().getLibraryLoader().loadLibrary("lynx_markdown");
            } else {
               System.loadLibrary("tttext_lite");
               System.loadLibrary("lynxbase");
               System.loadLibrary("lynx_markdown");
            }

            TTText.Initial();
            MarkdownDocument.initial();
            // Forces TTTextDefinition's class to load now, so its static initialization runs
            // during setup.
            Class.forName(TTTextDefinition.class.getName());
            // Builds a throwaway document to warm up the parser
            LLog.i("Markdown", "MarkdownParser warm:" + (new MarkdownDocument(null, null)).hashCode());
         } catch (Exception | UnsatisfiedLinkError e) {
            // Exception subclasses and UnsatisfiedLinkError land here; other Errors are not
            // caught and propagate.
            LLog.e("Markdown", "load library fail: " + e.toString());
            // The false result reports the failure to the lazy initializer, and the finally block
            // still closes the trace section.
            return false;
         } finally {
            TraceEvent.endSection("x-markdown.init");
         }

         return true;
      }
   }
}
