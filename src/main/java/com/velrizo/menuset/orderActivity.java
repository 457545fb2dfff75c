/*
 * Lists the user's favourite doctors. onCreate takes the user id from the UserPrefs cookie and
 * calls Doctor.fetchFavorites with a DoctorLoadCallback holding this activity. It also wires the
 * retry, item-click and back listeners to handlers that receive this activity.
 */
package com.velrizo.menuset;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.adapter.DoctorListAdapter;
import com.velrizo.api.Doctor;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class orderActivity extends BaseActivity {
	ListView doctorList;
	Context context;
	DoctorListAdapter adapter;
	List doctors = new ArrayList();
	private TextView titleView;
	private ImageView backButton;
	private ImageView emptyWifiButton;
	private String userId;
	String date = "";
	LinearLayout noDoctorsLayout;
	LinearLayout emptyLayout;
	
	/**
	 * Progress is shown before the request, so the indicator stays up until the fetch's callback
	 * hides it.
	 */
	public void loadDoctors() {
		showProgress();
		Doctor.fetchFavorites(userId, new DoctorLoadCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.orderstore);
	    context = this;
		ApplicationController application=ApplicationController.getInstance();
	    UserPrefs session = application.getUserPrefs();
	    // The session cookie is used as the user id for the favourites request.
	    userId = session.getCookie();	    
	    noDoctorsLayout=(LinearLayout)findViewById(R.id.myorderstoreText);
		emptyLayout = (LinearLayout)findViewById(R.id.mystoreemptyText);
		emptyWifiButton = (ImageView)findViewById(R.id.mystoreemptywifi);
		// The retry listener receives this activity so it can start another fetch.
		emptyWifiButton.setOnClickListener(new OrderActivityRetryListener(this));
		// The request starts before doctorList and the title are assigned. Both are set further
		// down in this same onCreate.
		loadDoctors();
		
		doctorList = (ListView)findViewById(R.id.hosstorelist);
		doctorList.setOnItemClickListener(new DoctorItemClickListener(this));
		titleView = (TextView)findViewById(R.id.titletext);
		titleView.setText("收藏的医生");
		
		backButton = (ImageView)findViewById(R.id.titleback);
		backButton.setOnClickListener(new OrderActivityBackListener(this));
	}
}
