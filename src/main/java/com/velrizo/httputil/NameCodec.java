/*
 * Two stateless static helpers for text that goes into request URLs: a hex digest under a named
 * algorithm, and UTF-8 form encoding.
 */
package com.velrizo.httputil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests and URL-encodes the text that goes into request URLs.
 */
public class NameCodec{

	/**
	 * Lowercase hex digest of the text's UTF-8 bytes, e.g. digest("MD5",phone).
	 */
	public static String digest(String algorithm,String text){
		MessageDigest md;
		try{
			md=MessageDigest.getInstance(algorithm);
		}catch(NoSuchAlgorithmException e){
			// An unknown algorithm name is treated as a caller error and rethrown unchecked.
			throw new IllegalArgumentException(e);
		}
		StringBuilder hex=new StringBuilder();
		for(byte b:md.digest(text.getBytes(Charset.forName("UTF-8")))){
			// Masking to 0..255 and %02x give two digits per byte; for example -1 becomes "ff" and
			// 10 becomes "0a", so MD5 yields 32 characters.
			hex.append(String.format("%02x",b&0xff));
		}
		return hex.toString();
	}

	/**
	 * UTF-8 URL encoding, as addSickUII does inline with URLEncoder.
	 */
	public static String encode(String text){
		try{
			return URLEncoder.encode(text,"UTF-8");
		}catch(UnsupportedEncodingException e){
			// Every platform supports UTF-8.
			throw new IllegalStateException(e);
		}
	}
}
