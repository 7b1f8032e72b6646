/*
 * Abstract base that holds a byte array and requires subclasses to implement getPayload.
 */
package app.codec;

abstract class ByteBlock {
    private final byte[] bytes;

    ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] getPayload();
}
