package com.bytedance.express.parser.node

import com.bytedance.express.command.Primitive

class ConstNode<T>(val value: T,originValue: String?,index: Int, val primitive: Primitive):
    BaseNode(originValue,index){
}
