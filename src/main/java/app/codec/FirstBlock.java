/*
 * Wraps bytes as a ByteBlock whose payload comes from a fixed string, not those bytes.
 */
package app.codec;

final class FirstBlock extends ByteBlock {

    FirstBlock(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getPayload() {
        return ByteStrings.toBytes("");
    }

}
