/*
 * Encrypts strings to Base64 text and decrypts them with SeedCipher, keeping each result in the
 * trace buffer.
 */
package common.base;

import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

public class CryptographSEEDMng {

	StringBuffer trace = null; 
	public String encryptSEED(String plainStr, String seed) throws Exception{   	
        
        String encryptText = null;
        
        // The key is the seed's bytes in the platform default charset, while the text is encoded
        // as UTF-8.
        SeedCipher seedCipher = new SeedCipher();
        encryptText = Base64.encode(seedCipher.encrypt(plainStr, seed.getBytes(), "UTF-8"));
    	

        trace = new StringBuffer(); 
        trace.append(encryptText);  
   	    
	    return trace.toString();
	}

    public void dencryptSEED(String encStr, String seed) throws Exception{

        String decryptText = null;

        byte[] encryptbytes = Base64.decode(encStr);

        SeedCipher seedCipher = new SeedCipher();
        decryptText = seedCipher.decryptAsString(encryptbytes, seed.getBytes(), "UTF-8");


        // The decrypted text lands only in trace, replacing its earlier content.
        trace = new StringBuffer();

        trace.append("## DEBUG Decrypt Text :: [").append(decryptText).append("]");
    }
}
