package com.branevan.relaxframework

import com.branevan.relaxframework.utils.RelaxEventEmitter
import com.branevan.runtime.gen.IUIProxy
import com.branevan.runtime.gen.UIProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class RxFlexImplTest {
    @After
    fun tearDown() {
        RelaxInstance.setCurrent(null)
    }

    @Test
    fun aFlexContainerGetsAViewUINodeNotATextOne() {
        val uiTags = mutableListOf<String>()
        val ui = Proxy.newProxyInstance(IUIProxy::class.java.classLoader, arrayOf(IUIProxy::class.java)) { _, method, args ->
            if (method.name == "handleMethod") {
                uiTags.add(args[1] as String)
                true
            } else {
                null
            }
        } as IUIProxy
        val instance = RelaxInstance(null, null, RelaxEventEmitter(), null, UIProxy(ui), null, null, null)
        instance.setRtsPipelineEnabled(true)
        RelaxInstance.setCurrent(instance)

        RxFlexImpl(RxElementTagName.flexTag, null)

        assertEquals(listOf("view"), uiTags)
    }
}
