/*
 * LayerHost keeps the layers of one player and routes events to them. addLayer looks up a
 * per-scene index from ConfigProvider, and initLayer builds the layer by reflection and records
 * its class, listener, state inquirer and event subscriptions. The layer then goes into ordered
 * TreeSets, split by whether it draws into the external root, which findPositionForLayer uses to
 * place its view. dispatchLayerEvent first informs the listener dispatcher and the tracked float,
 * then visits the subscribed layers. Views, model, commands and texture moves all go through the
 * ILayerHostProxy, so they return null or do nothing until setHostProxy has been called.
 */
package com.ss.android.layerplayer.host

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.bytedance.metaapi.controller.widget.MetaExternalFrameLayout
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.IThumbProvider
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.config.ConfigProvider
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.layer.BaseFloat
import com.ss.android.layerplayer.layer.BaseLayer
import com.ss.android.layerplayer.layer.EventLayer
import com.ss.android.layerplayer.layer.GroupLayer
import com.ss.android.layerplayer.layer.ILayerStateInquirer
import com.ss.android.layerplayer.view.IVideoViewContainer
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import java.util.HashMap
import java.util.TreeSet
import android.content.Context

/**
 * The unchecked cast suppressed here is the `as? T` in getLayerStateInquirer, whose map values are
 * stored under the erased inquirer type.
 */
@Suppress("UNCHECKED_CAST")
class LayerHost {

  /**
   * Last float passed to showFloat; dismissFloat clears it, and isFloatShow, needDismissFloat and
   * dispatchLayerEvent read it.
   */
  private var mShowFloat: BaseFloat? = null
  /**
   * Event enum class, then the event's ordinal, maps to the subscribed layers; keying by class
   * first keeps equal ordinals of different enums apart.
   */
  private var mEventMap = hashMapOf<Class<out Enum<*>>, SparseArray<TreeSet<EventLayer>>>()
  /**
   * One layer per z-index: addLayer removes a layer of another class that holds the same index
   * before adding.
   */
  private val mLayerIndexMap = SparseArray<BaseLayer>()
  private val mInquirerMap = hashMapOf<Class<out ILayerStateInquirer>, ILayerStateInquirer>()
  /**
   * Holds every registered layer; mLayerTree and mExternalLayerTree split the same layers by
   * isUseExternalLayerRoot.
   */
  private val mAllLayerTree = TreeSet<BaseLayer>()
  private val mLayerTree = TreeSet<BaseLayer>()
  private val mExternalLayerTree = TreeSet<BaseLayer>()
  /**
   * One instance per class: initLayer refuses a class that is already a key here.
   */
  private val mLayerMap = HashMap<Class<out BaseLayer>, BaseLayer>()
  /**
   * Listeners are kept by class apart from the layers, so one registered before its layer exists
   * is handed over in initLayer.
   */
  private val mLayerListener = HashMap<Class<out BaseLayer>, Any>()
  private var mScene = "default_scene"
  internal var proxy: ILayerHostProxy? = null
    private set

  /**
   * Exposes the combined tree, not only the tree of layers in the main root.
   */
  internal val layerTree: TreeSet<BaseLayer>
    get() = mAllLayerTree

  internal val layerRoot: ViewGroup?
    get() = proxy?.getLayerRootContainer()

  val externalLayerRoot: MetaExternalFrameLayout?
    get() = proxy?.getExternalLayerRoot()

  internal val textureContainer: IVideoViewContainer?
    get() = proxy?.getTextureContainer()

  val businessModel: IBusinessModel?
    get() = proxy?.getBusinessModel()

  val playerStateInquirer: ILayerPlayerStateInquirer?
    get() = proxy?.getPlayerStateInquirer()

  val context: Context?
    get() = proxy?.getContext()

  val claritySelectResult: MetaVMClaritySelectResult?
    get() = proxy?.getClaritySelectResult()

  internal val thumbProvider: IThumbProvider?
    get() = proxy?.getThumbProvider()

  var lifecycleOwner: LifecycleOwner? = null

  internal fun setHostProxy(proxy: ILayerHostProxy?) {
    this.proxy = proxy
  }

  internal fun setScene(scene: String) {
    mScene = scene
  }

  internal fun getScene(): String {
    return mScene
  }

  fun observeKeyCode(keyCode: Int) {
    proxy?.observeKeyCode(keyCode)
  }

  internal fun textureTranslateX(translateX: Int) {
    proxy?.textureTranslateX(translateX)
  }

  internal fun textureTranslateY(translateY: Int) {
    proxy?.textureTranslateY(translateY)
  }

  fun execCommand(command: LayerCommand?) {
    if (command == null) return
    proxy?.execCommand(command)
  }

  val isFloatShow: Boolean
    get() = mShowFloat?.isShowing() ?: false

  /**
   * Returns -1 if the layer isn't registered. Otherwise it takes the nearest lower layer that has
   * UI and inserts after its view; failing that, the nearest higher layer with UI, inserting at
   * its index; failing both, it appends. Example: tree A(UI) < B(no UI) < C and root children [A's
   * view, X]; for C, B is skipped, A is at index 0, so the result is 1.
   */
  internal fun findPositionForLayer(child: BaseLayer, rootView: ViewGroup) : Int {
    val layerTree = if (child.isUseExternalLayerRoot()) mExternalLayerTree else mLayerTree
    var childIndex = -1
    if (layerTree.contains(child)) {
      var lowerLayer = layerTree.lower(child)
      while (lowerLayer != null && !lowerLayer.hasUI()) {
        lowerLayer = layerTree.lower(lowerLayer)
      }
      if (lowerLayer != null) {
        childIndex = findPositionForChild(lowerLayer.getView(), rootView, true)
        if (childIndex >= 0) {
          return childIndex + 1
        }
      }
      var higherLayer = layerTree.higher(child)
      while (higherLayer != null && !higherLayer.hasUI()) {
        higherLayer = layerTree.higher(higherLayer)
      }
      if (higherLayer != null) {
        childIndex = findPositionForChild(higherLayer.getView(), rootView, false)
        if (childIndex >= 0) {
          return childIndex
        }
      }
      childIndex = rootView.childCount
    }
    return childIndex
  }

  /**
   * Gives -1 for a missing view or root, so the caller falls through to the next neighbour or to
   * appending.
   */
  private fun findPositionForChild(child: View?, rootView: ViewGroup?, lower: Boolean) : Int {
    if (child == null || rootView == null) {
      return -1
    }
    return if (lower) findPositionByLower(rootView, child) else findPositionByHigher(rootView, child)
  }

  /**
   * Scans from the first child forward.
   */
  private fun findPositionByHigher(rootView: ViewGroup, child: View) : Int {
    for (i in 0 until rootView.childCount) {
      if (child == rootView.getChildAt(i)) {
        return i
      }
    }
    return -1
  }

  /**
   * Scans from the last child backward.
   */
  private fun findPositionByLower(rootView: ViewGroup, child: View) : Int {
    for (i in rootView.childCount - 1 downTo 0) {
      if (child == rootView.getChildAt(i)) {
        return i
      }
    }
    return -1
  }

  /**
   * The hide event goes out before the float is shown, so layers can react first; a float already
   * tracked is not dismissed, only replaced in mShowFloat.
   */
  fun showFloat(bf: BaseFloat?) {
    if (bf == null) return
    dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_HIDE_WHEN_SHOW_FLOAT))
    bf.setLayerHost(this)
    bf.doShow()
    mShowFloat = bf
  }

  /**
   * mShowFloat is cleared whatever float was passed in.
   */
  internal fun dismissFloat(bf: BaseFloat?, anim: Boolean = true) {
    if (bf == null) return
    dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_HIDE_WHEN_HIDE_FLOAT))
    bf.doDismiss(anim)
    mShowFloat = null
  }

  /**
   * Returns true only when a float was tracked and has now been dismissed.
   */
  fun needDismissFloat(withAnim: Boolean = true): Boolean {
    if (mShowFloat != null) {
      dismissFloat(mShowFloat, withAnim)
      return true
    }
    return false
  }

  /**
   * Uses the given index as is, with no config lookup or conflict check; a layer already at that
   * index loses its mLayerIndexMap entry.
   */
  internal fun addDebugLayer(clazz: Class<out BaseLayer>?, layerType: Int) {
    if (clazz == null) {
      return
    }
    val layer = initLayer(clazz, layerType) ?: return
    if (layer.isUseExternalLayerRoot()) {
      mExternalLayerTree.add(layer)
    } else {
      mLayerTree.add(layer)
    }
    mAllLayerTree.add(layer)
    mLayerIndexMap.put(layer.zIndex, layer)
    layer.onRegister()
  }

  internal fun addLayer(clazz: Class<out BaseLayer>?) {
    if (clazz == null) {
      return
    }
    // -1 when there is no ConfigProvider or no index for this class in the current scene, and the
    // layer is then not added.
    val layerType = ConfigProvider.getInstance()?.getLayerIndex(clazz, mScene) ?: -1
    if (layerType < 0) {
      MetaVideoPlayerLog.debug("LayerHost", "${clazz.name} hadn't set index config")
      return
    }
    val alreadyExistLayer = mLayerIndexMap[layerType]
    if (alreadyExistLayer != null) {
      // Classes are matched by simple name: on a match, the existing layer gets onCreate again
      // instead of a new instance.
      if (clazz.simpleName == alreadyExistLayer.javaClass.simpleName) {
        MetaVideoPlayerLog.debug(
          "LayerHost", "${clazz.name} has same index with $alreadyExistLayer, please checkout!"
        )
        alreadyExistLayer.onCreate()
        return
      }
      removeLayer(alreadyExistLayer.javaClass)
    }
    MetaVideoPlayerLog.debug("LayerHost", "add ${clazz.name}")
    // Null here means the class is already in mLayerMap.
    val layer = initLayer(clazz, layerType) ?: return
    if (layer.isUseExternalLayerRoot()) {
      mExternalLayerTree.add(layer)
    } else {
      mLayerTree.add(layer)
    }
    mAllLayerTree.add(layer)
    mLayerIndexMap.put(layer.zIndex, layer)
    layer.onRegister()
  }

  internal fun findLayer(clazz: Class<out BaseLayer>?): BaseLayer? {
    if (clazz == null) {
      return null
    }
    return mLayerMap[clazz]
  }

  internal fun <T: ILayerStateInquirer> getLayerStateInquirer(clazz: Class<T>?): T? {
    if (clazz == null) {
      return null
    }
    return mInquirerMap[clazz] as? T
  }

  /**
   * When groupLayer is given, it is subscribed to the events in place of the new layer.
   */
  internal fun initLayer(
    clazz: Class<out BaseLayer>?,
    layerType: Int,
    groupLayer: GroupLayer? = null
  ): BaseLayer? {
    if (clazz == null) {
      return null
    }
    if (mLayerMap.containsKey(clazz)) {
      MetaVideoPlayerLog.debug("LayerHost", "${clazz.name} already exist, remove the old before adding new one!")
      return null
    }
    // HOLD_SCENE is one static shared by all hosts; it is set before construction, so it holds
    // this host's scene while the constructor runs.
    HOLD_SCENE = mScene
    // Needs an accessible no-argument constructor; otherwise the reflective call throws.
    val layer = clazz.newInstance()
    layer.setLayerHost(this)
    layer.zIndex = layerType
    MetaVideoPlayerLog.debug(
      "LayerHost",
      "add layer: ${layer.javaClass.name} layerType: ${layer.zIndex}; groupLayer: $groupLayer; hashCode: ${hashCode()}"
    )
    layer.setParentTrackNode(proxy?.getTrackNode())
    // Passes null when no listener was registered for the class.
    layer.setListener(mLayerListener[clazz])
    val offerResult = layer.offerLayerStateInquirer()
    val key = offerResult?.first
    val value = offerResult?.second
    if (key != null && value != null) {
      mInquirerMap[key] = value
    }
    mLayerMap[clazz] = layer
    val layerTemp = groupLayer ?: layer
    if (layer.listenPlayerEvent?.isNotEmpty() == true) {
      layer.listenPlayerEvent?.forEach {
        var layerArray = mEventMap[it.javaClass]
        if (layerArray == null) {
          layerArray = SparseArray()
          mEventMap[it.javaClass] = layerArray
        }
        val index = it.ordinal
        // Priority is set for each listened event, so after the loop the layer keeps the value of
        // the last event in its list.
        layer.priority = ConfigProvider.getInstance()?.getLayerEventPriority(
          index, layer.javaClass, mScene
        ) ?: 0
        val layerSet = layerArray[index]
        if (layerSet == null) {
          val set = TreeSet<EventLayer>()
          set.add(layerTemp)
          layerArray.put(index, set)
        } else {
          if (!layerSet.contains(layer)) {
            layerArray[index]?.add(layerTemp)
          }
        }
      }
    }
    return layer
  }

  /**
   * Each subscribed BaseLayer gets the event, in descending set order. The result is that of the
   * last layer visited, and a null result counts as false.
   */
  fun dispatchLayerEvent(event: LayerEvent?): Boolean {
    if (event == null) {
      return false
    }
    if (event.type !== BasicEventType.BASIC_EVENT_PROGRESS_CHANGE) {
      MetaVideoPlayerLog.debug("LayerHost", "dispatchLayerEvent event: $event")
    }
    mListenerDispatcher?.onNotifyEvent(event)
    mShowFloat?.handleVideoEvent(event)
    val layerArray = mEventMap[event.type.javaClass]
    var tree = layerArray?.get(event.type.ordinal)
    var ret = false
    // An event with no subscribers returns false after only the dispatcher and the float have seen
    // it.
    if (tree == null || tree.isEmpty()) {
      return ret
    }
    for (layer in tree.descendingSet()) {
      if (layer is BaseLayer) {
        // A layer that gives no result resets the outcome to false
        val tempRet = layer.dealVideoEvent(event)
        ret = tempRet ?: false
      }
    }
    return ret
  }

  /**
   * The class and its listener are dropped first, so they are gone even if the later steps return
   * early. The rest acts on the layer at the configured index.
   */
  internal fun removeLayer(clazz: Class<out BaseLayer>?) {
    if (clazz == null) {
      return
    }
    mLayerMap.remove(clazz)
    mLayerListener.remove(clazz)
    val layerType = ConfigProvider.getInstance()?.getLayerIndex(clazz, mScene) ?: -1
    if (layerType < 0) {
      MetaVideoPlayerLog.debug("LayerHost", "${clazz.name} hadn't set index config")
      return
    }
    val alreadyExistLayer = mLayerIndexMap[layerType]
    if (alreadyExistLayer == null) {
      MetaVideoPlayerLog.debug("LayerHost", "${clazz.name} hadn't remove the layer")
      return
    }
    if (alreadyExistLayer.listenPlayerEvent?.isNotEmpty() == true) {
      alreadyExistLayer.listenPlayerEvent?.forEach {
        val layerArray = mEventMap[it.javaClass]
        layerArray?.get(it.ordinal)?.remove(alreadyExistLayer)
      }
    }
    // The inquirer is asked again only to learn its key for removal.
    alreadyExistLayer.offerLayerStateInquirer()?.let {
      mInquirerMap.remove(it.first)
    }
    if (alreadyExistLayer.isUseExternalLayerRoot()) {
      mExternalLayerTree.remove(alreadyExistLayer)
    } else {
      mLayerTree.remove(alreadyExistLayer)
    }
    mAllLayerTree.remove(alreadyExistLayer)
    mLayerIndexMap.remove(alreadyExistLayer.zIndex)
    // onUnregister runs last, after the layer has left every map and tree.
    alreadyExistLayer.onUnregister()
  }

  internal fun textureTranslateXY(translateX: Int, translateY: Int) {
    proxy?.textureTranslateXY(translateX, translateY)
  }

  /**
   * Applies the listener to a live layer at once and keeps it for any later instance; a null class
   * or listener is ignored.
   */
  internal fun registerLayerListener(clazz: Class<out BaseLayer>?, listener: Any?) {
    if (clazz == null) return
    if (listener == null) return
    mLayerListener[clazz] = listener
    mLayerMap[clazz]?.setListener(listener)
  }


  companion object {
    internal var HOLD_SCENE = ""
  }

  /**
   * Receives every event before the float and the layers.
   */
  private var mListenerDispatcher: ListenerDispatcher? = null

  internal fun setListenerDispatcher(dispatcher: ListenerDispatcher?) {
    mListenerDispatcher = dispatcher
  }

}
