package com.bytedance.express.parser.node

open class BaseNode(val originValue:String?=null,val index:Int=0) {
    open fun priority():Int{
        return 10
    }
}
