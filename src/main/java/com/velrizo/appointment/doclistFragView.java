/*
 * Lists the doctors for one department and date. onCreate reads the ids and date from the fragment
 * arguments and calls loadDoctors, whose DoctorListHandler fills doctors and adapter on the UI
 * thread. Tapping a row opens DocReservertionUi with the department, doctor, district and date,
 * plus the Doctor object itself.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.adapter.DoctorAdapter;
import com.velrizo.api.Doctor;
import com.velrizo.fragment.BaseListFragment;
import com.velrizo.httputil.ApplicationController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class doclistFragView extends BaseListFragment {
    public doclistFragView() {
        // Before onCreate runs, doctors is an empty list and date and userId are empty strings.
        doctors = new ArrayList();
        date = "";
        userId = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doclistfragmentxml, container, false);
        // emptyView is kept for the result tasks, which reveal it when no doctor or an error comes
        // back.
        emptyView = (TextView) view.findViewById(R.id.docempty);
        return view;
    }

    public void loadDoctors() {
        showProgressDialog();
        Doctor.fetchDoctors(departmentId, hospitalId, date, userId, new DoctorListHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The creator must set the arguments; the keys depid, hosid, docdate and areaid are read
        // from them.
        Bundle argument = getArguments();
        departmentId = argument.getString("depid");
        hospitalId = argument.getString("hosid");
        date = argument.getString("docdate");
        districtId = argument.getString("areaid");
        // userId is sent only for a logged-in user; otherwise it stays the empty string.
        if (ApplicationController.getInstance().getUserPrefs().getQflag())
            userId = ApplicationController.getInstance().getUserPrefs().getCookie();
        loadDoctors();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("depid", departmentId);
        // position indexes doctors, the same list the adapter shows, so the tapped row and the
        // list entry match.
        data.putString("docid", ((Doctor) doctors.get(position)).getDoctorId());
        data.putString("districtid", districtId);
        data.putString("date", date);
        // The row's Doctor is passed whole under docshow, and the cast requires that element to be
        // Serializable.
        data.putSerializable("docshow", (Serializable) doctors.get(position));
        intent.putExtras(data);
        intent.setClass(getActivity(), DocReservertionUi.class);
        startActivity(intent);
    }

    private String districtId;
    private String departmentId;
    private String hospitalId;
    List doctors;
    DoctorAdapter adapter;
    TextView emptyView;
    private String date;
    private String userId;
}
