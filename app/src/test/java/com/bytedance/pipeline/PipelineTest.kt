package com.bytedance.pipeline

import com.bytedance.pipeline.listener.EventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class PipelineTest {
    class Append : Interceptor<String, String>() {
        override fun intercept(chain: Chain<String>, input: String): Any? = chain.proceed(input + "a")
    }

    class Upper : Interceptor<String, String>() {
        override fun intercept(chain: Chain<String>, input: String): Any? = chain.proceed(input.uppercase())
    }

    class Fail : Interceptor<String, String>() {
        override fun intercept(chain: Chain<String>, input: String): Any? = throw IllegalStateException(input)
    }

    private fun pipe(clazz: Class<out Interceptor<*, *>>, listener: EventListener? = null) =
        Pipe.Builder.create().setInterceptorClass(clazz).apply { if (listener != null) setEventListener(listener) }.build()

    @Test
    fun pipesRunInOrderAndEachGetsTheOutputBeforeIt() {
        val chain = Factory.create<String>(listOf(pipe(Append::class.java), pipe(Upper::class.java)), null)

        assertEquals("XA", chain.proceed("x"))
    }

    @Test
    fun aFailingInterceptorReportsTheErrorAndReachesTheCallerAsItsCause() {
        val errors = mutableListOf<Throwable>()
        val listener = object : EventListener {
            override fun onStart(chain: Chain<*>?, interceptor: Interceptor<*, *>?) {}
            override fun onFinish(chain: Chain<*>?, interceptor: Interceptor<*, *>?) {}
            override fun onEnd(chain: Chain<*>?, interceptor: Interceptor<*, *>?) {}
            override fun onCancel(chain: Chain<*>?, interceptor: Interceptor<*, *>?, throwable: Throwable?) {}
            override fun onError(chain: Chain<*>?, interceptor: Interceptor<*, *>?, throwable: Throwable?) {
                errors.add(throwable!!)
            }
            override fun onFailure(chain: Chain<*>?, interceptor: Interceptor<*, *>?, throwable: Throwable?) {}
        }
        val chain = Factory.create<String>(listOf(pipe(Append::class.java), pipe(Fail::class.java, listener)), null)

        try {
            chain.proceed("x")
            fail()
        } catch (e: RealInterceptorChain.ChainException) {
            assertEquals("xa", e.cause!!.message)
            assertSame(e.cause, errors.single())
        }
    }
}
