/*
 * Add-card form screen. It sets the title, binds the card, number, name and phone fields, reads
 * the stored cookie into userId, and hands the back and confirm buttons to AddSickBackListener and
 * AddSickSubmitListener.
 */
package com.velrizo.menuset;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;

public class addSickUII extends BaseActivity {

	private Button sureButton;
	private ImageView backButton;
	private TextView titleView;
	/**
	 * The input fields are package-private so listeners in this package can read them directly.
	 */
	EditText nameInput;
	EditText numInput;
	EditText cardInput;
	EditText phoneInput;

	String userId;
	String encodedName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_sick);
		// userId holds the cookie from user preferences, read once when the screen is created.
		userId = ApplicationController.getInstance().getUserPrefs()
				.getCookie();

		titleView = (TextView) this.findViewById(R.id.titletext);
		titleView.setText("添加就诊卡");

		cardInput = (EditText) this.findViewById(R.id.add_card);
		numInput = (EditText) this.findViewById(R.id.add_num);
		nameInput = (EditText) this.findViewById(R.id.add_name);
		phoneInput = (EditText) this.findViewById(R.id.add_phone);

		backButton = (ImageView) this.findViewById(R.id.titleback);
		backButton.setOnClickListener(new AddSickBackListener(this));

		sureButton = (Button) this.findViewById(R.id.sureaad);
		sureButton.setOnClickListener(new AddSickSubmitListener(this));
	}
}
