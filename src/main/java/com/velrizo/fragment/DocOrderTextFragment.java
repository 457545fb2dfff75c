/*
 * Shows a doctor-related text passed in through the fragment arguments: the two-argument
 * constructor stores it, onCreate reads it back, and onCreateView puts it in a TextView, indented
 * with leading spaces, or shows a fixed notice when it is empty.
 */
package com.velrizo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrizo.appointment.R;

@SuppressLint("ValidFragment")
public class DocOrderTextFragment extends Fragment{
	
	private TextView contentView;
	
	private Context context;
	
	private String content;
	
	/**
	 * Used when the system rebuilds the fragment; the text then comes back from the arguments.
	 */
	public DocOrderTextFragment(){
	}

	public DocOrderTextFragment(Context context,String content){
		this.context=context;
		this.content=content;
		Bundle args=new Bundle();
		args.putString("content",content);
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.timetextfragment, container, false);
		contentView=(TextView)view.findViewById(R.id.doccontent);
		// An empty string gets the notice with four leading spaces; other text gets eight, so
		// "abc" is shown as eight spaces followed by abc.
		if(content.length()==0){
			contentView.setText("    当前没有医生想关信息");
		}else{
			contentView.setText("        "+content);
		}
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		content=getArguments().getString("content");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
