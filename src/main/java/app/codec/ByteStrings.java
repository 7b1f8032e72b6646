/*
 * Non-instantiable helper that encodes a string as UTF-8 bytes; a null string throws.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

final class ByteStrings {
    private ByteStrings() {
    }

    static byte[] toBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
