package com.branevan.relaxframework

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventDispatcherTest {
    private class Node(private val parent: EventTarget?) : EventTarget() {
        override val parentTarget: EventTarget?
            get() = parent
    }

    private class Recorder(private val name: String, private val log: MutableList<String>) :
        EventListener({}, EventBindType.Bind) {
        override fun onEvent(event: Event) {
            log.add("$name:${event.eventPhase}")
        }
    }

    private class Source : ISource, SignalBase {
        override val sourceNode = SourceNode()
        private var index = -1
        override fun setIndex(index: Int) {
            this.index = index
        }
        override fun getIndex(): Int = index
        override fun bindSink(sink: ISink, index: Int): Int = sourceNode.addSink(sink, index)
    }

    @Test
    fun aBubblingEventReachesTheAncestorsOnTheWayDownAndBackUp() {
        val log = mutableListOf<String>()
        val root = Node(null)
        val child = Node(root)
        root.addEventListener("tap", Recorder("root", log))
        child.addEventListener("tap", Recorder("child", log))

        val result = EventDispatcher.dispatch(child, Event("tap", 0L, EventType.TouchEvent, true, true, false))

        assertEquals(listOf("root:CapturingPhase", "child:AtTarget", "root:BubblingPhase"), log)
        assertTrue(result.isConsumed())
        assertFalse(result.isCanceled())
    }

    @Test
    fun aNonBubblingEventReachesOnlyItsTargetAndIsNotCanceledByIt() {
        val log = mutableListOf<String>()
        val root = Node(null)
        val child = Node(root)
        root.addEventListener("load", Recorder("root", log))
        child.addEventListener("load", Recorder("child", log))

        val result = EventDispatcher.dispatch(child, Event("load", 0L, EventType.TouchEvent, false, true, false))

        assertEquals(listOf("child:AtTarget"), log)
        assertTrue(result.isConsumed())
        assertFalse(result.isCanceled())
    }

    @Test
    fun aWatcherIsQueuedOnceAndRunsItsCallbackOncePerChange() {
        var runs = 0
        val watcher = WatcherImpl { runs++ }
        val source = Source()
        watcher.onSignalChanged(source)
        val pending = ArrayList<IWatcher>()

        source.sourceNode.propagate(source, true, pending)
        source.sourceNode.propagate(source, true, pending)
        watcher.runCallback()
        watcher.runCallback()

        assertEquals(listOf<IWatcher>(watcher), pending)
        assertEquals(1, runs)
        assertEquals(listOf<SignalBase>(source, source), watcher.takeSignals())
    }
}
