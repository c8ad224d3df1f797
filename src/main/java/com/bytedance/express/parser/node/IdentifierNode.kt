package com.bytedance.express.parser.node

import com.bytedance.express.command.AbsIdentifierCommand
import com.bytedance.express.command.IdentifierCommand

class IdentifierNode(val identifier:String,originValue: String?,index:Int):AbsIdentifierNode(originValue, index) {
    override fun toCommand(): AbsIdentifierCommand {
        return IdentifierCommand(identifier)
    }
}
