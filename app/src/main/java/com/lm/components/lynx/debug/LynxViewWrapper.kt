/*
 * Wraps a LynxView in a FrameLayout and lays a debug panel over it: a card-name label and a reload
 * button. Gestures on the label open a debug activity on tap, highlight the bounds of every view
 * in the LynxView on long press, and toggle logcat on double tap. Two observers are registered
 * while the wrapper is attached and removed when it is detached. They keep the label text, the
 * panel's vertical offset and the reload button's text up to date. The highlight data is kept in a
 * view tag that dispatchDraw reads after the children are drawn.
 */
package com.lm.components.lynx.debug

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.logcat.se.SEScene
import com.lm.components.lynx.debug.logcat.se.fromView
import com.lm.components.lynx.utils.Utils
import com.lm.components.lynx.utils.getViewKey
import com.lm.components.lynx.utils.getViewSource
import com.lm.components.lynx.view.childpage.LynxSubPageView
import com.zenlafen.tasm.LynxView

/**
 * The holder must carry a non-null lynxView, or construction throws IllegalArgumentException.
 */
class LynxViewWrapper(var container: ViewGroup, var holder: LynxViewRequest.LynxHolder) :
    FrameLayout(container.context, null) {

    lateinit var lynxView: LynxView
    /**
     * Created on the first highlighted draw and reused after that.
     */
    private var paint: Paint? = null
    /**
     * Pixels by which the label and reload button are lifted: 33dp inside a LynxSubPageView, the
     * safeAreaBottom global prop in the ZERO_TO_ONE_EDIT scene, and 0 otherwise.
     */
    var anchorSafeOffset = 0
        private set
    /**
     * Filled by findCachedView and keyed by view id.
     */
    val viewCache = mutableMapOf<Int, View>()

    private val observerCardEnv: Observer<LynxCardEnv> by lazy {
        Observer { cardEnv ->
            val tv = findCachedView(R.id.tv_card_name) as TextView
            // With no resourceInfo the label reads "Lynx". When j() is 0, the text is h() plus "_"
            // plus the builtin version, but only for BUILTIN resources with builtin versions
            // enabled. Otherwise it is "h()_j()".
            tv.text = cardEnv.resourceInfo?.let {
                if (it.j() == 0L) {
                    "${it.h()}_${if (it.h() == ResourceFrom.BUILTIN && YxLynxModule.ctx.lynxConfig.isBuiltinVersionEnabled() == true) YxLynxModule.ctx.lynxConfig.getBuiltinVersion(lynxView.getViewSource()) ?: "" else ""}"
                } else {
                    "${it.h()}_${it.j()}"
                }
            } ?: "Lynx"

            anchorSafeOffset = if (container is LynxSubPageView) {
                Utils.dpToPx(context, 33f)
            } else {
                if (lynxView.fromView() == SEScene.ZERO_TO_ONE_EDIT) {
                    // For example, a safeAreaBottom of 20 becomes dpToPx(20f). A missing or
                    // non-numeric value gives 0.
                    Utils.dpToPx(context, (cardEnv.globalProps?.get("safeAreaBottom") as? Number)?.toFloat() ?: 0f)
                } else {
                    0
                }
            }

            updateReloadButton(cardEnv, YxLynxModule.getChannelVersion(lynxView.getViewSource()))

            // Negative, so a positive offset moves both views up.
            val offset = -anchorSafeOffset.toFloat()
            (findCachedView(R.id.tv_card_name) as TextView).translationY = offset
            (findCachedView(R.id.tv_card_reload) as TextView).translationY = offset
        }
    }

    private val observerGecko: Observer<Long> by lazy {
        // Reads the card env currently held for this view. The toast appears only when
        // updateReloadButton reports a newer version.
        Observer { version ->
            val cardEnv = YxLynxModule.logcat?.cardEnv?.getLiveData(lynxView.getViewKey())?.value as LynxCardEnv?
            if (cardEnv != null && updateReloadButton(cardEnv, version)) {
                YxLynxModule.ctx.commonBridgeProcessor.showToast("${this.holder.lynxView?.getViewSource()}有资源更新，请点击卡片右下角Reload")
            }
        }
    }

    init {
        holder.lynxView?.let {
            addView(it)
            lynxView = it
        } ?: throw IllegalArgumentException("lynxView cannot be null")
        // Inflated after the LynxView is added, so the panel draws above it.
        LayoutInflater.from(container.context).inflate(R.layout.layout_lynx_debug_panel, this, true)
        val tv = findCachedView(R.id.tv_card_name) as TextView
        tv.text = "Lynx"
        val detector = GestureDetector(tv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Returning true keeps the detector receiving the gesture, which tap, long press
                // and double tap need.
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val intent = Intent(container.context, DebugToolActivity::class.java)
                intent.putExtra("com.lm.components.lynx.debug.container_id", holder.lynxView?.getViewKey())
                launchDebugTool(container.context, intent)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // Stores the tree depth and the rects as the draw tag, which triggers a redraw
                // with the highlight.
                val views = holder.lynxView?.let {
                    collectDrawRects(it)
                }
                setDrawRect(views)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // The event is consumed only when logcat exists and toggleLogcat returns true.
                return YxLynxModule.logcat?.let { logcat ->
                    logcat.toggleLogcat(lynxView.getViewKey())
                } == true
            }
        })
        tv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                setDrawRect(null)
            }
            detector.onTouchEvent(event)
        }
        (findCachedView(R.id.tv_card_reload) as TextView).setOnClickListener {
            holder.release()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // observeForever keeps a reference to the observer. That makes the matching removal in
        // onDetachedFromWindow necessary.
        YxLynxModule.logcat?.cardEnv?.getLiveData(lynxView.getViewKey())?.observeForever(observerCardEnv)
        YxLynxModule.logcat?.geckoListener?.getLiveData(lynxView.getViewSource())?.observeForever(observerGecko)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        YxLynxModule.logcat?.cardEnv?.getLiveData(lynxView.getViewKey())?.removeObserver(observerCardEnv)
        YxLynxModule.logcat?.geckoListener?.getLiveData(lynxView.getViewSource())?.removeObserver(observerGecko)
    }

    private fun launchDebugTool(context: Context, intent: Intent) {
        // Runs the hook on the intent before the activity is started.
        StartMainActivityHook.beforeStartActivity(intent)
        context.startActivity(intent)
    }

    fun setDrawRect(obj: Any?) {
        // Stored under the tv_card_name id as a key. Passing null clears the highlight on the next
        // draw.
        setTag(R.id.tv_card_name, obj)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The tag holds the tree depth and the rects to highlight
        val drawInfo = (getTag(R.id.tv_card_name) as? Pair<*, *>) ?: return
        val paint = paint ?: Paint().also {
            it.isAntiAlias = true
            it.strokeWidth = 4f
            it.style = Paint.Style.FILL_AND_STROKE
            it.color = ContextCompat.getColor(container.context, R.color.debug_tool_pick_view)
            paint = it
        }
        (drawInfo.first as? Int)?.let { level ->
            paint.alpha = 255 / level
            (drawInfo.second as? List<*>)?.filterIsInstance<Rect>()?.forEach {
                canvas.drawRect(it, paint)
            }
        }
    }

    fun updateReloadButton(cardEnv: LynxCardEnv, version: Long): Boolean {
        // CDN resources never show an update. Any other source, including a missing resourceInfo,
        // compares version with j(), using 0 when it is missing. For example, version 5 against
        // j() 3 gives true.
        val isNeedShowUpdate = when(cardEnv.resourceInfo?.h()) {
            ResourceFrom.CDN -> {
                false
            }
            else -> {
                version > (cardEnv.resourceInfo?.j() ?: 0L)

            }
        }

        (findCachedView(R.id.tv_card_reload) as TextView).text = if (isNeedShowUpdate) "Reload(有新版本)" else "Reload"

        return isNeedShowUpdate
    }

    // Returns the depth of the view tree and the bounds of every view in it, offset into this wrapper's coordinates
    private fun collectDrawRects(view: View, offsetX:Int = 0, offsetY:Int = 0): Pair<Int, List<Rect>> {
        val rects = mutableListOf<Rect>()
        // left and top are relative to the parent, so the parent's accumulated origin is added.
        // For example, a child at left 10 inside a parent at left 20 ends at 30.
        val offsetRect = Rect(view.left, view.top, view.right, view.bottom)
        offsetRect.offset(offsetX, offsetY)
        rects.add(offsetRect)
        val maxLevel = if (view is ViewGroup) {
            var childLevel = 0
            view.children.forEach { child ->
                val result = collectDrawRects(child, offsetRect.left, offsetRect.top)
                if (result.first > childLevel) {
                    childLevel = result.first
                }
                rects.addAll(result.second)
            }
            // A leaf counts as 1, a group of leaves as 2, and an empty group as 1.
            childLevel + 1
        } else 1

        return maxLevel to rects
    }

    fun findCachedView(id: Int): View? {
        // Only views that are found get cached. A missing id is looked up again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.apply { viewCache[id] = this }
    }

    companion object
}
