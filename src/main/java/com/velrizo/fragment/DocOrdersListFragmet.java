package com.velrizo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrizo.adapter.TimeSlotCompactAdapter;
import com.velrizo.api.Visit;
import com.velrizo.appointment.R;
import com.velrizo.appointment.personUI;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.menuset.loginActivity;
import com.velrizo.util.DialogFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lint is silenced because this fragment takes constructor arguments.
 */
@SuppressLint("ValidFragment")
public class DocOrdersListFragmet extends BaseListFragment{
	
	private LinearLayout orderLayout;
	
	private RelativeLayout ruleToggle;
	
	LinearLayout ruleLayout;
	
	private TextView exceptionText;
	
	ImageView singleIcon;
	
	private TimeSlotCompactAdapter adapter;
	
	/**
	 * Replaced by the constructor's list. The adapter shares it, so positions from clicks index
	 * into it directly.
	 */
	private List items=new ArrayList<>();
	
	private String docId;
	
	/**
	 * Read and flipped by DocOrdersRuleToggleListener. true while the rule layout is hidden.
	 */
	boolean ruleHidden=true;
	
	private Context context;
	
	/**
	 * Used when the system rebuilds the fragment; the list then comes back from the arguments.
	 */
	public DocOrdersListFragmet(){
	}

	public DocOrdersListFragmet(Context context,List items){
		this.context=context;
		this.items=items;
		Bundle args=new Bundle();
		args.putSerializable("items",(Serializable)items);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.timelistfragmentxml, container, false);
		orderLayout=(LinearLayout)view.findViewById(R.id.orderlinear);
		ruleToggle=(RelativeLayout)view.findViewById(R.id.orderrule);
		ruleLayout=(LinearLayout)view.findViewById(R.id.orderruleshow);
		exceptionText=(TextView)view.findViewById(R.id.orderexceptionshow);
		singleIcon=(ImageView)view.findViewById(R.id.singleorder);
		// Sets the icon to match ruleHidden being true at start.
		singleIcon.setBackgroundResource(R.drawable.choosesingle);
		// An empty list shows the exception text. Otherwise its layout is hidden.
		if(items.size()==0){
			exceptionText.setText("没有排班信息");
		}
		else{
			orderLayout.setVisibility(View.GONE);
		}
		ruleToggle.setOnClickListener(new DocOrdersRuleToggleListener(this));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		items=(List)getArguments().getSerializable("items");
		adapter=new TimeSlotCompactAdapter(getActivity(),items);
		setListAdapter(adapter);
	}

	/**
	 * Every element must be a Visit. An unavailable slot only shows a notice. Otherwise the user
	 * goes to login when the flag is false (the default), or to personUI carrying the slot.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if(! ((Visit)items.get(position)).isAvailable()){
			DialogFactory.showPointDialog(getActivity(), "当前排班预约已满", new DocOrdersCallback());
		}else{
			if(!ApplicationController.getInstance().getUserPrefs().getQflag()){
				Intent intent=new Intent();
				intent.setClass(getActivity(), loginActivity.class);
				startActivity(intent);
			}else{
				Intent intent=new Intent();
				intent.putExtra("docid", docId);
				intent.putExtra("timeextra", (Visit)items.get(position));
				intent.setClass(getActivity(), personUI.class);
				startActivity(intent);
			}
		}
	}
	
}
