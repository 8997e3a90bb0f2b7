/*
 * Hands out increasing int serial numbers shared by the whole process, from 1 up to
 * Integer.MAX_VALUE and then back to 1; synchronized keeps the check and the increment together.
 */
package com.oblalin.framework.util;

public final class SerialNumberGenerator {

    private static final int MAX_SERIALNUMBER = Integer.MAX_VALUE;

    private static volatile int serialNumber = 0;

    private SerialNumberGenerator() {
        // nothing
    }

    public static synchronized int nextSerialNumber() {

        if (serialNumber >= MAX_SERIALNUMBER) {
            serialNumber = 0;
        }

        return ++serialNumber;
    }

}
