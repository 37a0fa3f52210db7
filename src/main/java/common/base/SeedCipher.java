package common.base;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public class SeedCipher {

    private static final int BLOCK_SIZE = 16;

    private final CryptoPadding padding = new PKCS5Padding();

    public byte[] encrypt(String data, byte[] key, String charset) throws Exception {
        return process(true, padding.addPadding(data.getBytes(charset), BLOCK_SIZE), key);
    }

    public String decryptAsString(byte[] data, byte[] key, String charset) throws Exception {
        byte[] plain = padding.removePadding(process(false, data, key), BLOCK_SIZE);
        return plain == null ? null : new String(plain, charset);
    }

    private byte[] process(boolean forEncryption, byte[] data, byte[] key) {
        SEEDEngine engine = new SEEDEngine();
        engine.init(forEncryption, new KeyParameter(key));
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i += BLOCK_SIZE) {
            engine.processBlock(data, i, out, i);
        }
        return out;
    }
}
