package com.velrizo.httputil;

/**
 * Callback that receives five strings together in a single onResult call.
 */
public interface ResultCallback{

	void onResult(String successfully,String msg,String cookie,String data,String info);
	
}
