/*
 * For each command-line argument, gets a key from StrToEncode, passes text and key to
 * CryptoEncKey, and prints key, result and its decoding by encKeyToCryptoStr.
 */
import com.evvario.ep.user.util.itep.CryptoItepUtil;

public class Example {
    public static void main(String[] args) throws Exception {
        CryptoItepUtil util = new CryptoItepUtil();
        for (String text : args) {
            String key = util.StrToEncode(text);
            String enc = util.CryptoEncKey(text, key);
            System.out.println(key + " " + enc + " " + util.encKeyToCryptoStr(enc, key));
        }
    }
}
