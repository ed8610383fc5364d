/*
 * Checks two helpers of Utils: pickRandom returns a member of its list, and copyStream copies a
 * whole stream.
 */
package com.dradato.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class UtilsTest {

    @Test
    public void pickRandomReturnsAnItemOfTheList() {
        List<String> items = List.of("a", "b", "c");
        assertTrue(items.contains(Utils.pickRandom(items)));
    }

    @Test
    public void copyStreamCopiesPastOneBuffer() throws IOException {
        // The array holds 2500 bytes, each set to i cast to byte, so values repeat every 256 and a
        // dropped or misplaced chunk changes the content.
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Utils.copyStream(new ByteArrayInputStream(data), output);
        assertArrayEquals(data, output.toByteArray());
    }
}
