/*
 * Base list fragment offering one reused toast and a loading dialog that is created on first show,
 * dropped on dismiss, and dismissed whenever the fragment's view is destroyed.
 */
package com.velrizo.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.Toast;

import com.velrizo.util.ProgressDialog;

public class BaseListFragment extends ListFragment{
	
	Toast toast;
	
	private ProgressDialog progressDialog=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Only one Toast is kept, so repeated calls replace the text of the shown toast instead of
	 * queueing new ones.
	 */
	public void showToast(String txt){
		if(toast==null){
			toast=Toast.makeText(getActivity(), txt, Toast.LENGTH_SHORT);
		}else{
			toast.setText(txt);
		}
		toast.show();
	}
	
	public void showProgressDialog(){
		if(progressDialog==null){
			progressDialog=ProgressDialog.create(getActivity());
			progressDialog.setMessage("加载中...");
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.show();
	}
	
	public void dismissProgressDialog(){
		if(progressDialog!=null){
			progressDialog.dismiss();
			progressDialog=null;
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dismissProgressDialog();
	}
}
