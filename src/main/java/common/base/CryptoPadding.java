/*
 * Contract for adding and removing block padding on byte arrays.
 */
package common.base;

public interface CryptoPadding {
    byte[] addPadding(byte[] data, int block_size);

    byte[] removePadding(byte[] data, int block_size);
}
