/*
 * Boots a component tree on a native renderer and keeps its page data in sync with renderer
 * events. renderInternal wires an adapter, a Lynx context and a reconciler together, then waits
 * for the render-page event. That first event builds EntryProps, subscribes to update-page events
 * and renders Entry. Entry keeps the page data in state and publishes it through globalStore. It
 * exposes its setter as props.updater, so each update merges new data and pushes the result into
 * that state.
 */
@file:JvmName("RenderKt")

package com.branevan.relaxreact

import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.getObjectFromMap
import com.zenlafen.rts.gen.RendererFunctionNG

val Entry: FC<EntryProps> = createComponent { props: EntryProps ->
  val state = useState(props.pageData)

  props.updater = state.second
  useProvider(globalStore, state.first)
  ComponentVNode(props.App, props.appProps, null as Long?, null)
}

// Takes the first entry of the event's "data" list as the page data payload.
fun getEventData(event: Map<String, Any>): MutableMap<String, Any> {
  val data = getObjectFromMap(event, "data", 1) as ArrayList<Any>?
  return data!![0] as MutableMap<String, Any>
}

fun renderApp(App: FC<Unit>, renderer: Long) {
  val nativeRenderer = RendererFunctionNG(renderer)
  renderInternal(App, nativeRenderer, Unit)
}

/**
 * Current keys are written first and next keys second, so next wins on clashes: current {a:1, b:2}
 * and next {b:3} give {a:1, b:3}.
 */
fun mergePageData(currentPageData: Map<String, Any?>, nextPageData: Map<String, Any?>): MutableMap<String, Any?> {
  val merged: MutableMap<String, Any?> = LinkedHashMap()
  assignPageData(merged, currentPageData)
  assignPageData(merged, nextPageData)
  return merged
}

fun assignPageData(mergedPageData: MutableMap<String, Any?>, pageData: Map<String, Any?>) {
  val keys = JsonHelper.keys(pageData)
  for (i in 0 until keys.size) {
    val key = keys[i]
    val value = JsonHelper.get(pageData, key)
    JsonHelper.set(mergedPageData, key, value)
  }
}

internal fun <Props> renderInternal(App: FC<Props>, renderer: RendererFunctionNG, props: Props) {
  val adapter: RenderFnRenderer = RenderFnRenderer(renderer)
  val lynx = Lynx.Companion.getOrCreate(adapter)

  val reconciler = Reconciler(adapter)
  lynx.setReconciler(reconciler)

  val emitter = lynx.globalEventEmitter.eventEmitter
  var firstRender = false
  // The page is rendered once; later page data arrives through update events.
  emitter.addEventListener(
    EventEmitter.Companion.renderPageEvent
  ) { event: Map<String, Any> ->
    if (firstRender) {
      return@addEventListener
    }
    firstRender = true

    val entryProps = EntryProps(getEventData(event), App.store, props)

    // This listener is added only inside the first render-page handler, so update events arriving
    // before that are not heard.
    emitter.addEventListener(
      EventEmitter.Companion.updatePageEvent
    ) { e: Map<String, Any> ->
      entryProps.pageData = mergePageData(entryProps.pageData, getEventData(e))
      if (entryProps.updater != null) {
        entryProps.updater!!.updateValue(entryProps.pageData)
      }
    }

    reconciler.render(componentVNode(Entry, entryProps))
  }
}
