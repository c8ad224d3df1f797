/*
 * Bridges a Lynx element to a native image viewer. createView gets the view from a factory
 * registered for this class. Each LynxProp setter passes a template value straight to that view
 * through IImageViewer, and setEvents attaches view callbacks that send LynxDetailEvent objects
 * back through the context's event emitter. Every setter and listener casts mView to IImageViewer,
 * so they need createView to have returned a view that implements that interface.
 */
package com.lm.components.lynx.view.gallery

import android.content.Context
import android.view.View
import com.bytedance.android.latch.internal.util.a as newJsonObject
import com.lm.components.lynx.YxLynxModule
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.event.EventsListener
import com.zenlafen.tasm.event.LynxDetailEvent

/**
 * explain | 图片图专自定义View
 */
class LynxImageViewer protected constructor() : LynxUI<View>(null as Context?) {
    @LynxProp(name = "retriable")
    fun retriable(enableRetry: Boolean) {
        (mView as IImageViewer).setIndicatorVisible(enableRetry)
    }

    @LynxProp(name = "initial-index")
    fun setInitialIndex(index: Int) {
        (mView as IImageViewer).setCurrentIndex(index)
    }

    @LynxProp(name = "max-zoom")
    fun setMaxZoom(maxZoom: Float) {
        (mView as IImageViewer).setMinScale(maxZoom)
    }

    @LynxProp(name = "min-zoom")
    fun setMinZoom(minZoom: Float) {
        (mView as IImageViewer).setScale(minZoom)
    }

    /**
     * The array's elements are passed on as List<String> without being converted one by one, so
     * the array has to hold only strings.
     */
    @LynxProp(name = "image-list")
    fun setImageList(images: ReadableArray) {
        (mView as IImageViewer).setImageUrls(images.toArrayList() as List<String>)
    }

    @LynxProp(name = "loading-theme")
    fun setTheme(theme: String) {
        (mView as IImageViewer).setTitle(theme)
    }

    /**
     * The factory is looked up by this concrete class and run with the Android context held inside
     * the LynxContext. With a factory and a LynxContext, a non-null result from the factory is
     * returned as is. If the factory returns null, the code falls through to a plain View, which
     * the IImageViewer casts above cannot accept.
     */
    override fun createView(context: Context): View {
        val factory = YxLynxModule.ctx.getViewFactoryProvider().getViewFactory(javaClass);
        val lynxCtx = context as? LynxContext
        val viewContext = lynxCtx?.context
        if (factory != null) {
            // A registered factory without a usable context yields an empty placeholder view
            if (viewContext == null) return View(null)
            factory.invoke(viewContext)?.let { return it }
        }
        // This line runs when no factory is registered or the factory returned null. viewContext
        // is null here whenever the given context was not a LynxContext.
        return View(viewContext)
    }

    /**
     * There is one flag per event name, so each viewer listener is installed at most once across
     * repeated setEvents calls. Nothing in this class clears the flags, so a listener stays
     * attached even if a later events map drops that name.
     */
    private var hasScaleListener = false
    private var hasSwitchListener = false
    private var hasItemTapListener = false
    private var hasItemLoadListener = false
    private var hasItemErrorListener = false
    private var hasItemRetryListener = false

    /**
     * super.setEvents runs first, then every event name in the map gets its listener. Each
     * callback reads the emitter from lynxContext when it fires, not when it is registered.
     */
    override fun setEvents(events: Map<String, EventsListener>?) {
        super.setEvents(events)
        events?.let {
            if (it.containsKey("scale") && !hasScaleListener) {
                hasScaleListener = true
                (mView as IImageViewer).setOnScaleChangeListener {
                    val eventEmitter = lynxContext.eventEmitter
                    val lynxEvent = LynxDetailEvent(sign, "scale")
                    lynxEvent.addDetail("scale", it)
                    eventEmitter.sendCustomEvent(lynxEvent)
                }
            }
            if (it.containsKey("switch") && !hasSwitchListener) {
                hasSwitchListener = true
                (mView as IImageViewer).setOnItemClickListener {
                    val eventEmitter = lynxContext.eventEmitter
                    val lynxEvent = LynxDetailEvent(sign, "switch")
                    lynxEvent.addDetail("index", it)
                    eventEmitter.sendCustomEvent(lynxEvent)
                }
            }
            if (it.containsKey("itemtap") && !hasItemTapListener) {
                hasItemTapListener = true
                (mView as IImageViewer).setOnPageSelectedListener { index, isImage ->
                    val eventEmitter = lynxContext.eventEmitter
                    val lynxEvent = LynxDetailEvent(sign, "itemtap")
                    lynxEvent.addDetail("index", index)
                    // isImage is sent as 1 or 0 instead of a Boolean. For example, a tap on page 2
                    // that holds an image sends index 2 and isImage 1.
                    lynxEvent.addDetail("isImage", if (isImage) 1 else 0)
                    eventEmitter.sendCustomEvent(lynxEvent)
                }
            }
            if (it.containsKey("itemload") && !hasItemLoadListener) {
                hasItemLoadListener = true
                (mView as IImageViewer).setOnPageChangeListener {
                    val eventEmitter = lynxContext.eventEmitter
                    val lynxEvent = LynxDetailEvent(sign, "itemload")
                    lynxEvent.addDetail("index", it)
                    eventEmitter.sendCustomEvent(lynxEvent)
                }
            }
            if (it.containsKey("itemerror") && !hasItemErrorListener) {
                hasItemErrorListener = true
                (mView as IImageViewer).setOnLongClickListener {
                    val eventEmitter = lynxContext.eventEmitter
                    val lynxEvent = LynxDetailEvent(sign, "itemerror")
                    lynxEvent.addDetail("index", it)
                    eventEmitter.sendCustomEvent(lynxEvent)
                }
            }
            if (it.containsKey("itemretry") && !hasItemRetryListener) {
                hasItemRetryListener = true
                (mView as IImageViewer).setOnImageLoadListener { path, status, index ->
                    val eventEmitter = lynxContext.eventEmitter
                    val lynxEvent = LynxDetailEvent(sign, "itemretry")
                    // The item detail groups the path under "src" and the status under "status",
                    // while the index is a separate top-level detail. For example, path p, status
                    // 2 and index 4 give index 4 and item {src: p, status: 2}.
                    val jsonObject = newJsonObject()
                    jsonObject.put("src", path)
                    jsonObject.put("status", status)
                    lynxEvent.addDetail("index", index)
                    lynxEvent.addDetail("item", jsonObject)
                    eventEmitter.sendCustomEvent(lynxEvent)
                }
            }
        }
    }

    @LynxProp(name = "items")
    fun setItems(items: ReadableArray) {
        // Each array element becomes one ImageItem, in the same order. An element that is not a
        // map gives ImageItem(null, 0.0), and a missing or non-Double status becomes 0.0. For
        // example, [{src: "u", status: 1.0}, 5] gives ("u", 1.0) and then (null, 0.0).
        val imageItems = items.toArrayList().map {
            val map = it as? JavaOnlyMap
            ImageItem(map?.get("src") as? String, map?.get("status") as? Double ?: 0.0)
        }
        (mView as IImageViewer).setImageItems(imageItems)
    }

    @LynxProp(name = "log-extra")
    fun setLogExtra(extra: ReadableMap) {
        // The log extra is accepted but not used
    }
}
