package com.bytedance.express.parser.node

class RightSplitNode(originValue: String?,index:Int):BaseNode(originValue,index){

}
