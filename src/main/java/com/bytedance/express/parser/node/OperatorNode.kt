package com.bytedance.express.parser.node

import com.bytedance.ruler.base.interfaces.Operator

class OperatorNode(val operator: Operator,originValue: String?,index:Int):BaseNode(originValue,index) {

    override fun priority(): Int {
        return operator.priority()
    }
}
