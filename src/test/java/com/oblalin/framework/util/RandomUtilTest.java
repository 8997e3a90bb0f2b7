/*
 * Checks the shapes of RandomUtil's output: digit strings of a given length, with 6 when 0 is
 * asked; lowercase alphanumeric passwords, with 6 when -1 is asked; and 32-character lowercase hex
 * upload ids.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomUtilTest {

    @Test
    public void givesRandomDigitsPasswordsAndUploadIds() {
        assertTrue(RandomUtil.getNumber(8).matches("[0-9]{8}"));
        assertTrue(RandomUtil.getNumber(0).matches("[0-9]{6}"));
        assertTrue(RandomUtil.getPassword(-1).matches("[0-9a-z]{6}"));
        String password = RandomUtil.getPassword(200);
        assertTrue(password.matches("[0-9a-z]{200}"));
        // A long password has to contain both digits and letters.
        assertTrue(password.matches(".*[0-9].*") && password.matches(".*[a-z].*"));
        String id = RandomUtil.GenerateUploadIDIndicator();
        assertTrue(id.matches("[0-9a-f]{32}"));
        // Two calls give different ids.
        assertNotEquals(id, RandomUtil.GenerateUploadIDIndicator());
    }

}
