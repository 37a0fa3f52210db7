/*
 * Generates random 16-character alphanumeric keys and uses them to encrypt text to Base64 and
 * decrypt it back. The caller must keep the key from StrToEncode and pass it to both CryptoEncKey
 * and encKeyToCryptoStr.
 */
package com.evvario.ep.user.util.itep;

import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import common.base.CryptographSEEDMng;
import common.base.SeedCipher;

import java.security.SecureRandom;
import java.util.Random;

public class CryptoItepUtil {
	
	public String StrToEncode(String cryptoStr) throws Exception{
		Random rand = null;
		StringBuffer keyBuffer = null;
		String tmpCryptoStr1 = null;
		String tmpCryptoStr2 = null;
		String keyStr = null;
		
		
		rand = new SecureRandom();
	    // Input shorter than three characters throws StringIndexOutOfBoundsException here.
	    tmpCryptoStr1 = cryptoStr.substring(0,3);
	    tmpCryptoStr2 = cryptoStr.substring(3,cryptoStr.length());
	    
	    // Build a random 16-character alphanumeric key
	    keyBuffer = new StringBuffer();
	    while (keyBuffer.length() < 16) {
	        // The remainder lies in -73..73, so iKey spans 0x30..0x79; e.g. nextInt() = -80 gives
	        // abs(-6) + 0x30 = 0x36, the digit '6'.
	        int iKey = Math.abs(rand.nextInt()%74) + 0x30;
	          
	        // Codes falling between the digit, upper and lower case ranges are dropped and the
	        // loop draws again.
	        if ((iKey >= 0x30 && iKey <= 0x39) || 
	            (iKey >= 0x41 && iKey <= 0x5A) ||
	            (iKey >= 0x61 && iKey <= 0x7A)) {
	            keyBuffer.append((char)iKey);
	        }
	    }
 
	    keyStr = keyBuffer.toString();
	    
	    
	    return keyStr;
	    
	}
	
	public String CryptoEncKey(String cryptoStr, String rand_str) throws Exception{
		
		CryptographSEEDMng citi2enc = null;
		String enc_str = null;
		
		if(rand_str != null){
	    	
			citi2enc = new CryptographSEEDMng();
	    	
	    	try {	    		
	    		enc_str = citi2enc.encryptSEED(cryptoStr, rand_str);
	    		
			} catch (Exception e) {
				System.out.println("e:"+e);
			}
			
	    	if( enc_str == null ){
	    		System.out.println("enc_str is null");
	    		enc_str = "";
	    	}	    	    
	    }else{
	    	System.out.println("rand_str is null");	    	
	    }
		
		return enc_str;
	    
	}

    public String encKeyToCryptoStr(String encStr, String rand_str) throws Exception{
        String enc_str = null;

        if(rand_str != null){
            // Unlike CryptoEncKey, decoding or decryption errors propagate to the caller.
            byte[] encryptbytes = Base64.decode(encStr);
            SeedCipher seedCipher = new SeedCipher();
            enc_str = seedCipher.decryptAsString(encryptbytes, rand_str.getBytes(), "UTF-8");

            if( enc_str == null ){
                System.out.println("enc_str is null");
                enc_str = "";
            }
        }else{
            System.out.println("rand_str is null");
        }

        return enc_str;

    }
}
