/*
 * Encrypts and decrypts strings with the SEED block cipher in CBC mode over 16-byte blocks, padded
 * by PKCS5Padding. Ciphertext is a random 16-byte IV followed by the encrypted blocks; process
 * reads its IV from the first 16 bytes of its input and transforms only the bytes after them.
 */
package common.base;

import java.security.SecureRandom;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Arrays;

public class SeedCipher {

    private static final int BLOCK_SIZE = 16;

    private final CryptoPadding padding = new PKCS5Padding();

    public byte[] encrypt(String data, byte[] key, String charset) throws Exception {
        byte[] iv = new byte[BLOCK_SIZE];
        new SecureRandom().nextBytes(iv);
        // The IV goes ahead of the padded text so process can take it as its IV; process leaves it
        // out of its output, so it is prepended again to form the ciphertext.
        return Arrays.concatenate(iv, process(true, Arrays.concatenate(iv, padding.addPadding(data.getBytes(charset), BLOCK_SIZE)), key));
    }

    public String decryptAsString(byte[] data, byte[] key, String charset) throws Exception {
        // Bad padding makes removePadding return null, so this returns null instead of a string.
        byte[] plain = padding.removePadding(process(false, data, key), BLOCK_SIZE);
        return plain == null ? null : new String(plain, charset);
    }

    private byte[] process(boolean forEncryption, byte[] data, byte[] key) {
        BlockCipher engine = CBCBlockCipher.newInstance(new SEEDEngine());
        engine.init(forEncryption, new ParametersWithIV(new KeyParameter(key), Arrays.copyOf(data, BLOCK_SIZE)));
        // Input of 16 bytes or fewer gives an empty output, which removePadding rejects; the bytes
        // after the IV must be a whole number of 16-byte blocks.
        byte[] out = new byte[Math.max(data.length - BLOCK_SIZE, 0)];
        for (int i = 0; i < out.length; i += BLOCK_SIZE) {
            engine.processBlock(data, i + BLOCK_SIZE, out, i);
        }
        return out;
    }
}
