/*
 * Shows the user's reservations. onCreate takes the user id from the UserPrefs cookie, wires the
 * retry, back and item-click listeners, and starts Reserve.fetchReserves, whose OrderListCallback
 * receives this activity. cancelOrder sends a cancel request for one reservation id through
 * CancelOrderCallback. orders and the empty-state views are static, so every instance shares them.
 */
package com.velrizo.menuset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.adapter.OrderAdapter;
import com.velrizo.api.Reserve;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.ChooseMainView;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;
import com.velrizo.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class myOrder extends BaseActivity {
	ListView orderList;
	Context context;
	OrderAdapter adapter;
	/**
	 * Static, so one list is shared by all myOrder instances and outlives each of them.
	 */
	public static List orders = new ArrayList();
	private TextView titleView;
	private ImageView backButton;
	private ImageView emptyWifiButton;
	private String userId;
	static LinearLayout emptyLayout, noOrdersLayout;
	static ImageView timelineTrack;
	/**
	 * It holds the caller's "flag" extra after onCreate. The value "1" makes back simply close
	 * this screen.
	 */
	String fromFlag="0";

	public void cancelOrder(String id){
		// This uses the same userId as the fetch, so it needs onCreate to have run first.
		Reserve.cancelReserve(id, userId, new CancelOrderCallback(this));
	}
	public void loadOrders() {
		// Progress is shown before the request, so the fetch's callback is what the indicator
		// depends on to disappear.
		showProgress();
		Reserve.fetchReserves(userId, new OrderListCallback(this));
	}
	
	@Override
	public void onBackPressed() {
		// Only flag "1" finishes. Any other value starts ChooseMainView and leaves this activity
		// running underneath.
		if(fromFlag.equals("1"))
			finish();
		else{
			Intent intent=new Intent();
			intent.setClass(myOrder.this, ChooseMainView.class);
			startActivity(intent);
		}
		}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.personlist);
	    ActivityStack.addActivity(this);
	    ApplicationController application=ApplicationController.getInstance();
	    UserPrefs session = application.getUserPrefs();
	    // The session cookie serves as the user id for both fetching and cancelling.
	    userId = session.getCookie();	    
	    titleView = (TextView)findViewById(R.id.titletext);
	    titleView.setText("我的预约");
	    
	    Intent intent=getIntent();
	    fromFlag=intent.getStringExtra("flag");
		
	    timelineTrack=(ImageView) findViewById(R.id.timeline_track);
	    noOrdersLayout=(LinearLayout)findViewById(R.id.myText);
		emptyLayout = (LinearLayout)findViewById(R.id.myemptyText);
		emptyWifiButton = (ImageView)findViewById(R.id.mytextemptywifi);
		emptyWifiButton.setOnClickListener(new OrderRetryListener(this));
		// The fetch begins once userId and the empty-state views exist. orderList and context are
		// assigned after it, later in this same onCreate.
		loadOrders();
		
		context=this;
		backButton = (ImageView)findViewById(R.id.titleback);
		orderList = (ListView)findViewById(R.id.perlist);
		orderList.setCacheColorHint(Color.TRANSPARENT);
		Time time=new Time();
		time.set(System.currentTimeMillis());
		// This packs the date as a yyyymmdd number. Time.month is zero-based, hence the +1: month
		// index 0 and day 9 add 100+9, giving year*10000+109.
		long today=time.year*10000+(time.month+1)*100+time.monthDay;
		backButton.setOnClickListener(new OrderBackListener(this));
		// The item listener receives today so it can compare against reservation dates.
		orderList.setOnItemClickListener(new OrderItemClickListener(this,today));
	}
}
