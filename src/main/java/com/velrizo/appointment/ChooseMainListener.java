/*
 * When the login check reports failure, clears the flag and name in the shared user preferences; a
 * successful result leaves them unchanged.
 */
package com.velrizo.appointment;

class ChooseMainListener implements com.velrizo.api.BooleanCallback {
	final ChooseMainView chooseMainView;

	ChooseMainListener(ChooseMainView chooseMainView) {
		this.chooseMainView = chooseMainView;
	}

	@Override
	public void onResult(boolean loginSucess) {
		if (!loginSucess) {
			chooseMainView.userPrefs.setQflag(false);
			chooseMainView.userPrefs.setName("");
		}
	}
}
