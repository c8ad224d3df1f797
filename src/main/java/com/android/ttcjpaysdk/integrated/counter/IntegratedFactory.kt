/*
 * Maps an integer integrated style to a style service registered with CJPayServiceManager and asks
 * that service for a confirm or method adapter or wrapper. All four private finders share one
 * lookup: fetch the service by its interface class, call the matching getter, and keep the result
 * only if it has the expected type. The public getters switch on the style and, on any null,
 * repeat the lookup against the normal service. So they return null only when the normal service
 * also gives nothing. Method adapters and wrappers have no cases for styles 2 and 3.
 */
package com.android.ttcjpaysdk.integrated.counter

import android.content.Context
import android.view.View

import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedDyImService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedDyPayService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedFullScreenService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedGameService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedLiteService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedNormalService
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedStyleService
import com.android.ttcjpaysdk.integrated.counter.adapter.ConfirmAdapterProxy
import com.android.ttcjpaysdk.integrated.counter.adapter.MethodAdapterProxy
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseConfirmWrapper
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseMethodWrapper

class IntegratedFactory {
    companion object {
        private fun findConfirmAdapter(context: Context?, clazz: Class<*>): ConfirmAdapterProxy? {
            var adapter: Any? = null
            // The nullable cast lets an unregistered service pass as null. A registered service is
            // expected to implement ICJPayIntegratedStyleService.
            val service: ICJPayIntegratedStyleService? = CJPayServiceManager.getInstance().getIService(clazz) as ICJPayIntegratedStyleService?
            if (service != null) {
                adapter = service.getConfirmAdapter(context)
            }
            // An object of another type is treated the same as no adapter, so the caller falls
            // back to the normal service.
            return if (adapter != null && adapter is ConfirmAdapterProxy) {
                adapter
            } else {
                null
            }
        }

        private fun findMethodAdapter(context: Context?, clazz: Class<*>): MethodAdapterProxy? {
            var adapter: Any? = null
            val service: ICJPayIntegratedStyleService? = CJPayServiceManager.getInstance().getIService(clazz) as ICJPayIntegratedStyleService?
            if (service != null) {
                adapter = service.getMethodAdapter(context)
            }
            return if (adapter != null && adapter is MethodAdapterProxy) {
                adapter
            } else {
                null
            }
        }

        /**
         * The wrapper finders take the content view instead of a Context and pass it to the
         * service's getter. Otherwise they follow the same lookup and type filter as the adapter
         * finders.
         */
        private fun findConfirmWrapper(view: View, clazz: Class<*>): BaseConfirmWrapper? {
            var wrapper: Any? = null
            val service: ICJPayIntegratedStyleService? = CJPayServiceManager.getInstance().getIService(clazz) as ICJPayIntegratedStyleService?
            if (service != null) {
                wrapper = service.getConfirmWrapper(view)
            }
            return if (wrapper != null && wrapper is BaseConfirmWrapper) {
                wrapper
            } else {
                null
            }
        }

        private fun findMethodWrapper(view: View, clazz: Class<*>): BaseMethodWrapper? {
            var wrapper: Any? = null
            val service: ICJPayIntegratedStyleService? = CJPayServiceManager.getInstance().getIService(clazz) as ICJPayIntegratedStyleService?
            if (service != null) {
                wrapper = service.getMethodWrapper(view)
            }
            return if (wrapper != null && wrapper is BaseMethodWrapper) {
                wrapper
            } else {
                null
            }
        }

        // Unknown styles or missing services fall back to the normal style service.
        fun getConfirmAdapter(context: Context?, integratedStyle: Int): ConfirmAdapterProxy? {
            // Example: style 2 asks the game service first, and if it yields null, the trailing
            // elvis asks the normal service. For style 0, a null result makes the same normal
            // lookup run a second time, which gives null again.
            return when (integratedStyle) {
                0 -> {
                    findConfirmAdapter(context, ICJPayIntegratedNormalService::class.java)
                }
                1 -> {
                    findConfirmAdapter(context, ICJPayIntegratedFullScreenService::class.java)
                }
                2 -> {
                    findConfirmAdapter(context, ICJPayIntegratedGameService::class.java)
                }
                3 -> {
                    findConfirmAdapter(context, ICJPayIntegratedLiteService::class.java)
                }
                4 -> {
                    findConfirmAdapter(context, ICJPayIntegratedDyImService::class.java)
                }
                6 -> {
                    findConfirmAdapter(context, ICJPayIntegratedDyPayService::class.java)
                }
                else -> {
                    // Style 5, negative values and anything above 6 land here and go straight to
                    // the normal service.
                    null
                }
            } ?: findConfirmAdapter(context, ICJPayIntegratedNormalService::class.java)
        }

        /**
         * With no cases for 2 or 3, game and lite styles always get their method adapter from the
         * normal service. For example, style 3 goes through else to the normal lookup.
         */
        fun getMethodAdapter(context: Context?, integratedStyle: Int): MethodAdapterProxy? {
            return when (integratedStyle) {
                0 -> {
                    findMethodAdapter(context, ICJPayIntegratedNormalService::class.java)
                }
                1 -> {
                    findMethodAdapter(context, ICJPayIntegratedFullScreenService::class.java)
                }
                4 -> {
                    findMethodAdapter(context, ICJPayIntegratedDyImService::class.java)
                }
                6 -> {
                    findMethodAdapter(context, ICJPayIntegratedDyPayService::class.java)
                }
                else -> {
                    null
                }
            } ?: findMethodAdapter(context, ICJPayIntegratedNormalService::class.java)
        }

        /**
         * Uses the same style-to-service mapping and fallback as getConfirmAdapter, with styles
         * 0–4 and 6 mapped, but builds on the given content view.
         */
        fun getConfirmWrapper(contentView: View, integratedStyle: Int): BaseConfirmWrapper? {
            return when (integratedStyle) {
                0 -> {
                    findConfirmWrapper(contentView, ICJPayIntegratedNormalService::class.java)
                }
                1 -> {
                    findConfirmWrapper(contentView, ICJPayIntegratedFullScreenService::class.java)
                }
                2 -> {
                    findConfirmWrapper(contentView, ICJPayIntegratedGameService::class.java)
                }
                3 -> {
                    findConfirmWrapper(contentView, ICJPayIntegratedLiteService::class.java)
                }
                4 -> {
                    findConfirmWrapper(contentView, ICJPayIntegratedDyImService::class.java)
                }
                6 -> {
                    findConfirmWrapper(contentView, ICJPayIntegratedDyPayService::class.java)
                }
                else -> {
                    null
                }
            } ?: findConfirmWrapper(contentView, ICJPayIntegratedNormalService::class.java)
        }

        /**
         * Mirrors getMethodAdapter, so styles 2, 3, 5 and unknown values resolve through the
         * normal service's method wrapper.
         */
        fun getMethodWrapper(contentView: View, integratedStyle: Int): BaseMethodWrapper? {
            return when (integratedStyle) {
                0 -> {
                    findMethodWrapper(contentView, ICJPayIntegratedNormalService::class.java)
                }
                1 -> {
                    findMethodWrapper(contentView, ICJPayIntegratedFullScreenService::class.java)
                }
                4 -> {
                    findMethodWrapper(contentView, ICJPayIntegratedDyImService::class.java)
                }
                6 -> {
                    findMethodWrapper(contentView, ICJPayIntegratedDyPayService::class.java)
                }
                else -> {
                    null
                }
            } ?: findMethodWrapper(contentView, ICJPayIntegratedNormalService::class.java)
        }
    }
}
