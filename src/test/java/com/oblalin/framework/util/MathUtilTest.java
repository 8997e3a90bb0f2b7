/*
 * Checks MathUtil.min and max on two Integers that may be null; the third argument is returned
 * only when both are null.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilTest {

    @Test
    public void comparesIntegersThatMayBeNull() {
        // The third argument 0 is not compared: min still gives 2.
        assertEquals(Integer.valueOf(2), MathUtil.min(2, 5, 0));
        assertEquals(Integer.valueOf(5), MathUtil.max(2, 5, 0));
        // One null argument is skipped and the other is returned.
        assertEquals(Integer.valueOf(5), MathUtil.min(null, 5, Integer.MAX_VALUE));
        assertEquals(Integer.valueOf(2), MathUtil.max(2, null, Integer.MIN_VALUE));
        assertEquals(Integer.valueOf(9), MathUtil.min(null, null, 9));
    }

}
