/*
 * Lists the departments of one hospital area. onCreate reads the area id, hospital id and hospital
 * name from the intent extras set by HospitalItemClickListener, binds the list, title and empty
 * view, then requests the department list; DepartmentDataCallback and DepartmentItemClickListener
 * receive this activity to handle the response and clicks.
 */
package com.velrizo.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.adapter.DepartmentAdapter;
import com.velrizo.api.Department;

import java.util.ArrayList;
import java.util.List;

public class DepartmentView extends BaseActivity {

    private TextView titleText;
    DepartmentAdapter departmentAdapter;
    ListView departmentList;
    private ImageView backButton;
    String areaId;
    private String hospitalId;
    String hospitalName;
    TextView emptyView;
    Context context;
    List departments = new ArrayList();

    /**
     * Shows the progress dialog first; the request is keyed by hospital id and area id.
     */
    public void loadDepartments() {
        showProgress();
        Department.fetchList(hospitalId, areaId, new DepartmentDataCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.department);
        context = this;
        Intent intent = getIntent();
        areaId = intent.getStringExtra("areaid");
        hospitalId = intent.getStringExtra("hosid");
        hospitalName = intent.getStringExtra("hosstring");

        departmentList = (ListView) findViewById(R.id.deplist);
        titleText = (TextView) this.findViewById(R.id.titletext);
        titleText.setText("科室选择");
        backButton = (ImageView) this.findViewById(R.id.titleback);
        backButton.setOnClickListener(new DepartmentCloseListener(this));

        emptyView = (TextView) findViewById(R.id.depempty);

        loadDepartments();

        departmentList.setOnItemClickListener(new DepartmentItemClickListener(this));
    }
}
