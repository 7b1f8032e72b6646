/*
 * Same shape as FirstBlock: the payload comes from a constant string, not the constructor bytes.
 */
package app.codec;

final class SecondBlock extends ByteBlock {

    SecondBlock(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] getPayload() {
        return ByteStrings.toBytes("");
    }

}
