package com.bytedance.xelement.markdown;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.event.LynxDetailEvent;

/**
 * Sends the markdown element's events (draw, typewriter steps, clicks, selection, overflow) to its
 * page through the shadow node's context, as detail events tagged with the node's signature.
 */
public class MarkdownEventHelper {

  public static boolean hasEvent(MarkdownShadowNode node, String name) {
    return node != null && node.getEvents() != null && node.getEvents().containsKey(name);
  }

  public static void sendCustomEvent(MarkdownShadowNode node, String name) {
    send(node, new LynxDetailEvent(node.getSignature(), name));
  }

  public static void sendAnimationStepEvent(MarkdownShadowNode node, int animationStep, int maxAnimationStep, int textLength) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "animationStep");
    event.addDetail("animationStep", animationStep);
    event.addDetail("maxAnimationStep", maxAnimationStep);
    event.addDetail("textLength", textLength);
    send(node, event);
  }

  public static void sendContentChangedEvent(MarkdownShadowNode node, String contentId) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "contentChanged");
    event.addDetail("contentId", contentId);
    send(node, event);
  }

  public static void sendLinkClickEvent(MarkdownShadowNode node, String url, String content) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "link");
    event.addDetail("url", url);
    event.addDetail("content", content);
    send(node, event);
  }

  public static void sendImageClickEvent(MarkdownShadowNode node, String url) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "imageClick");
    event.addDetail("url", url);
    send(node, event);
  }

  public static void sendTextClickEvent(MarkdownShadowNode node, String text) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "textClick");
    event.addDetail("text", text);
    send(node, event);
  }

  public static void sendSelectionChangeEvent(MarkdownShadowNode node, int start, int end, boolean forward) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "selectionchange");
    event.addDetail("start", start);
    event.addDetail("end", end);
    event.addDetail("direction", forward ? "forward" : "backward");
    send(node, event);
  }

  public static void sendTextOverflowEvent(MarkdownShadowNode node, String url) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "overflow");
    event.addDetail("url", url);
    send(node, event);
  }

  public static void dispatchTextOverflowEvent(MarkdownShadowNode node, String parent) {
    LynxDetailEvent event = new LynxDetailEvent(node.getSignature(), "overflow");
    event.addDetail("parent", parent);
    send(node, event);
  }

  private static void send(MarkdownShadowNode node, LynxDetailEvent event) {
    LynxContext context = node.getContext();
    if (context != null) {
      context.getEventEmitter().sendCustomEvent(event);
    }
  }
}
