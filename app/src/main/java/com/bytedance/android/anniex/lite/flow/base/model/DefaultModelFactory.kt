/*
 * Default factory that builds models through their no-argument constructor and is shared as one
 * lazily created instance.
 */
package com.bytedance.android.anniex.lite.flow.base.model

open class DefaultModelFactory : AnnieXModelProvider.Factory {

    override fun <T : AnnieXModel> create(modelClass: Class<T>): T {
        try {
            // Needs an accessible no-argument constructor; instantiation and access failures
            // become a RuntimeException that names the class.
            return modelClass.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    companion object {

        private var INSTANCE: DefaultModelFactory? = null

        /**
         * Creates the instance on the first call and returns that same one on later calls.
         */
        fun getInstance(): DefaultModelFactory {
            if (INSTANCE == null) {
                INSTANCE = DefaultModelFactory()
            }
            return INSTANCE!!
        }
    }
}
