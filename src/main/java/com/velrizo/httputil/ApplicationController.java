/*
 * Application subclass that holds process-wide services: a static instance, a Volley request queue
 * and UserPrefs created on first use, and the global image loader. onCreate stores the instance
 * and configures the loader, so getInstance returns null and ImageLoader is unconfigured until the
 * system has run it.
 */
package com.velrizo.httputil;

import android.app.Application;
import android.graphics.Bitmap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ApplicationController extends Application{

	public static final String TAG="VolleyPatterns";

	private static ApplicationController INSTANCE;

	private RequestQueue requestQueue;
	
	UserPrefs userPrefs;

	public static synchronized ApplicationController getInstance(){
		return INSTANCE;
	}
	
	/**
	 * The same drawable serves while loading, for an empty URI and on failure; RGB_565 uses two
	 * bytes per pixel instead of four for ARGB_8888.
	 */
	public DisplayImageOptions createDisplayOptions(int defPicRes){
		return new DisplayImageOptions.Builder().showImageOnLoading(defPicRes)
    											  .showImageForEmptyUri(defPicRes)
    											  .showImageOnFail(defPicRes)
    											  .cacheInMemory(true)
    											  .cacheOnDisk(true)
    											  .considerExifParams(true)
    											  .imageScaleType(ImageScaleType.EXACTLY)
    											  .bitmapConfig(Bitmap.Config.RGB_565)
    											  .build();
	}

	public void addToRequestQueue(Request request){
		// Every request gets the same tag, so the queue can cancel them all together with
		// cancelAll(TAG). The retry policy replaces the default with an initial timeout of 500000
		// ms while keeping the default retry count and backoff multiplier.
		request.setTag(TAG);
		request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		getRequestQueue().add(request);
	}

	public RequestQueue getRequestQueue(){
		if(requestQueue == null){
			requestQueue=Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}

	/**
	 * Synchronized so concurrent first calls share one UserPrefs over the user_sharedinfo file.
	 */
	public synchronized UserPrefs getUserPrefs(){
		if(userPrefs==null){
			userPrefs=new UserPrefs(this, "user_sharedinfo");
		}
		return userPrefs;
	}
	
	public void initImageLoader() {
		File cacheDir=StorageUtils.getCacheDirectory(getApplicationContext());
		
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(5 * 1024 * 1024))
				.memoryCacheSize(10 * 1024 * 1024)
				.diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir))
				.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onCreate(){
		super.onCreate();
		INSTANCE=this;
		initImageLoader();
	}
	
}
