/*
 * Builds one log line from the method name, the message and each extra parameter, adds the full
 * stack trace for errors, and passes the string to a commons-logging Log.
 */
package com.oblalin.framework.util;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;

public class LogUtil {

    public static void error(Log log,String method,Exception e,String errormsg,Object... parms){
        String s = "<Method>"+ method + " "+errormsg;
        // Each parameter gets a trailing " | ", so ("a", 1) gives "a | 1 | ".
        if(parms.length >0){
            s += "\r\n<<Param>>";
            for(Object object:parms){
                s += object+" | ";
            }
        }
        // A null exception is allowed and only skips the trace.
        if(e!=null){
            s += "\r\n<<<Excpetion>>>\r\n"+ExceptionUtils.getFullStackTrace(e);
        }
        log.error(s);
    }
    public static void warn(Log log,String method,String warnmsg,Object... parms){
        String s = "[Warning] <Method>"+method+" "+warnmsg;
        if(parms.length >0){
            s += "\r\n<<Param>>";
            for(Object object:parms){
                s += object+" | ";
            }
        }
        log.warn(s);
    }

}
