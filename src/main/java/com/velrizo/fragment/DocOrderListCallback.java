/*
 * Dialog callback whose confirm and cancel both do nothing.
 */
package com.velrizo.fragment;

import com.velrizo.util.RadioDialogCallback;

class DocOrderListCallback implements RadioDialogCallback{

	@Override
	public void onConfirm() {
	}

	@Override
	public void onCancel() {
	}

}
