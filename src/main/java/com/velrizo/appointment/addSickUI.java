/*
 * Form screen for adding a card. It inflates add_sick, keeps the four input fields for
 * SubmitClickListener to read, and wires the back and confirm buttons.
 */
package com.velrizo.appointment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.httputil.ApplicationController;

public class addSickUI extends BaseActivity {
    EditText cardInput;
    EditText numberInput;
    EditText nameInput;
    EditText phoneInput;
    /**
     * Holds the stored cookie, read once in onCreate and sent as the user id along with the card.
     */
    String userId;
    /**
     * Written by SubmitClickListener on each click, not here.
     */
    String encodedName;
    private TextView titleView;
    private ImageView backButton;
    private Button sureButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_sick);
        // Read before the listeners are attached, so a submit always finds the cookie value.
        userId = ApplicationController.getInstance().getUserPrefs().getCookie();
        titleView = (TextView) findViewById(R.id.titletext);
        titleView.setText("添加就诊卡");
        cardInput = (EditText) findViewById(R.id.add_card);
        numberInput = (EditText) findViewById(R.id.add_num);
        nameInput = (EditText) findViewById(R.id.add_name);
        phoneInput = (EditText) findViewById(R.id.add_phone);
        backButton = (ImageView) findViewById(R.id.titleback);
        backButton.setOnClickListener(new CloseButtonListener(this));
        sureButton = (Button) findViewById(R.id.sureaad);
        sureButton.setOnClickListener(new SubmitClickListener(this));
    }
}
