package com.bytedance.express.parser.word

class Word(val word:String){
    var index=0
        private set
    override fun toString(): String {
        return word
    }
}
