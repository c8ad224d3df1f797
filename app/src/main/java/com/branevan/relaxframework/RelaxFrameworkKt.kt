/*
 * Holds the shared reactive state and helper functions for a UI framework, and builds elements,
 * signals, effects and pages on top of them. Three pieces of global context are swapped and then
 * restored in a `finally` block by runUntracked, runWithInstance and runInOwner, so nested calls
 * unwind correctly even when a callback throws: currentComputing, OwnerImpl.current and
 * RelaxInstance.current. createState and createComputed hold off creating their Signal or Computed
 * until the first read outside a LazyScope. initModifiers and createReactiveFor use render effects
 * to keep an element's modifier ids and a list's children in step with signals. renderPage wires a
 * ReactiveRuntime to a root owner and flushes it, and scheduleRuntime together with flushRuntimes
 * flushes any queued runtimes in ascending id order.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Date
import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.clearTimeout
import com.bytedance.rts.foundation.forEachWithKey
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.mapWithIndex
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.setTimeout
import com.bytedance.rts.foundation.shift
import com.bytedance.rts.foundation.slice
import com.bytedance.rts.foundation.sortInPlace
import com.branevan.relaxframework.utils.__raf
import com.branevan.relaxframework.utils.__utils
import com.branevan.runtime.gen.RendererFunctionProxy
import java.lang.ref.WeakReference

var stateVersion: Int = 0

private var contextCounter: Int = 0

/**
 * The computing currently being evaluated. Null means reads are untracked; hasCurrentComputing and
 * warnUnlistenedSignal test it.
 */
var currentComputing: Computing? = null

var batching: Boolean = false

private val fullCircleDegrees: Double = 360.0

/**
 * scheduleRuntime posts a flush task only while this is 0.
 */
private var flushDepth: Int = 0

/**
 * Created lazily by defaultRuntimeGet. Effects whose current owner has no runtime are tracked
 * here.
 */
private var defaultRuntime: ReactiveRuntime? = null

private var warningSuppressed: Boolean = false

private val defaultFlags: Long = 0L

/**
 * Null until setCurrentFrameTime runs. getCurrentFrameTime unwraps it with `!!`, so it throws if
 * read before then.
 */
private var currentFrameTime: Long? = null

private val percentDefaults: Array<Any> = arrayOf(50.0, ModifierValuePattern.PERCENT)

/**
 * Runtimes waiting for flushRuntimes. A runtime pushed twice is flushed twice.
 */
private val pendingRuntimes: ArrayList<ReactiveRuntime> = rtsArrayOf<ReactiveRuntime>()

/**
 * Ascending by id, so flushRuntimes always takes the lowest id first.
 */
private val runtimeIdComparator: (ReactiveRuntime, ReactiveRuntime) -> Int = { a, b -> a.id.compareTo(b.id) }

/**
 * Casts both operands to EffectComputed, so sorting any other SignalBase with it throws
 * ClassCastException.
 */
val effectIdComparator: (SignalBase, SignalBase) -> Int = { a, b -> (a as EffectComputed).recomputeX().compareTo((b as EffectComputed).recomputeX()) }

/**
 * A [getter, setter] pair starting at 1.0. Its Signal is not created until the getter is read
 * outside a LazyScope. Until then the setter updates a plain captured value.
 */
private val stateTuple: Array<Any> = createState<Double>(1.0)

private val defaultStateGetter: () -> Double = stateTuple[0] as () -> Double

val defaultStateSetter: (((Double) -> Double) -> Unit) = stateTuple[1] as (((Double) -> Double) -> Unit)

val rpxRatioInitializer: () -> Unit = { RegisterRpxRatio() }

val defaultFontSize: Double = 14.0

val zeroPxValue: PropertyValue = PropertyValue.of(0.0, ModifierValuePattern.PX)

val zeroIntValue: PropertyValue = PropertyValue.of(0)

val zeroDoubleValue: PropertyValue = PropertyValue.of(0.0)

private val emptyListValue: PropertyValue = PropertyValue.of(rtsArrayOf<Any>())

private val defaultTextDecorationLine: ModifierValue_TextDecorationLine = ModifierValue_TextDecorationLine.None

private val defaultTextDecorationStyle: ModifierValue_TextDecorationStyle = ModifierValue_TextDecorationStyle.Solid

/**
 * The order here is style, flags (0 narrowed to Int), line. This differs from the line, flags,
 * style parameter order of textDecorationDataFactory below.
 */
val defaultTextDecorationIds: ArrayList<Int> = rtsArrayOf(defaultTextDecorationStyle.value, Int64.toInt(defaultFlags), defaultTextDecorationLine.value)

private val textDecorationDataFactory: (ModifierValue_TextDecorationLine, Long, ModifierValue_TextDecorationStyle) -> PropertyValue = { line, flags, style -> TextDecorationWrapper(line, flags, style) }

private val rotationLimit: Double = 360.0

private val smallThreshold: Double = 10.0

private val largeThreshold: Double = 500.0

var maxNodeId: Int = 1000000000

/** The bit a shadow node's creation answers when the node measures itself (relaxui LayoutProxy.createNode sets 0x1000). */
val measureFuncFlag: Int = 0x1000

/** A layout change buffer: 2 leading values, then 17 per node (id, frame, then layout info), as the relaxui proxy wrappers read it. */
val layoutChangeHeaderSize: Int = 2
/**
 * Example: node n's values begin at 2 + 17 * n, so the third node (n = 2) starts at index 36 and
 * ends at 52.
 */
val layoutChangeStride: Int = 17

var maxBufferSize: Int = 4 * 1024

internal val createWrapperFactory: () -> RxWrapperImpl = { WrapperFactory.create() }

val createSwitchFactory: (SwitchProps, (() -> ArrayList<RxElement>)?) -> RxElement = { props, fn -> SwitchBuilder.build(props, fn) }

private val createLazyReactivityFactory: (LazyReactivityProps, (() -> ArrayList<RxElement>)?) -> RxElement = { props, fn -> LazyReactivityBuilder.build(props, fn) }

private val createStrictModeFactory: (StrictModeProps, (() -> ArrayList<RxElement>)?) -> RxElement = { props, fn -> StrictModeBuilder.build(props, fn) }

val createFlexFactory: () -> RxFlexImpl = { CreateFlex.createFlex() }

private val createColumnFactory: () -> RxColumnImpl = { CreateColumn.createColumn() }

private val createRowFactory: () -> RxRowImpl = { RowFactory.create() }

private val createWrapFactory: () -> RxWrapImpl = { WrapFactory.create() }

private val createGridFactory: () -> RxGridImpl = { CreateGrid.createGrid() }

val createLinearFactory: () -> RxLinearImpl = { LinearFactory.create() }

internal val createStackFactory: () -> RxStackImpl = { StackFactory.create() }

private val createAnchorFactory: () -> RxAnchorImpl = { CreateAnchor.createAnchor() }

val defaultColumnCount: Int = 2

val defaultGravity: Int = 0x11

internal val createPageFactory: () -> RxPageImpl = { PageFactory.create() }

private val createFoldViewFactory: () -> RxFoldViewImpl = { CreateFoldView.createFoldView() }

private val createFoldViewHeaderFactory: () -> RxFoldViewHeaderImpl = { CreateFoldViewHeader.createFoldViewHeader() }

private val createFoldViewToolbarFactory: () -> RxFoldViewToolbarImpl = { CreateFoldViewToolbar.createFoldViewToolbar() }

private val createFoldViewSlotFactory: () -> RxFoldViewSlotImpl = { CreateFoldViewSlot.createFoldViewSlot() }

private val createFoldViewSlotDragFactory: () -> RxFoldViewSlotDragImpl = { CreateFoldViewSlotDrag.createFoldViewSlotDrag() }

private val createRefreshViewFactory: () -> RxRefreshViewImpl = { RefreshViewFactory.create() }

private val createRefreshHeaderFactory: () -> RxRefreshHeaderImpl = { RefreshHeaderFactory.create() }

private val createRefreshFooterFactory: () -> RxRefreshFooterImpl = { RefreshFooterFactory.create() }

private val createSwiperFactory: () -> RxSwiperImpl = { SwiperFactory.create() }

private val createSwiperItemFactory: () -> RxSwiperItemImpl = { SwiperItemFactory.create() }

/**
 * createContext hands out ids in call order. File-level values initialize in declaration order, so
 * this context gets a lower id than mediaQueryContext.
 */
val globalDataContext: RelaxContext<Any?> = createContext<Any?>(null)

val injectGlobalDataFn: (Any) -> Unit = { value -> GlobalDataInjector.inject(value) }

val mediaQueryContext: RelaxContext<MediaQueryStore> = createContext<MediaQueryStore>(null)

val injectMediaQueryFn: () -> Unit = { MediaQueryInjection.setupMediaQuery() }

private val createAnimaxFactory: () -> RxAnimaxImpl = { CreateAnimax.createAnimax() }

private val createImageFactory: () -> RxImageImpl = { CreateImage.createImage() }

private val createInputFactory: () -> RxInputImpl = { InputFactory.create() }

private val createRawTextFactory: () -> RxRawTextImpl = { RawTextFactory.create() }

val createScrollViewFactory: () -> RxScrollViewImpl = { ScrollViewFactory.create() }

internal val createTextFactory: () -> RxTextImpl = { TextFactory.create() }

private val createTextareaFactory: () -> RxTextareaImpl = { TextareaFactory.create() }

internal val createSvgFactory: () -> RxSvgImpl = { SvgFactory.create() }

private val createLottieFactory: () -> RxLottieImpl = { LottieFactory.create() }

private val createViewPagerItemFactory: () -> RxViewPagerItemImpl = { ViewPagerItemFactory.create() }

private val createViewPagerFactory: () -> RxViewPagerImpl = { ViewPagerFactory.create() }

private val createInlineImageFactory: () -> RxInlineImageImpl = { CreateInlineImage.createInlineImage() }

private val createInlineTextFactory: () -> RxInlineTextImpl = { InlineTextFactory.create() }

private val createInlineTruncationFactory: () -> RxInlineTruncationImpl = { InlineTruncationFactory.create() }

private val createFragmentFactory: () -> RxFragmentImpl = { CreateFragment.createFragment() }

/**
 * Inside cb, hasCurrentComputing returns false. The previous computing is put back even if cb
 * throws, so an enclosing tracked scope resumes unchanged.
 */
fun <T> runUntracked(cb: () -> T): T {
    val prevComputing = currentComputing
    currentComputing = null
    try {
        return cb()
    } finally {
        currentComputing = prevComputing
    }
}

/**
 * Same save-and-restore pattern as runUntracked, applied to the current RelaxInstance.
 */
fun <T> runWithInstance(instance: RelaxInstance?, cb: () -> T): T {
    val prevInstance = RelaxInstance.current
    RelaxInstance.setCurrent(instance)
    try {
        return cb()
    } finally {
        RelaxInstance.setCurrent(prevInstance)
    }
}

/**
 * Returns true for sizes, padding, margins, flex and grid item placement, self alignment, offsets,
 * order, border widths, linear weight and gravity, position, box sizing, direction and aspect
 * ratio. Every other property gives false.
 */
fun isLayoutProperty(property: CSSModifierProperty): Boolean {
    return when (property) {
        CSSModifierProperty.Width,
        CSSModifierProperty.Height,
        CSSModifierProperty.MinWidth,
        CSSModifierProperty.MinHeight,
        CSSModifierProperty.MaxWidth,
        CSSModifierProperty.MaxHeight,
        CSSModifierProperty.PaddingTop,
        CSSModifierProperty.PaddingRight,
        CSSModifierProperty.PaddingBottom,
        CSSModifierProperty.PaddingLeft,
        CSSModifierProperty.MarginTop,
        CSSModifierProperty.MarginRight,
        CSSModifierProperty.MarginBottom,
        CSSModifierProperty.MarginLeft,
        CSSModifierProperty.FlexBasis,
        CSSModifierProperty.FlexGrow,
        CSSModifierProperty.FlexShrink,
        CSSModifierProperty.GridColumnSpan,
        CSSModifierProperty.GridColumnStart,
        CSSModifierProperty.GridColumnEnd,
        CSSModifierProperty.GridRowSpan,
        CSSModifierProperty.GridRowStart,
        CSSModifierProperty.GridRowEnd,
        CSSModifierProperty.JustifySelf,
        CSSModifierProperty.AlignSelf,
        CSSModifierProperty.Bottom,
        CSSModifierProperty.Top,
        CSSModifierProperty.Right,
        CSSModifierProperty.Left,
        CSSModifierProperty.Order,
        CSSModifierProperty.BorderLeftWidth,
        CSSModifierProperty.BorderRightWidth,
        CSSModifierProperty.BorderTopWidth,
        CSSModifierProperty.BorderBottomWidth,
        CSSModifierProperty.LinearLayoutGravity,
        CSSModifierProperty.LinearWeight,
        CSSModifierProperty.Position,
        CSSModifierProperty.BoxSizing,
        CSSModifierProperty.Direction,
        CSSModifierProperty.AspectRatio -> true
        else -> false
    }
}

/**
 * Returns true only for the 19 container attributes that toCssProperty maps. Every other attribute
 * maps to None.
 */
fun hasCssProperty(property: ElementAttribute): Boolean {
    return toCssProperty(property) != CSSModifierProperty.None
}

/**
 * The false list is isLayoutProperty's list minus the four border widths, Direction and
 * AspectRatio. Those six therefore count as both layout and paint properties.
 */
fun isPaintProperty(property: CSSModifierProperty): Boolean {
    return when (property) {
        CSSModifierProperty.Width,
        CSSModifierProperty.Height,
        CSSModifierProperty.MinWidth,
        CSSModifierProperty.MinHeight,
        CSSModifierProperty.MaxWidth,
        CSSModifierProperty.MaxHeight,
        CSSModifierProperty.PaddingTop,
        CSSModifierProperty.PaddingRight,
        CSSModifierProperty.PaddingBottom,
        CSSModifierProperty.PaddingLeft,
        CSSModifierProperty.MarginTop,
        CSSModifierProperty.MarginRight,
        CSSModifierProperty.MarginBottom,
        CSSModifierProperty.MarginLeft,
        CSSModifierProperty.FlexBasis,
        CSSModifierProperty.FlexGrow,
        CSSModifierProperty.FlexShrink,
        CSSModifierProperty.GridColumnSpan,
        CSSModifierProperty.GridColumnStart,
        CSSModifierProperty.GridColumnEnd,
        CSSModifierProperty.GridRowSpan,
        CSSModifierProperty.GridRowStart,
        CSSModifierProperty.GridRowEnd,
        CSSModifierProperty.JustifySelf,
        CSSModifierProperty.AlignSelf,
        CSSModifierProperty.Bottom,
        CSSModifierProperty.Top,
        CSSModifierProperty.Right,
        CSSModifierProperty.Left,
        CSSModifierProperty.Order,
        CSSModifierProperty.LinearLayoutGravity,
        CSSModifierProperty.LinearWeight,
        CSSModifierProperty.Position,
        CSSModifierProperty.BoxSizing -> false
        else -> true
    }
}

/**
 * Each mapped attribute keeps its name on the CSS side. The mapping covers only container-level
 * flex, grid and linear settings.
 */
fun toCssProperty(property: ElementAttribute): CSSModifierProperty {
    return when (property) {
        ElementAttribute.GridTemplateColumns -> CSSModifierProperty.GridTemplateColumns
        ElementAttribute.GridTemplateRows -> CSSModifierProperty.GridTemplateRows
        ElementAttribute.GridAutoColumns -> CSSModifierProperty.GridAutoColumns
        ElementAttribute.GridAutoRows -> CSSModifierProperty.GridAutoRows
        ElementAttribute.FlexDirection -> CSSModifierProperty.FlexDirection
        ElementAttribute.FlexWrap -> CSSModifierProperty.FlexWrap
        ElementAttribute.AlignItems -> CSSModifierProperty.AlignItems
        ElementAttribute.AlignContent -> CSSModifierProperty.AlignContent
        ElementAttribute.JustifyContent -> CSSModifierProperty.JustifyContent
        ElementAttribute.LinearOrientation -> CSSModifierProperty.LinearOrientation
        ElementAttribute.LinearCrossGravity -> CSSModifierProperty.LinearCrossGravity
        ElementAttribute.LinearGravity -> CSSModifierProperty.LinearGravity
        ElementAttribute.LinearWeightSum -> CSSModifierProperty.LinearWeightSum
        ElementAttribute.GridColumnGap -> CSSModifierProperty.GridColumnGap
        ElementAttribute.GridRowGap -> CSSModifierProperty.GridRowGap
        ElementAttribute.JustifyItems -> CSSModifierProperty.JustifyItems
        ElementAttribute.GridAutoFlow -> CSSModifierProperty.GridAutoFlow
        ElementAttribute.ColumnGap -> CSSModifierProperty.ColumnGap
        ElementAttribute.RowGap -> CSSModifierProperty.RowGap
        else -> CSSModifierProperty.None
    }
}

/**
 * Compares a raw int against the `value` of 15 text-related properties. An int matching none of
 * them gives false.
 */
fun Int.isTextProperty(): Boolean {
    return this == CSSModifierProperty.Color.value ||
        this == CSSModifierProperty.FontSize.value ||
        this == CSSModifierProperty.FontWeight.value ||
        this == CSSModifierProperty.TextAlign.value ||
        this == CSSModifierProperty.FontStyle.value ||
        this == CSSModifierProperty.TextOverflow.value ||
        this == CSSModifierProperty.WhiteSpace.value ||
        this == CSSModifierProperty.TextDecoration.value ||
        this == CSSModifierProperty.LineHeight.value ||
        this == CSSModifierProperty.FontFamily.value ||
        this == CSSModifierProperty.TextIndent.value ||
        this == CSSModifierProperty.LetterSpacing.value ||
        this == CSSModifierProperty.WordBreak.value ||
        this == CSSModifierProperty.VerticalAlign.value ||
        this == CSSModifierProperty.TextShadow.value
}

/**
 * Only Start and End depend on direction. Start becomes Left in LTR and Right in RTL, End is the
 * mirror image, and any other value passes through unchanged.
 */
fun resolveTextAlign(value: Int, rtl: Boolean): Int {
    if (value == ModifierValue_TextAlign.Start.value) {
        return if (rtl) ModifierValue_TextAlign.Right.value else ModifierValue_TextAlign.Left.value
    }
    if (value == ModifierValue_TextAlign.End.value) {
        return if (rtl) ModifierValue_TextAlign.Left.value else ModifierValue_TextAlign.Right.value
    }
    return value
}

/**
 * The callback receives the value first and the key second.
 */
fun <K, V> forEachEntry(map: Map<K, V>, cb: (V, K) -> Unit) {
    map.forEachWithKey(cb)
}

fun cancelAnimationFrame(id: Long) {
    __raf.cancelCallback(id)
}

fun requestAnimationFrame(callback: (Long) -> Unit): Long {
    return __raf.requestFrame(callback)
}

fun setTimer(callback: () -> Unit, delay: Int): Any {
    return setTimeout(callback, delay)
}

fun clearTimer(id: Any) {
    clearTimeout(id)
}

/**
 * A flush task is posted only when this push grows the queue from empty to 1 and flushDepth is 0.
 * Runtimes pushed before that task runs join the same batch and are not posted again.
 */
internal fun scheduleRuntime(runtime: ReactiveRuntime) {
    pendingRuntimes.push(runtime)
    if (flushDepth == 0 && Int.from(pendingRuntimes.length) == 1) {
        TaskScheduler.getInstance().post { flushRuntimes() }
    }
}

/**
 * Switches both the current owner and the current instance, taking the instance from the new
 * owner. Both are restored in `finally`, so nested owners unwind in order.
 */
fun <T> runInOwner(owner: Owner?, cb: () -> T): T {
    val prevOwner = OwnerImpl.current
    val prevInstance = RelaxInstance.current
    OwnerImpl.current = owner as OwnerImpl
    RelaxInstance.setCurrent(OwnerImpl.current?.instance)
    try {
        return cb()
    } finally {
        OwnerImpl.current = prevOwner
        RelaxInstance.setCurrent(prevInstance)
    }
}

/**
 * Creates a child owner of parent with the flag set to false and runs cb inside it.
 */
fun <T> createRoot(cb: () -> T, parent: OwnerImpl? = OwnerImpl.current): T {
    val owner = OwnerImpl(parent, false)
    return runInOwner(owner) { cb() }
}

/**
 * Like createRoot, but sets the flag to true and passes the new owner to cb as a Disposable.
 * createReactiveFor keeps that handle so it can dispose each row later.
 */
fun <T> createDetachedRoot(cb: (Disposable) -> T, parent: OwnerImpl? = OwnerImpl.current): T {
    val owner = OwnerImpl(parent, true)
    return runInOwner(owner) { cb(owner) }
}

/**
 * Does nothing when no owner is current.
 */
fun onCleanup(cleanup: () -> Unit) {
    OwnerImpl.current?.addCleanup(cleanup)
}

/**
 * The Computed is built on the first read made outside a LazyScope. Reads inside a LazyScope
 * before that call fn directly each time, without caching. Once c exists, LazyScope no longer
 * matters.
 */
fun <T> createComputed(fn: () -> T, options: SignalOptions<T>? = null): () -> T {
    var c: Computed<T>? = null
    return getter@{
        if (c == null) {
            if (LazyScope.current != null) {
                return@getter fn()
            }
            c = createComputedOf(fn, options)
        }
        warnUnlistenedSignal()
        c!!.value as T
    }
}

/**
 * The getter checks the main thread and creates the Signal lazily, as createComputed does. Within
 * a LazyScope it returns the plain value. The setter applies updater to the Signal if one exists,
 * otherwise to the captured value, so early updates carry into the Signal's initial value. Callers
 * receive [getter, setter] and must cast both entries.
 */
fun <T> createState(element: T, options: SignalOptions<T>? = null): Array<Any> {
    var value = element
    var signal: Signal<T>? = null
    val getter: () -> T = getter@{
        __utils.checkMainThread()
        if (signal == null) {
            if (LazyScope.current != null) {
                return@getter value
            }
            signal = createSignal(value, options)
        }
        warnUnlistenedSignal()
        signal!!.getValue()
    }
    val setter: ((T) -> T) -> Unit = { updater: (T) -> T ->
        __utils.checkMainThread()
        if (signal != null) {
            signal!!.update(updater)
        } else {
            value = updater(value)
        }
    }
    return arrayOf<Any>(getter, setter)
}

/** createState as its callers name it: [getter, setter]. */
fun <T> createStateValue(initialValue: T, options: SignalOptions<T>? = null): Array<Any> = createState(initialValue, options)

/** createComputed as its callers name it. */
fun <T> createComputedValue(fn: () -> T): () -> T = createComputed(fn)

/**
 * Runs the component untracked, so signal reads made while building it do not attach to an
 * enclosing computing.
 */
fun <T> createComponent(component: (T, (() -> ArrayList<RxElement>)?) -> RxElement, props: T, children: (() -> ArrayList<RxElement>)? = null): RxElement {
    return runUntracked { component(props, children) }
}

/**
 * Visits modifierLink first, then follows each prev link until it reaches null.
 */
fun forEachModifier(modifierLink: RxModifier, action: (RxModifier) -> Unit) {
    var m: RxModifier? = modifierLink
    while (m != null) {
        action(m)
        m = m.prev
    }
}

internal fun applyModifiers(modifiers: ArrayList<Int>) {
    ModifierEngine.applyModifiers(modifiers)
}

/**
 * Concatenates the inner lists in order. Example: [[3], [], [5, 6]] gives [3, 5, 6].
 */
fun flattenIds(arr: ArrayList<ArrayList<Int>>): ArrayList<Int> {
    val list: ArrayList<Int> = rtsArrayOf()
    val outerCount = Int.from(arr.length)
    for (i in 0 until outerCount) {
        val innerCount = Int.from(arr[Int32.toInt(i)].length)
        for (j in 0 until innerCount) {
            val id = arr[Int32.toInt(i)][Int32.toInt(j)]
            list.push(id)
        }
    }
    return list
}

/**
 * Keeps one id slot per modifier, in modifier order. A Builtin modifier is applied and stores its
 * own id. A Composed modifier stores its children's ids without applying them here. A Computed
 * modifier's slot is filled by a render effect, and any other type leaves its slot empty. Example:
 * [Builtin 4, Computed with Builtin children 7 and 8] sends [4, 7, 8]. If the computed children
 * become [9], the list is re-sent as [4, 9].
 */
fun initModifiers(modifiers: ArrayList<RxModifier>, elementId: Long) {
    val truths: ArrayList<ArrayList<Int>> = rtsArrayOf()
    val computedSignals: ArrayList<Array<Any>> = rtsArrayOf()
    val count = Int.from(modifiers.length)
    for (i in 0 until count) {
        truths.push(rtsArrayOf())
        val modifier = modifiers[Int32.toInt(i)]
        when (modifier.type) {
            RxModifierType.Builtin -> {
                modifier.apply()
                truths[Int32.toInt(i)] = rtsArrayOf(modifier.id)
            }
            RxModifierType.Composed -> {
                val composed = modifier as RxComposedModifier
                truths[Int32.toInt(i)] = composed.childModifiers.mapWithIndex { m, _, _ -> m.id }
            }
            RxModifierType.Computed -> {
                computedSignals.push(arrayOf<Any>(i, modifier as RxComputedModifier))
            }
            else -> {}
        }
    }
    // Stays true until the first full update is sent, so effects run during setup don't send it themselves.
    var allStatic = true
    if (Int.from(computedSignals.length) > 0) {
        val signalCount = Int.from(computedSignals.length)
        for (s in 0 until signalCount) {
            val uSub = computedSignals[Int32.toInt(s)]
            val i = uSub[0] as Int
            val a = uSub[1] as RxComputedModifier
            // Each effect captures its own slot index. When rerun, it rebuilds only that slot,
            // applying and recording Builtin children only.
            createRenderEffect {
                val uChildren = a.computedChildren ?: rtsArrayOf<RxModifier>()
                truths[Int32.toInt(i)] = rtsArrayOf<Int>()
                for (child in uChildren) {
                    if (child.type == RxModifierType.Builtin) {
                        child.apply()
                        truths[Int32.toInt(i)].push(child.id)
                    }
                }
                if (!allStatic) {
                    RendererFunctionProxy.setModifiers(elementId, flattenIds(truths))
                }
            }
        }
    }
    // Sends the complete list once, after every slot has been filled, and then lets later effect
    // runs send updates.
    RendererFunctionProxy.setModifiers(elementId, flattenIds(truths))
    allStatic = false
}

fun setCurrentFrameTime(time: Long) {
    currentFrameTime = time
}

/**
 * Keeps one [Disposable, element] pair per item and reconciles the list by reference identity. New
 * items that are equal but not identical are rendered again.
 */
internal fun <T> createReactiveFor(each: () -> ArrayList<T>, renderItem: (T, Int) -> RxElement): RxForImpl<T> {
    val impl = RxForImpl<T>()
    var ref: ArrayList<*> = rtsArrayOf<Any?>()
    var currentElements: ArrayList<Array<Any>> = rtsArrayOf()

    // Registered on the enclosing owner. Disposes every row's owner, last row first.
    onCleanup {
        for (j in Int.from(currentElements.length) - 1 downTo 0) {
            val el = currentElements[Int32.toInt(j)][0]
            (el as Disposable).dispose()
        }
    }

    // Each run detaches all current children and then reattaches them in the new order.
    createRenderEffect {
        val prevCount = Int.from(ref.length)
        for (j in Int.from(currentElements.length) - 1 downTo 0) {
            val el = currentElements[Int32.toInt(j)][1]
            impl.removeElement(el as RxElementImpl)
        }
        val items = each()
        val nextLen = Int.from(items.length)
        val nextEls = rtsArrayOf<Array<Any>>()
        // Reuse the unchanged leading items
        var i = 0
        // Finds the common prefix. Example: old [A, B, C, D] and new [A, X, D] give i = 1.
        while (i < prevCount && i < nextLen && ref[Int32.toInt(i)] === items[Int32.toInt(i)]) {
            nextEls.push(currentElements[Int32.toInt(i)])
            impl.attachChild(currentElements[Int32.toInt(i)][1] as RxElementImpl)
            i++
        }
        // Collect the unchanged trailing items
        val relaxedEls = rtsArrayOf<Array<Any>>()
        var j = 1
        // Counts the common suffix without overlapping the prefix. In the example D matches and C
        // ≠ X stops the loop, so j = 2, one more than the number of matched items.
        while (j <= prevCount - i && j <= nextLen - i) {
            if (ref[Int32.toInt(prevCount - j)] !== items[Int32.toInt(nextLen - j)]) {
                break
            }
            relaxedEls.push(currentElements[Int32.toInt(prevCount - j)])
            j++
        }
        // Render the items in between
        var k = i
        // Renders new indices from i to nextLen - j inclusive, here only X at index 1. Each row
        // gets its own detached owner.
        while (k <= nextLen - j) {
            val index = k
            var disposer: Disposable? = null
            val el = createDetachedRoot({ dispose ->
                disposer = dispose
                renderItem(items[Int32.toInt(index)], index) as RxElementImpl
            })
            nextEls.push(arrayOf<Any>(disposer!!, el))
            impl.attachChild(el)
            k++
        }
        // Dispose the old items in between
        while (i <= prevCount - j) {
            val entry = currentElements[Int32.toInt(i)]
            val item = entry[0] as Disposable
            val el = entry[1] as RxElementImpl
            item.dispose()
            el.destroy()
            i++
        }
        // relaxedEls was collected from the end, so it is appended in reverse to restore the
        // original order, giving [A, X, D].
        var ri = Int.from(relaxedEls.length)
        while (ri-- > 0) {
            nextEls.push(relaxedEls[Int32.toInt(ri)])
            impl.attachChild(relaxedEls[Int32.toInt(ri)][1] as RxElementImpl)
        }
        // Copies the list so the next comparison uses this run's items even if the source list is
        // mutated later.
        ref = items.slice(Int32.toInt(0), Int32.toInt(Int.from(items.length)))
        currentElements = nextEls
    }
    return impl
}

internal fun <T> createFor(each: () -> ArrayList<T>, renderItem: (T, Int) -> RxElement): RxForImpl<T> {
    return createReactiveFor(each, renderItem)
}

/**
 * Builds a root owner bound to relaxInstance and attaches it to a new runtime. options.enabled
 * sets the frame callback mode and options.visible sets the pipeline flag. Global data, media
 * query and rpx ratio are set up before the app component is created.
 */
internal fun <T> renderPage(app: (T, (() -> ArrayList<RxElement>)?) -> RxElement, props: T, relaxInstance: RelaxInstance, options: RenderOptions? = null): RxPageImpl {
    RxLogger.log("Relax renderPage (RTS pipeline enabled: ${relaxInstance.rtsPipelineEnabled()})")
    val runtime = ReactiveRuntime()
    val contextOwner = OwnerImpl(null, true)
    contextOwner.markAsRoot()
    contextOwner.instance = relaxInstance
    runtime.attach(contextOwner)
    if (options?.enabled != null) {
        runtime.setUseFrameCallback(options!!.enabled!!)
    }
    if (options?.visible != null) {
        relaxInstance.setRtsPipelineEnabled(options!!.visible!!)
    }
    return runInOwner(contextOwner) {
        if (options?.payload != null) {
            injectGlobalDataFn(options!!.payload!!)
        }
        injectMediaQueryFn()
        rpxRatioInitializer()
        val pageElement = createPageFactory()
        relaxInstance.setRootElement(pageElement)
        pageElement.appendChild(createComponent(app, props))
        // Applies modifiers to the page only when takeSignals returns non-null.
        runtime.takeSignals()?.let { pageElement.applyModifiers(it) }
        if (options != null) {
            if (options.renderCallback != null) {
                pageElement.addEventHandler(PagePhase.Destroy.value, options.renderCallback!!)
            }
        }
        // Destroying the page disposes its runtime. The renderCallback above is registered on the
        // same Destroy phase.
        pageElement.addEventHandler(PagePhase.Destroy.value) {
            runtime.dispose()
        }
        // The commit callback holds the page only through a WeakReference, so it does nothing once
        // the page has been collected.
        val weakRef = WeakReference(pageElement)
        runtime.setCommitCallback {
            weakRef.get()?.notifyLayoutNode(0)
        }
        runtime.flush()
        pageElement
    }
}

internal fun <Props> renderPageWithProps(app: (Props, (() -> ArrayList<RxElement>)?) -> RxElement, o: Props, relaxInstance: RelaxInstance, options: RenderOptions? = null): RxPageImpl {
    return renderPage(app, o, relaxInstance, options)
}

fun hasCurrentComputing(): Boolean {
    return currentComputing != null
}

/**
 * Returns the current id and advances the counter by one.
 */
fun nextModifierId(): Int {
    val id = ModifierId.currentId
    ModifierId.currentId = id + 1
    return id
}

fun getCurrentFrameTime(): Long {
    return currentFrameTime!!
}

fun defaultRuntimeGet(): ReactiveRuntime {
    if (defaultRuntime == null) {
        defaultRuntime = ReactiveRuntime()
    }
    return defaultRuntime!!
}

/**
 * Logs only when the current owner has a strict mode other than Silent, no computing is active and
 * warnings are not suppressed. At Fatal it also throws NullPointerException.
 */
fun warnUnlistenedSignal() {
    val level = OwnerImpl.current?.strictMode
    if (level != null && level != StrictModeLevel.Silent && !hasCurrentComputing() && !warningSuppressed) {
        RxLogger.log("Getting a signal without an downstream listener! If it's intended, use `untrack` to wrap it")
        if (level == StrictModeLevel.Fatal) {
            throw NullPointerException()
        }
    }
}

/**
 * The loop rechecks the length after each flush, so runtimes scheduled during a flush are sorted
 * in and handled in the same call.
 */
fun flushRuntimes() {
    while (Int.from(pendingRuntimes.length) != 0) {
        pendingRuntimes.sortInPlace(runtimeIdComparator)
        val runtime = pendingRuntimes.shift()
        runtime!!.flush()
    }
}

fun getRendererTimestamp(useEnd: Boolean): Long {
    return if (useEnd) RendererFunctionProxy.getTimestamp() else RendererFunctionProxy.getFallbackTimestamp()
}

/**
 * Example: 50 becomes (50.0, PERCENT).
 */
fun createPercentModifier(value: Int): ModifierType_WithPattern {
    return ModifierType_WithPattern(Int32.toDouble(value), ModifierValuePattern.PERCENT)
}

fun createPxModifierReactive(value: () -> Double): ModifierType_WithPatternReactive {
    return ModifierType_WithPatternReactive(value, ModifierValuePattern.PX)
}

fun createPxModifier(value: Int): ModifierType_WithPattern {
    return ModifierType_WithPattern(Int32.toDouble(value), ModifierValuePattern.PX)
}

/**
 * Ids start at 0 and increase by one per call. A null default is cast to T without a check.
 */
fun <T> createContext(defaultValue: T?): RelaxContext<T> {
    val id = contextCounter++
    return RelaxContext<T>(id, defaultValue as T)
}

/**
 * Wraps the Int-to-Double conversion in createComputed, so it is cached once it has been read
 * outside a LazyScope.
 */
fun createPxModifierFromInt(value: () -> Int): ModifierType_WithPatternReactive {
    return ModifierType_WithPatternReactive(
        createComputed({ Int32.toDouble(value()) }),
        ModifierValuePattern.PX
    )
}

/**
 * Null and any type other than Double, Int or Long give 0.0. For example, the string "3" gives
 * 0.0.
 */
fun toDouble(o: Any?): Double {
    if (o == null) return 0.0
    if (o is Double) return o
    if (o is Int) return Int32.toDouble(o)
    if (o is Long) return Int64.toDouble(o)
    return 0.0
}

/**
 * Under an owner with a runtime, the effect is added as pending. Otherwise it is tracked directly
 * on the default runtime.
 */
internal fun createEffect(cb: () -> Unit): Effect {
    val effect = EffectImpl(cb)
    val runtime = OwnerImpl.current?.runtime
    if (runtime != null) {
        runtime.addPendingEffect(effect)
    } else {
        val defaultRt = defaultRuntimeGet()
        defaultRt.trackEffect(effect)
    }
    return effect
}

fun createModifierApplier(node: IDirtyableNode): IModifierApplier? {
    return if (Modifier.isRtsPipelineEnabled()) {
        ModifierApplier(node)
    } else {
        null
    }
}

/**
 * Inside a LazyScope, cb runs immediately with the effect as the current owner, and the effect is
 * recorded on the scope rather than tracked by the runtime.
 */
internal fun createRenderEffect(cb: () -> Unit): Effect {
    val currentOwner = OwnerImpl.current
    val runtime = currentOwner?.runtime ?: defaultRuntimeGet()
    val effect = EffectImpl(cb)
    if (LazyScope.current != null) {
        runInOwner(effect) { cb() }
        val recorder = LazyScope.current!!
        recorder.addEffect(effect)
    } else {
        runtime.trackEffect(effect)
    }
    return effect
}

/**
 * Wraps an Int, Long or Double. Anything else, including Float, throws Error("Illegal
 * conversion").
 */
fun toNumberValue(a: Any): DoubleIntLong {
    if (a is Int) {
        return DoubleIntLong.IntValue(a)
    }
    if (a is Long) {
        return DoubleIntLong.LongValue(a)
    } else if (a !is Double) {
        throw Error("Illegal conversion")
    }
    return DoubleIntLong.DoubleValue(a)
}

/**
 * Any unrecognised string falls back to Bind.
 */
internal fun toEventBindType(eventType: String): EventBindType {
    if (eventType == ListenerType.bindEventType) {
        return EventBindType.Bind
    } else if (eventType == ListenerType.catchEventType) {
        return EventBindType.Catch
    } else if (eventType == ListenerType.captureBindEventType) {
        return EventBindType.CaptureBind
    } else if (eventType == ListenerType.captureCatchEventType) {
        return EventBindType.CaptureCatch
    } else {
        return EventBindType.Bind
    }
}

fun <T> createStateNew(o: T, c: SignalOptions<T>? = null): State<T> {
    return StateImpl(o, c)
}

fun <T> createSignal(o: T, options: SignalOptions<T>? = null): Signal<T> {
    return Signal(o, options)
}

fun <T> createComputedOf(cb: () -> T, options: SignalOptions<T>? = null): Computed<T> {
    return Computed(cb, options)
}

/**
 * A NUMBER line height scales d. For example, d = 14 with 1.5 gives 21 PX. Other patterns are
 * returned unchanged.
 */
internal fun scaleLineHeight(d: Double, lineHeight: ModifierType_WithPattern): ModifierType_WithPattern {
    if (lineHeight.pattern == ModifierValuePattern.NUMBER) {
        return ModifierType_WithPattern(d * lineHeight.value, ModifierValuePattern.PX)
    }
    return lineHeight
}

/**
 * If params is not a MutableMap, or a key is missing, the numeric fields become 0.0 and the flags
 * false. currentFrameTime must already be set, since getCurrentFrameTime unwraps it.
 */
fun createGestureEvent(eventName: String, params: Any): GestureChangeEvent {
    val offset = Float64.toLong(Date.now())
    val value = params as? MutableMap<String, Any?>
    val gEvent = GestureChangeEventParams(
        toDouble(value?.get("pageX")),
        toDouble(value?.get("pageY")),
        offset,
        eventName,
        toDouble(value?.get("clientX")),
        toDouble(value?.get("y")),
        toDouble(value?.get("x")),
        toDouble(value?.get("clientY")),
        toDouble(value?.get("deltaX")),
        toDouble(value?.get("deltaY")),
        toDouble(value?.get("scrollX")),
        toDouble(value?.get("scrollY")),
        (value?.get("isAtStart") as? Boolean) ?: false,
        (value?.get("isAtEnd") as? Boolean) ?: false,
    )
    return GestureChangeEvent(
        gEvent,
        eventName,
        offset,
        getCurrentFrameTime(),
        getCurrentFrameTime(),
    )
}

/**
 * Creates the match with its children function and then attaches whenFn.
 */
fun createMatch(whenFn: () -> Boolean, function: (() -> ArrayList<RxElement>)? = null): RxMatchImpl {
    val impl = RxMatchImpl(function)
    impl.setWhen(whenFn)
    return impl
}

fun createTopLeftOffset(top: () -> Int, left: () -> Int): PositionOffsetValue {
    return PositionOffsetValue(PositionOffsetType.TopLeft, top, left)
}

/**
 * With pixelRatio 3 and physical sizes, PX 10 becomes 30; with logical sizes it stays 10. PERCENT
 * 50 becomes 0.5. PPX 30 becomes 10. VW 50 at width 400 becomes 200. RPX 100 at width 375 becomes
 * 50. Patterns not listed are scaled like PX.
 */
fun toPlatformLength(d: Double, pattern: ModifierValuePattern, viewportMetrics: ViewportMetrics): PlatformLength {
    val multiplier = if (viewportMetrics.isLogicalSize) 1.0 else viewportMetrics.pixelRatio
    return when (pattern) {
        ModifierValuePattern.PX -> PlatformLength(d * multiplier, LengthType.NUMBER)
        ModifierValuePattern.PERCENT -> PlatformLength(d / 100.0, LengthType.PERCENT)
        ModifierValuePattern.PPX -> PlatformLength(d / viewportMetrics.pixelRatio, LengthType.NUMBER)
        ModifierValuePattern.VW -> PlatformLength(d / 100.0 * viewportMetrics.width, LengthType.NUMBER)
        ModifierValuePattern.VH -> PlatformLength(d / 100.0 * viewportMetrics.height, LengthType.NUMBER)
        ModifierValuePattern.RPX -> when {
            else -> PlatformLength(d / 750.0 * viewportMetrics.width, LengthType.NUMBER)
        }
        ModifierValuePattern.NUMBER -> PlatformLength(d, LengthType.NUMBER)
        else -> PlatformLength(d * multiplier, LengthType.NUMBER)
    }
}

fun log(message: String) {}
