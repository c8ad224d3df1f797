/*
 * Implements a lazily evaluated derived value that is both a sink of the sources it reads and a
 * source for downstream readers. A read runs recompute, which uses state and the recorded source
 * versions to decide whether computeBlock must run again. It tracks dependencies through the
 * shared currentComputing and bumps version only when the result changes. connect marks the node
 * stale and propagates once, while bindSink and setIndex pass cursor bookkeeping on to its own
 * sources.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

open class ComputedImpl<T> : Computing, IComputed<T>, ISink, ISource {
    /*
     *当前值
     */
    private var value: T?

    /*
     *当前数据版本 值发生变化时递增
     */
    private var version: Int

    /*
     * 作为 ISource 时的节点
     */
    override val sourceNode = SourceNode()

    /*
     * 作为 ISink 时的节点
     */
    override val sinkNode: SinkNode = SinkNode()

    /*
     * 依赖的source在绑定时的version值
     */
    private var sourceVersions: ArrayList<Int?> = a(arrayOf())

    /*
     * 计算的方法体
     */
    private var computeBlock: (() -> T?)

    /*
     * 当前状态 干净(已计算无依赖变化) 检查(可能变化) 计算(正在计算)  脏(依赖变化)
     */
    private var state: ComputedState

    /*
     * 判定前后两个值是否相等的方法体
     */
    private var equality: ((T, T) -> Boolean)? = null

    /**
     * Starts Dirty at version 0 with no value, so the first read always runs the block. Equality
     * comes only from options.equalsFn.
     */
    constructor(cb: () -> T?, options: SignalOptions<T>? = null) {
        this.value = null
        this.version = 0
        this.computeBlock = cb
        this.state = ComputedState.Dirty
        if (options != null) {
            this.equality = options.equalsFn
        }
    }

    /*
     *@return 是否存在 sink
     */
    open fun hasSources(): Boolean {
        // Checks sourceNode.sinks, the downstream side, not sinkNode.sources.
        return Int.e(d(this.sourceNode.sinks)) > 0
    }

    /*
     * 返回当前版本 必要时先重新计算
     */
    override fun getIndex(): Int {
        // A node that is not Clean, or that has no downstream sinks, refreshes before reporting,
        // so an unobserved node is rechecked on every call.
        if (this.state != ComputedState.Clean || this.hasSources().not()) {
            this.getValue()
        }
        return this.version
    }

    /*
     * 外部获取value
     */
    override fun getValue(): T {
        // Both checks only log, and the read carries on into recompute.
        if (batching) {
            log("Cannot read computed in frozen state")
        }
        if (this.state == ComputedState.Computing) {
            log("Circular dependency in computed")
        }
        this.recompute()
        this.value?.let {
            return it
        }
        return null as T
    }

    /*
     * 重新计算
     */
    private fun recompute() {
        val prevComputing = currentComputing
        var isDirty = false
        if (this.state == ComputedState.Dirty) {
            isDirty = true
        }
        // A Checked node, or one with no sinks, is stale only if a source's getIndex differs from
        // the version recorded at the same position. currentComputing is cleared first so these
        // probes do not register as dependencies of an outer computation.
        if (isDirty.not() && (this.state == ComputedState.Checked || this.hasSources().not())) {
            // 清空当前的 Computing
            currentComputing = null
            isDirty = false
            // 对比绑定 source 时 source 的 version 备份 若不等 则需要计算
            val sources = this.sinkNode.sources
            if (Int.e(d(sources)) == Int.e(d(this.sourceVersions))) {
                for (i in 0 until Int.e(d(sources))) {
                    if (sources.get(Int32.e(i)).getIndex() != this.sourceVersions.get(Int32.e(i))) {
                        isDirty = true
                        break
                    }
                }
            } else {
                isDirty = true
            }
        }

        if (isDirty) {
            // Setting currentComputing to this lets a nested ComputedImpl read inside computeBlock
            // call back compute at the end of its recompute, recording itself and its version.
            currentComputing = this
            this.sinkNode.flushCursors()
            this.sinkNode.reset()
            this.sourceVersions = a(arrayOf())
            this.state = ComputedState.Computing
            val prevValue = this.value
            val nextValue = this.computeBlock()
            // Example: the first run moves version from 0 to 1 whatever the result. Later, with an
            // equalsFn that compares numbers, 5 followed by 5 keeps version 1, and 5 followed by 6
            // moves it to 2. Without equalsFn, identity (===) decides.
            if (this.version == 0) {
                /*
			        第一次计算的时候 bump version
		        */
                this.version += 1
            } else {
                var eq = false
                this.equality?.let {
                    eq = it(prevValue as T, nextValue as T)
                } ?: run {
                    eq = prevValue === nextValue
                }
                // bump version 如果与前值比较 无变化 则不更新
                if (eq.not()) {
                    this.version += 1
                }
            }
            this.value = nextValue
        }

        // Clean is set even when nothing ran. The outer computation, if any, then records this
        // node with its current version before currentComputing is restored.
        this.state = ComputedState.Clean
        prevComputing?.let {
            it.compute(this, this.version)
        }
        // 恢复上一个Computing
        currentComputing = prevComputing
    }

    /*
     * 设置自身index
     */
    override fun setIndex(index: Int) {
        // Once no downstream sinks remain, each source gets back the cursor stored for it, and
        // that stored slot is set to -1.
        this.sourceNode.updateCursor(index)
        if (this.hasSources().not()) {
            val sources = this.sinkNode.sources
            val cursors = this.sinkNode.cursors
            for (i in 0 until Int.e(d(sources))) {
                val source = sources.get(Int32.e(i))
                source.setIndex(cursors[Int32.e(i)])
                cursors[Int32.e(i)] = -1
            }
        }
    }

    /*
     * Computing接口实现
     * 绑定依赖
     */
    override fun compute(source: ISource, cursor: Int) {
        // 绑定依赖
        if (this.hasSources()) {
            this.sinkNode.addSource(source, this, true)
        } else {
            this.sinkNode.addSource(source, this, false)
        }
        // 记录依赖的版本号
        b(this.sourceVersions, cursor)
    }

    /*
     * ISource 接口实现
     * 绑定 ISink
     */
    override fun bindSink(sink: ISink, cursor: Int): Int {
        val prevCursor = this.sourceNode.addSink(sink, cursor)
        // Only when addSink returns 0 does this node bind itself to each of its sources, storing
        // each returned cursor at the same index.
        if (prevCursor == 0) {
            val sources = this.sinkNode.sources
            val cursors = this.sinkNode.cursors
            for (i in 0 until Int.e(d(sources))) {
                cursors[Int32.e(i)] = sources[Int32.e(i)].bindSink(this, i)
            }
        }
        return prevCursor
    }

    /*
     * 标记状态 若原本干净则继续向下游传播
     */
    override fun connect(parent: ISource, dirty: Boolean, pendingWatchers: ArrayList<IWatcher>) {
        // A dirty value of true gives Dirty and false gives Checked. Propagation happens only on
        // the move out of Clean, so a node that is already stale does not notify again.
        val isClean = this.state == ComputedState.Clean
        this.state = if (dirty) {
            ComputedState.Dirty
        } else {
            ComputedState.Checked
        }
        if (isClean) {
            this.sourceNode.propagate(this, false, pendingWatchers)
        }
    }
}
