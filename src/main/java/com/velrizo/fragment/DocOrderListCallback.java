package com.velrizo.fragment;

import com.velrizo.util.RadioDialogCallback;

/**
 * Both dialog choices leave the fragment unchanged.
 */
class DocOrderListCallback implements RadioDialogCallback{

	final DocOrderListFragment fragment;
	
	DocOrderListCallback(DocOrderListFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onConfirm() {
	}

	@Override
	public void onCancel() {
	}

}
