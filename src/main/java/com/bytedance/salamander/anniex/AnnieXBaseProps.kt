/*
 * Stores a container's construction inputs as properties and derives two more from the schema: the
 * engine type, through AnnieXURLUtils.resolveEngineType, and the "url" query parameter, through
 * getSchemaParam. The lateinit properties are all assigned in init, so they can be read right
 * after construction.
 */
package com.bytedance.salamander.anniex

internal open class AnnieXBaseProps (
    schema: String,
    sessionId: String,
    containerId: String,
    bid: String,
    globalProps: Map<String, Any?>,
    platformContext: AnnieXPlatformContext,
    lynxProps: AnnieXLynxProps
) {
    private var sessionId: String = ""
    lateinit var globalProps: Map<String, Any?>
    /**
     * Nothing in this class assigns it, and its setter is private.
     */
    var customParams: Map<String, String>? = null; private set;
    var containerId: String = ""; private set;
    var  bid:String = defaultBid; private set;
    var schema: String = ""; private set;
    var url: String = ""; private set;
    /**
     * Starts as unknow and is replaced in init by the type resolved from the schema.
     */
    var engineType: AnnieXSLEngineType = AnnieXSLEngineType.unknow; private set;
    lateinit var platformContext: AnnieXPlatformContext
    lateinit var lynxProps: AnnieXLynxProps
    init {
        this.schema = schema
        this.sessionId = sessionId
        this.containerId = containerId
        this.bid = bid
        this.globalProps = globalProps
        this.platformContext = platformContext
        this.engineType = AnnieXURLUtils.instance.resolveEngineType(schema)
        this.url = AnnieXURLUtils.instance.getSchemaParam(schema, "url")
        this.lynxProps = lynxProps
    }
}
