/*
 * Order-confirmation screen for one visit slot passed in the Intent as "timeextra". onCreate fills
 * in the slot details, loads the user's cards and binds the clicks. The confirm button checks that
 * a patient name and a payment method were chosen, then reserves the visit through CardApi with
 * the user id and cardId. The patient row opens a list dialog over the static patientList, and the
 * pay row opens a payment dialog. Cards are reloaded on creation and again on every resume.
 */
package com.velrizo.appointment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrizo.httputil.ApplicationController;

import java.util.ArrayList;
import java.util.List;

public class personUI extends BaseActivity implements View.OnClickListener {
	private String userId;
	private ImageView cardChooseView;
	private RelativeLayout personLayout,payLayout;
	TextView sureButton,payText,nameText;
	private TextView roomShow,hospitalText,hourShow,priceText,timeText,goodText,departmentText,doctorText;
	/**
	 * Static, so a single list is shared by all instances and outlives each activity; the patient
	 * dialog displays it.
	 */
	static	List patientList = new ArrayList();

	/**
	 * cardId is passed to reserveVisit unchanged; these fields are package-private, so other
	 * classes in the package can set them.
	 */
	String cardId,patientName;
	private Context context;
	private com.velrizo.api.Visit timeInfo;
	private void bindListeners() {
		sureButton.setOnClickListener(this);
		personLayout.setOnClickListener(this);
		cardChooseView.setOnClickListener(this);
		payLayout.setOnClickListener(this);
	}
	
	/**
	 * Checks the patient first, then the payment method, so only the first missing choice is
	 * reported.
	 */
	public void submitOrder() {
		if (nameText.getText().toString().equals("")
				|| nameText.getText().toString().equals(null)) {
			showErrorToast("请选择就诊人");
		} else if(payText.getText().toString().equals("") || payText.getText().toString().equals(null)) {
			showErrorToast("请选择支付方式");
		}else{
			// Progress is shown before the request, and ReserveCallback receives the outcome.
			showProgress();
			com.velrizo.api.CardApi.reserveVisit(timeInfo.getVisitId(), userId,
						cardId, new ReserveCallback(this));
		}

	}
	/**
	 * Each call shows progress and requests the card list for userId; PersonDataCallback handles
	 * the reply.
	 */
	public void loadCards() {
		showProgress();
		com.velrizo.api.CardApi.listCards(userId,
				new PersonDataCallback(this));
	}
	@Override
	public void onClick(View view) {
		if (view == sureButton) {
			submitOrder();
		} else if (view == personLayout) {
			com.velrizo.util.DialogFactory.showListDialog(
					this,
					"选择就诊人",
					patientList,
					new PatientPickCallback(this),new AddSickNavigator(this));
		} else if (view == cardChooseView) {
			// The card image closes this screen without reserving.
			finish();
		} else if (view == payLayout) {
			com.velrizo.util.DialogFactory.showPayDialog(this,"选择支付方式",new SetTextCallback(this));
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person);
		context = this;
		// Precondition: the Intent must carry a Visit under "timeextra", because every detail text
		// below reads from it.
		timeInfo = (com.velrizo.api.Visit) getIntent().getSerializableExtra("timeextra");
		// The stored cookie value serves as the user id for both the card listing and the
		// reservation.
		userId = ApplicationController.getInstance().getUserPrefs().getCookie();
		hourShow = (TextView)findViewById(R.id.timehourshow);
		nameText = (TextView)findViewById(R.id.nametext);
		priceText = (TextView)findViewById(R.id.docprice);
		timeText = (TextView)findViewById(R.id.timeshow);
		goodText = (TextView)findViewById(R.id.docgood);
		hospitalText = (TextView)findViewById(R.id.orderhospital);
		roomShow = (TextView)findViewById(R.id.roomshow);
		hospitalText.setText(timeInfo.getHospitalName());
		roomShow.setText(timeInfo.getWorkAddr());
		priceText.setText(timeInfo.getFee());
		timeText.setText(timeInfo.getRegDate());
		goodText.setText(timeInfo.getVisitType());
		hourShow.setText(timeInfo.getWorkTime());
		sureButton = (TextView)findViewById(R.id.sure);
		personLayout = (RelativeLayout) findViewById(R.id.personlayout);
		payLayout = (RelativeLayout) findViewById(R.id.paylayout);
		cardChooseView = (ImageView) findViewById(R.id.card_order_choose);
		
		departmentText = (TextView)findViewById(R.id.orderdepartment);
		doctorText = (TextView)findViewById(R.id.orderdoctor);
		payText = (TextView)findViewById(R.id.paytext);
		doctorText.setText(timeInfo.getDoctor());
		departmentText.setText(timeInfo.getDepartment());
		loadCards();		
		bindListeners();
	}
	@Override
	protected void onResume() {
		// onResume also runs right after onCreate, so a fresh start sends two card requests; each
		// later resume refreshes the cards once more.
		loadCards();
		super.onResume();
	}

}
