/*
 * Lists hospital areas to pick from. onCreate binds the title, back button and empty view,
 * requests the area list, then wires row clicks to HospitalItemClickListener, which opens
 * DepartmentView; HospitalDataCallback delivers the result, and on failure HospitalEmptyRunnable
 * shows the message in emptyView.
 */
package com.velrizo.appointment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.adapter.HospitalAdapter;
import com.velrizo.api.Area;
import com.velrizo.menuview.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class HospitalView extends BaseActivity {

    private TextView titleView;
    private ImageView backButton;
    ListViewForScrollView hospitalList;
    String hospitalName;
    HospitalAdapter hospitalAdapter;
    /**
     * Rows are read by position from this list in HospitalItemClickListener.
     */
    List hospitals = new ArrayList();
    TextView emptyView;
    Context context;

    /**
     * The progress dialog shown here is hidden by HospitalEmptyRunnable on failure.
     */
    public void loadHospitals() {
        showProgress();
        Area.fetchAreas("4", new HospitalDataCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospital);
        context = this;

        titleView = (TextView) this.findViewById(R.id.titletext);
        titleView.setText("院区选择");
        backButton = (ImageView) this.findViewById(R.id.titleback);
        emptyView = (TextView) findViewById(R.id.hosempty);

        loadHospitals();
        hospitalList = (ListViewForScrollView) findViewById(R.id.hoslist);
        hospitalList.setOnItemClickListener(new HospitalItemClickListener(this));
        backButton.setOnClickListener(new HospitalBackListener(this));
    }
}
