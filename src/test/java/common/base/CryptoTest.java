package common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvario.ep.user.util.itep.CryptoItepUtil;
import java.util.Base64;
import java.util.HexFormat;
import org.junit.Test;

public class CryptoTest {

    private final CryptoItepUtil util = new CryptoItepUtil();

    @Test
    public void keyIsSixteenAlphanumerics() throws Exception {
        assertTrue(util.StrToEncode("hello").matches("[0-9A-Za-z]{16}"));
    }

    @Test
    public void encryptGivesRfc4269VectorThenPaddingBlock() throws Exception {
        char[] plain = new char[16];
        for (int i = 0; i < 16; i++) {
            plain[i] = (char) i;
        }
        String enc = new CryptographSEEDMng().encryptSEED(new String(plain), new String(new char[16]));
        byte[] bytes = Base64.getDecoder().decode(enc);
        assertEquals(32, bytes.length);
        assertEquals("5EBAC6E0054E166819AFF1CC6D346CDB", HexFormat.of().withUpperCase().formatHex(bytes, 0, 16));
    }

    @Test
    public void koreanTextRoundTrips() throws Exception {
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
        assertNull(util.CryptoEncKey("hello", null));
        assertEquals("", util.CryptoEncKey("hello", "short"));
        String enc = util.CryptoEncKey("hello world", "0123456789abcdef");
        assertEquals("", util.encKeyToCryptoStr(enc, "fedcba9876543210"));
    }
}
