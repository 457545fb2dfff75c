/*
 * Shows a list of schedule slots through TimeSlotAdapter and turns a click into a notice, the
 * login screen or personUI. The list travels in the fragment arguments: the two-argument
 * constructor stores it, onCreate reads it back and builds the adapter, and onCreateView, which
 * runs after onCreate, uses it to choose between an empty message and hiding the empty layout.
 */
package com.velrizo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.adapter.TimeSlotAdapter;
import com.velrizo.api.Visit;
import com.velrizo.appointment.R;
import com.velrizo.appointment.personUI;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.menuset.loginActivity;
import com.velrizo.util.DialogFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class DocOrderListFragment extends BaseListFragment{
	
	private LinearLayout emptyLayout;
	
	private TextView emptyText;
	
	private TimeSlotAdapter adapter;
	
	private List items=new ArrayList<>();
	
	private Context context;
	
	/**
	 * Used when the system rebuilds the fragment; the list then comes back from the arguments.
	 */
	public DocOrderListFragment(){
	}

	public DocOrderListFragment(Context context,List items){
		this.context=context;
		this.items=items;
		Bundle args=new Bundle();
		// The cast needs a Serializable list such as ArrayList, or a ClassCastException is thrown
		// here.
		args.putSerializable("items",(Serializable)items);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.timelistsfragment, container, false);
		emptyLayout=(LinearLayout)view.findViewById(R.id.orderlinears);
		emptyText=(TextView)view.findViewById(R.id.orderexceptionshows);
		// With no slots the empty layout stays visible with its message; otherwise it is hidden so
		// the list shows.
		if(items.size()==0){
			emptyText.setText("没有排班信息");
		}else{
			emptyLayout.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		items=(List)getArguments().getSerializable("items");
		adapter=new TimeSlotAdapter(getActivity(),items);
		setListAdapter(adapter);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Every element must be a Visit, or this cast throws; an unavailable slot only shows a
		// notice whose buttons do nothing.
		if(! ((Visit)items.get(position)).isAvailable()){
			DialogFactory.showPointDialog(getActivity(), "当前排班不可预约", new DocOrderListCallback());
		}else{
			// The stored flag defaults to false, so until it is set the user goes to loginActivity
			// instead of personUI.
			if(!ApplicationController.getInstance().getUserPrefs().getQflag()){
				Intent intent=new Intent();
				intent.setClass(getActivity(), loginActivity.class);
				startActivity(intent);
			}else{
				Intent intent=new Intent();
				Bundle bundle=new Bundle();
				bundle.putSerializable("timeextra", (Serializable)items.get(position));
				intent.putExtras(bundle);
				intent.setClass(getActivity(), personUI.class);
				startActivity(intent);
			}
		}
	}
	
}
