package com.velrizo.httputil;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * POST request whose body is built from entity. The response is delivered as a String.
 */
public class MultipartRequest extends Request{

	MultipartEntity entity=new MultipartEntity();

	Map headers=new HashMap<>();

	private final Response.Listener listener;
	private Map params;

	/**
	 * Creates a new POST request.
	 *
	 * @param url
	 *            URL to fetch the string at
	 * @param listener
	 *            Listener to receive the String response
	 * @param errorListener
	 *            Error listener, or null to ignore errors
	 */
	public MultipartRequest(String url,Map params,Response.Listener listener,Response.ErrorListener errorListener){
		super(Method.POST,url,errorListener);
		this.listener=listener;
		this.params=params;
	}

	/**
	 * Creates a new POST request without an error listener.
	 *
	 * @param url
	 *            URL to fetch the string at
	 * @param listener
	 *            Listener to receive the String response
	 */
	public MultipartRequest(String url,Map params,Response.Listener listener){
		this(url,params,listener,null);
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response){
		String parsed;
		try{
			parsed=new String(response.data,HttpHeaderParser.parseCharset(response.headers));
		}catch(UnsupportedEncodingException e){
			parsed=new String(response.data);
		}
		return Response.success(parsed,HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	protected void deliverResponse(Object response){
		// The cast holds because parseNetworkResponse always yields a String.
		deliverResult((String)response);
	}

	protected void deliverResult(String response){
		// With no listener the response is dropped.
		if(listener!=null){
			listener.onResponse(response);
		}
	}

	/**
	 * Returns the live map, so callers can add headers before the request is sent.
	 */
	@Override
	public Map getHeaders(){
		return this.headers;
	}
	
	/**
	 * Returns params as given, which may be null.
	 */
	@Override
	protected Map getParams(){
		return this.params;
	}

	@Override
	public String getBodyContentType(){
		return entity.getContentType().getValue();
	}

	/**
	 * On IOException the error is logged and whatever was written so far is returned.
	 */
	@Override
	public byte[] getBody(){
		final ByteArrayOutputStream bos=new ByteArrayOutputStream();

		try{
			entity.writeTo(bos);
		}catch(final IOException e){
			Log.e("","IOException writing to ByteArrayOutputStream");
		}

		return bos.toByteArray();
	}

	public MultipartEntity getEntity(){
		return entity;
	}

}
