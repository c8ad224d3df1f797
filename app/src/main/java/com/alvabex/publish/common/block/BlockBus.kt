package com.alvabex.publish.common.block

open class BlockBus : BlockLifecycle(),
    EventReceiver {

    private var serviceConnector: BlockServiceConnector = BlockServiceConnector()

    private var eventConnector: BlockEventConnector = BlockEventConnector()

    private var dataProvider: BlockDataProvider = BlockDataProvider()

    /**
     * The super call stops lifecycle observation first. Then this block's entries are removed from
     * the process-wide registries, so other blocks no longer reach them.
     */
    override fun onDestroy() {
        super.onDestroy()
        serviceConnector.clear()
        eventConnector.clear()
        dataProvider.clear()
    }


    /**
     * Returns the first service registered for the given class, or null.
     * @param clazz Class<T>
     * @return T?
     */
    fun <T> getService(clazz: Class<T>): T? {
        return serviceConnector.getService(clazz)
    }

    /**
     * Only receivers registered for the exact runtime class of obj get it.
     */
    fun postEvent(obj: Any) {
        eventConnector.dispatchEvent(obj)
    }

    override fun onEvent(obj: Any) {
    }
}
