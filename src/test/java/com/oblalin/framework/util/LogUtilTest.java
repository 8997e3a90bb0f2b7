/*
 * Checks the single message string that LogUtil passes to a commons-logging Log; a Mockito mock
 * stands in for the Log and captures the argument. The expected strings fix the layout: a method
 * line, an optional parameter line and an optional exception section with a stack trace.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.apache.commons.logging.Log;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class LogUtilTest {

    /**
     * verify also requires exactly one call, so the whole report must be one log line.
     */
    private static String logged(Log log, boolean warn) {
        ArgumentCaptor<Object> line = ArgumentCaptor.forClass(Object.class);
        if (warn) {
            verify(log).warn(line.capture());
        } else {
            verify(log).error(line.capture());
        }
        return (String) line.getValue();
    }

    @Test
    public void writesOneErrorLine() {
        Log log = mock(Log.class);
        LogUtil.error(log, "load", new IllegalStateException("boom"), "failed", "a.txt", 3);
        String s = logged(log, false);
        // Layout: "<Method>" with name and message, CRLF, each parameter followed by " | ", CRLF,
        // then the exception header spelled as written here.
        assertTrue(s, s.startsWith("<Method>load failed\r\n<<Param>>a.txt | 3 | \r\n<<<Excpetion>>>\r\n"));
        assertTrue(s, s.contains("java.lang.IllegalStateException: boom"));
        // The stack trace is included, down to the calling test method.
        assertTrue(s, s.contains("LogUtilTest.writesOneErrorLine"));
    }

    @Test
    public void leavesOutEmptyPartsAndWarnsWithoutTrace() {
        Log log = mock(Log.class);
        LogUtil.error(log, "load", null, "failed");
        // With no exception and no parameters only the first line is logged, with no trailing
        // CRLF.
        assertEquals("<Method>load failed", logged(log, false));
        Log warnLog = mock(Log.class);
        LogUtil.warn(warnLog, "load", "slow", 5);
        // Warnings get a "[Warning] " prefix and no exception section.
        assertEquals("[Warning] <Method>load slow\r\n<<Param>>5 | ", logged(warnLog, true));
    }

}
