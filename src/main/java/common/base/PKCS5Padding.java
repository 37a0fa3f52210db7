/*
 * Pads data to whole blocks with bytes that each hold the pad length, and strips that padding
 * after checking it, giving null if it is malformed.
 */
package common.base;

import java.util.Arrays;

public class PKCS5Padding implements CryptoPadding {

    public byte[] addPadding(byte[] data, int block_size) {
        // n runs from 1 to block_size, so aligned input gains a full block: 16 bytes at block_size
        // 16 become 32.
        int n = block_size - data.length % block_size;
        byte[] padded = Arrays.copyOf(data, data.length + n);
        Arrays.fill(padded, data.length, padded.length, (byte) n);
        return padded;
    }

    public byte[] removePadding(byte[] data, int block_size) {
        int n = data.length == 0 ? 0 : data[data.length - 1] & 0xff;
        if (n < 1 || n > block_size || n > data.length) {
            return null;
        }
        for (int i = data.length - n; i < data.length; i++) {
            if (data[i] != n) {
                return null;
            }
        }
        return Arrays.copyOf(data, data.length - n);
    }
}
