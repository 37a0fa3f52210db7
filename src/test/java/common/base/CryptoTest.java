/*
 * Checks the key format from StrToEncode, SEED-CBC decryption of a fixed message and a fresh
 * encryption, a multi-block Korean round trip, the trace left by decryption, and what the util
 * returns for null, short and wrong keys.
 */
package common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvario.ep.user.util.itep.CryptoItepUtil;
import java.util.Arrays;
import java.util.HexFormat;
import org.junit.Test;

public class CryptoTest {

    private final CryptoItepUtil util = new CryptoItepUtil();

    @Test
    public void keyIsSixteenAlphanumerics() throws Exception {
        assertTrue(util.StrToEncode("hello").matches("[0-9A-Za-z]{16}"));
    }

    @Test
    public void chainsBlocksFromRandomIv() throws Exception {
        SeedCipher cipher = new SeedCipher();
        // The first 16 bytes act as the IV and the other 16 are one encrypted block.
        byte[] msg = HexFormat.of().parseHex("5344474724574044283D383D350E0D0C5EBAC6E0054E166819AFF1CC6D346CDB");
        assertEquals("SEED RFC 4269", cipher.decryptAsString(msg, new byte[16], "UTF-8"));
        byte[] enc = cipher.encrypt("0123456789abcdef0123456789abcdef", new byte[16], "UTF-8");
        // 16 bytes of IV, 32 of text and a full 16-byte padding block, since 32 bytes are already
        // block-aligned.
        assertEquals(64, enc.length);
        // The two 16-byte plaintext halves are identical, so differing cipher blocks show that
        // each block is chained to the one before.
        assertFalse(Arrays.equals(Arrays.copyOfRange(enc, 16, 32), Arrays.copyOfRange(enc, 32, 48)));
    }

    @Test
    public void koreanTextRoundTrips() throws Exception {
        // Hangul takes three bytes per character in UTF-8, so this text spans several blocks.
        String text = "안녕하세요, SEED 블록 암호로 여러 블록을 시험합니다";
        String key = util.StrToEncode(text);
        assertEquals(text, util.encKeyToCryptoStr(util.CryptoEncKey(text, key), key));
    }

    @Test
    public void decryptTracesText() throws Exception {
        CryptographSEEDMng mng = new CryptographSEEDMng();
        mng.dencryptSEED(mng.encryptSEED("hello", "0123456789abcdef"), "0123456789abcdef");
        assertEquals("## DEBUG Decrypt Text :: [hello]", mng.trace.toString());
    }

    @Test
    public void badKeysGiveNoText() throws Exception {
        // A null key gives null, while a short key, and decrypting with a different key, both give
        // an empty string.
        assertNull(util.CryptoEncKey("hello", null));
        assertEquals("", util.CryptoEncKey("hello", "short"));
        String enc = util.CryptoEncKey("hello world", "0123456789abcdef");
        assertEquals("", util.encKeyToCryptoStr(enc, "fedcba9876543210"));
    }
}
