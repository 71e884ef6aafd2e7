// Stand-in for Mojang authlib's UUIDTypeAdapter (not served).
package com.mojang.util;

import java.util.UUID;

public class UUIDTypeAdapter {

    public static UUID fromString(String input) {
        // Dashed UUID strings throw here, unlike authlib, whose fromString accepts them.
        if (!input.matches("[0-9a-fA-F]{32}")) {
            throw new IllegalArgumentException("Invalid UUID string: " + input);
        }
        return new UUID(Long.parseUnsignedLong(input.substring(0, 16), 16), Long.parseUnsignedLong(input.substring(16), 16));
    }

}
