package com.bytedance.express.parser.node

class CenterSplitNode(originValue: String?,index:Int):BaseNode(originValue,index){

}
