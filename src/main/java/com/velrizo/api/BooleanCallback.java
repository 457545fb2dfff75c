/*
 * Single-method callback for a yes/no outcome, fed by BooleanListener and UploadListener.
 */
package com.velrizo.api;

public interface BooleanCallback {
	void onResult(boolean result);
}
