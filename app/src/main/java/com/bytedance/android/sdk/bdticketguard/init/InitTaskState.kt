/*
 * Models init task states as singleton objects with integer codes, split into InitialTaskState
 * (NOT_STARTED, FAILED) and ResultTaskState (SUCCESS, FAILED, REQUEST_CERT). FAILED implements
 * both, so it can stand as a start state or an outcome. The companion builds a code-to-state
 * lookup from the state objects.
 */
package com.bytedance.android.sdk.bdticketguard.init

sealed interface InitTaskState {
    val code: Int


    object NOT_STARTED : InitialTaskState {
        override val code: Int
            get() = 0

        override fun toString(): String {
            return "NOT_STARTED"
        }
    }

    object SUCCESS : ResultTaskState {
        override val code: Int
            get() = 1

        override fun toString(): String {
            return "SUCCESS"
        }
    }

    object FAILED : InitialTaskState, ResultTaskState {
        override val code: Int
            get() = -1

        override fun toString(): String {
            return "FAILED"
        }
    }

    object REQUEST_CERT : ResultTaskState {
        override val code: Int
            get() = 2

        override fun toString(): String {
            return "REQUEST_CERT"
        }
    }

    sealed interface ResultTaskState : InitTaskState
    sealed interface InitialTaskState : InitTaskState

    companion object {
        /**
         * Must include every state object, because fromCode only finds states listed here.
         */
        private val states = arrayOf(
            NOT_STARTED, SUCCESS, FAILED, REQUEST_CERT,
        )

        private val statesByCode: Map<Int, InitTaskState> =
            mutableMapOf<Int, InitTaskState>().apply {
                for (i in states) {
                    put(i.code, i)
                }
            }

        /**
         * Returns only SUCCESS or FAILED, never REQUEST_CERT.
         */
        fun fromBoolean(boolean: Boolean): ResultTaskState = if (boolean) SUCCESS else FAILED
        /**
         * Unknown codes, such as 3, give null.
         */
        fun fromCode(code: Int): InitTaskState? = statesByCode[code]
    }
}
