/*
 * Handles the submit click on the addSickUII form by reading its card, ID number, name and phone
 * fields. It URL-encodes the name into the host's encodedName. Only when every field is non-empty
 * does it show progress and call CardApi.addCard, with an AddCardCallback that is given this
 * listener.
 */
package com.velrizo.menuset;

import android.view.View;

import com.velrizo.api.CardApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class AddSickSubmitListener implements View.OnClickListener{
	final addSickUII host;
	
	AddSickSubmitListener(addSickUII host){
		this.host=host;
	}
	@Override
	public void onClick(View v) {
    	String cardNo = host.cardInput.getText().toString();
    	String idNum = host.numInput.getText().toString();
    	String name = host.nameInput.getText().toString();
    	String phoneNo = host.phoneInput.getText().toString();
    	// The encoded name is written to the host before validation, so it is updated even when
    	// the form is then rejected. If UTF-8 encoding throws, encodedName keeps its previous
    	// value.
    	try {
			host.encodedName=URLEncoder.encode(name, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
    	
    	// The check uses the raw texts, so a single space counts as input. Only the name is
    	// URL-encoded; idNum, cardNo and phoneNo go to the API as typed.
    	if (cardNo.length() == 0 || idNum.length()  == 0 || name.length()  == 0 || phoneNo.length()  == 0) {
    		host.showErrorToast("输入信息不能为空");
    	} else {
    		host.showProgress();
    		CardApi.addCard(host.userId, host.encodedName, idNum, cardNo, phoneNo, new AddCardCallback(this));
    	}
		
	}

}
