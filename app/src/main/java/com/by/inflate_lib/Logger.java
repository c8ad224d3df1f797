/*
 * Global logging switch plus a static log entry point taking one message.
 */
package com.by.inflate_lib;

public class Logger {
    public  static  boolean  enabled;
    public  static  void  log(String msg){

    }
}
