package com.bytedance.express.parser.node

class LeftSplitNode(originValue: String?,index:Int):BaseNode(originValue,index) {
    var isFuncCall:Boolean=false
}
