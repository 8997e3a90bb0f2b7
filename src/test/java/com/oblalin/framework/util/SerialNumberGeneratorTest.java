/*
 * Checks that SerialNumberGenerator.nextSerialNumber counts up by one and wraps from
 * Integer.MAX_VALUE to 1 instead of going negative. The counter is static, so the first value
 * depends on earlier calls in the same JVM and is only required to be at least 1.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class SerialNumberGeneratorTest {

    @Test
    public void countsUpAndWrapsToOne() throws Exception {
        int first = SerialNumberGenerator.nextSerialNumber();
        assertTrue(first >= 1);
        assertEquals(first + 1, SerialNumberGenerator.nextSerialNumber());

        // The private static counter is set by reflection; setInt takes null as its target because
        // the field is static.
        Field serial = SerialNumberGenerator.class.getDeclaredField("serialNumber");
        serial.setAccessible(true);
        // Setting it to MAX_VALUE - 1 makes the next call return MAX_VALUE and the one after that
        // wrap.
        serial.setInt(null, Integer.MAX_VALUE - 1);
        assertEquals(Integer.MAX_VALUE, SerialNumberGenerator.nextSerialNumber());
        assertEquals(1, SerialNumberGenerator.nextSerialNumber());
    }

}
