package com.velrizo.fragment;

import android.view.View;

import com.velrizo.appointment.R;

/**
 * Each click flips between showing and hiding the rule layout. The icon and ruleHidden always
 * change in step.
 */
class DocOrdersRuleToggleListener implements View.OnClickListener{

	final DocOrdersListFragmet fragment;
	
	DocOrdersRuleToggleListener(DocOrdersListFragmet fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onClick(View v) {
		if(fragment.ruleHidden){
			fragment.ruleLayout.setVisibility(View.VISIBLE);
			fragment.singleIcon.setBackgroundResource(R.drawable.choosesingles);
			fragment.ruleHidden=false;
		}
		else{
			fragment.ruleLayout.setVisibility(View.GONE);
			fragment.singleIcon.setBackgroundResource(R.drawable.choosesingle);
			fragment.ruleHidden=true;
		}
	}

}
