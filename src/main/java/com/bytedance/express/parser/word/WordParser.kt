package com.bytedance.express.parser.word

import com.bytedance.express.func.FunctionManager
import com.bytedance.express.command.Primitive
import com.bytedance.express.operator.OperatorManager
import com.bytedance.express.parser.node.AbsIdentifierNode
import com.bytedance.express.parser.node.BaseNode
import com.bytedance.express.parser.node.CenterSplitNode
import com.bytedance.express.parser.node.ConstNode
import com.bytedance.express.parser.node.FuncNode
import com.bytedance.express.parser.node.IdentifierNode
import com.bytedance.express.parser.node.LeftSplitNode
import com.bytedance.express.parser.node.OperatorNode
import com.bytedance.express.parser.node.RightSplitNode
import com.bytedance.express.parser.util.IdentifierUtil
import com.bytedance.ruler.base.models.ExprException

import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator

class WordParser {
    private var splitWords:Array<String> = sortSplitWord(
        arrayOf(
            "^",
            "~",
            "&",
            "|",
            "<<",
            ">>",

            "+",
            "-",
            "*",
            "/",
            "%",
            "++",
            "--",

            ".",
            ",",
            ":",
            ";",

            "(",
            ")",
            "{",
            "}",
            "[",
            "]",

            "?",
            "!",
            "<",
            ">",
            "<=",
            ">=",
            "==",
            "!=",
            "&&",
            "||",
            "=",

            "/**",
            "**/",

            "->"
        ));

     fun sortSplitWord(splitWord:Array<String>):Array<String>{
        Arrays.sort(splitWord,Comparator<String>{
                    s, s1 ->
                    if(s.length==s1.length) 0 else if(s.length>s1.length) -1 else 1
                }
        )
        return splitWord
    }

    private fun startsWithDigit(s:String):Boolean{
        return if(!s.isEmpty()){
            val char=s.get(0)
            '0'<=char&&'9'>=char
        }else false
    }

    fun tokenize(str:String):Array<Word>{
        val words= ArrayList<Word>()
        var lastIndex=0

        var index=0
        while (index<str.length){

            val char=str[index]
            if(char=='"'||char=='\''){
                //如果遇到字符串。则找到字符串终点
                var endIndex=str.indexOf(char,index+1)
                //转移字符需要处理
                while(endIndex>0&&str[endIndex-1]=='\\'){
                    endIndex=str.indexOf(char,endIndex+1)
                }
                if(endIndex<0){
                    throw ExprException(107,"string is not close")
                }
                val originWord=str.substring(index,endIndex+1)
                //对转义字符做处理（去掉反斜杠，保留其后的字符）
                var wordTmp=originWord
                var firstIndex=  wordTmp.indexOf("\\")

                var convertWord=""
                while (firstIndex>=0){
                    convertWord+=wordTmp.substring(0,firstIndex)
                    if(firstIndex==wordTmp.length-1){
                        throw ExprException(107,"in the string\\error:$wordTmp")
                    }
                    convertWord+=wordTmp.substring(firstIndex+1,firstIndex+2)
                    wordTmp=wordTmp.substring(firstIndex+2)
                    firstIndex=  wordTmp.indexOf("\\")
                }
                val word=convertWord+wordTmp
                words.add(Word(word))
                if(lastIndex<index){
                    words.add(Word(str.substring(lastIndex,index)))
                }
                index=endIndex+1
                lastIndex=index
            }else if(char=='.'&&
                lastIndex<index&&
                startsWithDigit(str.substring(lastIndex,index))){
                //如果出现多个.则需要区分这个.是一个double的整数部分, 1.2 还是一个只是一个.
                index++
            } else {
                if(char==' '||char=='\r'||char=='\n'||char=='\t'||char=='\u000c'||char=='\u00a0'){
                    if(lastIndex<index){
                        words.add(Word(str.substring(lastIndex,index)))
                    }
                    index++
                    lastIndex=index
                }else{
                    var splitWord=false
                    for(s in splitWords){
                        if(index+s.length<=str.length&&str.substring(index,index+s.length)==s){
                            if(lastIndex<index){
                                words.add(Word(str.substring(lastIndex,index)))
                            }
                            words.add(Word(str.substring(index,index+s.length)))
                            index+=s.length
                            lastIndex=index
                            splitWord=true
                            break
                        }
                    }
                    if(!splitWord){
                        index++
                    }
                }
            }
        }
        if(lastIndex<index){
            words.add(Word(str.substring(lastIndex,index)))
        }
        return words.toTypedArray()
    }

    fun buildNodes(wordObjects:Array<Word>, operatorManager:OperatorManager,functionManager:FunctionManager):List<BaseNode>{
        val nodes= ArrayList<BaseNode>()
        var index=0
        while(index<wordObjects.size){
            val wordObject=wordObjects[index]
            var word=wordObjects[index].word
            val originValue=word.trim()
            val wordFirstChar=word[0]
            val wordLastChar=word.substring(word.length-1).toLowerCase()[0]
            if('0'<=wordFirstChar&&'9'>=wordFirstChar){

                if(!nodes.isEmpty() && nodes.get(nodes.size-1) is OperatorNode){
                    if((nodes.get(nodes.size-1) as OperatorNode).originValue.equals("-")){
                        if(nodes.size==1||nodes.get(nodes.size-2) is OperatorNode
                            ||nodes.get(nodes.size-2) is CenterSplitNode
                            ||nodes.get(nodes.size-2) is LeftSplitNode
                        ){
                            nodes.removeAt(nodes.size-1)
                            word="-"+word
                        }
                    }
                }

                val value:Number
                val primitive: Primitive
                if(wordLastChar=='d'){
                    primitive=Primitive.DOUBLE
                    value=(word.substring(0,word.length-1).toDouble()+0)
                }else if(wordLastChar=='f'){
                    primitive=Primitive.FLOAT
                    value=(word.substring(0,word.length-1).toFloat()+0.0)

                }else if(word.indexOf(".")>=0){
                    primitive=Primitive.DOUBLE
                    value=(word.substring(0,word.length).toDouble()+0)
                }else if(wordLastChar=='l'){
                    primitive=Primitive.LONG
                    value=word.substring(0,word.length-1).toLong()

                }else{
                    val longValue=word.toLong()
                    if(longValue<= Int.MAX_VALUE.toLong()&&longValue >= Int.MIN_VALUE.toLong()){
                        primitive=Primitive.INT
                        value = (longValue.toInt())
                    }else{
                        primitive=Primitive.LONG
                        value=longValue
                    }
                }
                nodes.add(ConstNode(value,originValue, wordObject.index,primitive))
            }else if(wordFirstChar=='"'){
                if(wordLastChar!='"'||word.length<2){
                    throw ExprException(107,"not close string："+word)
                }
                nodes.add(ConstNode(word.substring(1,word.length-1),originValue, wordObject.index,Primitive.STRING))
            }
            else if(wordFirstChar=='\''){
                if(wordLastChar!='\''||word.length<2){
                    throw ExprException(107,"not close string："+word)
                }
                nodes.add(ConstNode(word.substring(1,word.length-1),originValue, wordObject.index,Primitive.STRING))
            }
            else if(word=="true"||word=="false"){
                val bool=word.toBoolean()
                nodes.add(ConstNode(bool,originValue, wordObject.index,Primitive.BOOL))
            }else{
                if(word=="null"){
                    nodes.add(ConstNode(null,originValue, wordObject.index,Primitive.NULL))
                    index++
                    continue
                }else {
                    val operator = operatorManager.getOperator(word)
                    if (operator != null) {
                        nodes.add(OperatorNode(operator,originValue, wordObject.index))
                    }
                    if(operator==null){
                        if (word == "(") {
                            val splitNode=LeftSplitNode(originValue, wordObject.index)
                            if(nodes.size>0){
                                val funNodeTmp=nodes.get(nodes.size-1)
                                if(funNodeTmp is IdentifierNode){
                                    nodes.removeAt(nodes.size-1)
                                    nodes.add(FuncNode(functionManager.getFunction(funNodeTmp.identifier),funNodeTmp.originValue,funNodeTmp.index))
                                    splitNode.isFuncCall=true
                                }
                            }
                            nodes.add(splitNode)
                        } else if(word=="["){
                            // 跟在标识符或右括号后面是取下标，否则是数组字面量
                            val functionName=if(nodes.size>0&&(nodes.last() is AbsIdentifierNode||nodes.last() is RightSplitNode)) "indexOf" else "array"
                            val func = functionManager.getFunction(functionName)
                            if (func != null) {
                                nodes.add(FuncNode(func,originValue, wordObject.index))
                                val splitNode= LeftSplitNode(originValue, wordObject.index)
                                splitNode.isFuncCall=true
                                nodes.add(splitNode)
                            }else{
                                throw ExprException(103,"$functionName not support now")
                            }


                        } else if(word=="]"||word==")") {
                            nodes.add(RightSplitNode(originValue, wordObject.index))
                        }  else if(word==",") {
                            nodes.add(CenterSplitNode(originValue, wordObject.index))
                        }else{
                            if(!IdentifierUtil.isIdentifier(word)){
                                if(word=="."){
                                    index++
                                    if(IdentifierUtil.isIdentifier(wordObjects[index].word)){
                                        val dot = functionManager.getFunction("dot")!!
                                        nodes.add(FuncNode(dot,originValue, wordObject.index))
                                        val splitNode= LeftSplitNode(originValue, wordObject.index)
                                        splitNode.isFuncCall=true
                                        nodes.add(splitNode)
                                        nodes.add(ConstNode(wordObjects[index].word,wordObjects[index].word, wordObjects[index].index,Primitive.STRING))
                                        nodes.add(RightSplitNode(wordObjects[index].word, wordObjects[index].index))
                                    }else{
                                        throw ExprException(106,"invalid identifier$word")
                                    }
                                }else{
                                    throw ExprException(106,"invalid identifier$word")
                                }
                            }else{
                                nodes.add(IdentifierNode(word,originValue, wordObject.index))
                            }
                        }
                    }
                }
            }

            index++
        }
        return nodes
    }
}
