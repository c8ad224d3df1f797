package com.bytedance.express.parser.node

import com.bytedance.ruler.base.interfaces.Func

class FuncNode(val func: Func?,originValue: String?,index:Int):BaseNode(originValue,index){
    override fun priority() = 1000
}
