/*
 * Builds multipart/form-data parts in a memory buffer and writes them out followed by the closing
 * delimiter. getContentType gives the matching header, because both use this instance's boundary.
 */
package com.velrizo.httputil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.Map;

/**
 * multipart/form-data body of MultipartRequest. Each binary part goes as a file under its own name.
 */
public class MultipartEntity{

	/**
	 * Fixed once per instance from the clock, so the header and the body match only when both come
	 * from the same instance.
	 */
	private final String boundary="----velrizo"+System.currentTimeMillis();

	private final ByteArrayOutputStream body=new ByteArrayOutputStream();

	public void addBinaryPart(String name,byte[] bytes){
		String head="--"+boundary+"\r\n"
				+"Content-Disposition: form-data; name=\""+name+"\"; filename=\""+name+".jpg\"\r\n"
				+"Content-Type: application/octet-stream\r\n"
				+"Content-Transfer-Encoding: binary\r\n\r\n";
		// getBytes() uses the platform default charset, so part names are encoded that way.
		byte[] headBytes=head.getBytes();
		body.write(headBytes,0,headBytes.length);
		body.write(bytes,0,bytes.length);
		// The CRLF ends the part's data before the next boundary line.
		body.write('\r');
		body.write('\n');
	}

	/**
	 * The Content-Type header, name and value.
	 */
	public Map.Entry<String,String> getContentType(){
		return new AbstractMap.SimpleImmutableEntry<String,String>("Content-Type","multipart/form-data; boundary="+boundary);
	}

	public void writeTo(OutputStream out) throws IOException{
		body.writeTo(out);
		// The closing delimiter is written on each call and never stored, so body keeps only the
		// parts.
		out.write(("--"+boundary+"--\r\n").getBytes());
	}
}
