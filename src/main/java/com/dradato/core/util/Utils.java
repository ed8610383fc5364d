package com.dradato.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

public class Utils {

    public static Random random = new Random();

    public static <T> T pickRandom(List<T> items) {
        // An empty list throws IllegalArgumentException, because nextInt(0) is invalid.
        return items.get(random.nextInt(items.size()));
    }

    /**
     * Copies until end of stream. Neither stream is closed or flushed here, and a read or write
     * error is thrown to the caller.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }
}
