package com.bytedance.express.parser.node

import com.bytedance.express.command.AbsIdentifierCommand

abstract class AbsIdentifierNode(originValue: String?, index:Int):BaseNode(originValue, index) {
    abstract fun toCommand(): AbsIdentifierCommand
}
