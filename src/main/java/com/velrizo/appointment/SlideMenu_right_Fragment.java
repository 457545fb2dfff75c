/*
 * List fragment that walks from hospital areas to departments. onCreate reads flag, hospital id,
 * area id and name from its arguments and starts loadList; a flag of 1 asks for areas, 2 or 3 for
 * departments of one area. Tapping an area switches the flag to 3 and reloads in place, while
 * tapping any other row passes the choice to the host activity's ResultCallback.
 */
package com.velrizo.appointment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.adapter.SlideMenuAdapter;
import com.velrizo.api.ListRequest;
import com.velrizo.fragment.BaseListFragment;
import com.velrizo.httputil.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SlideMenu_right_Fragment extends BaseListFragment {

    /**
     * Static, so the last tapped position is shared by every instance of this fragment.
     */
    public static int selectedIndex = 0;

    ResultCallback callback;
    SlideMenuAdapter listAdapter;
    String flag;
    private String requestUrl;
    TextView titleView;
    private String hospitalName;
    boolean hasLoaded;
    private String hospitalId;
    private String areaId;
    List items = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.slidemenu, null);
        titleView = (TextView) view.findViewById(R.id.slidetitle);
        // Only flags 1 and 2 set a title; flag 3 is assigned after a click, when the view already
        // exists, so the earlier title stays.
        if (flag.equals("1")) {
            titleView.setText("院区选择");
        } else if (flag.equals("2")) {
            titleView.setText("科室选择");
        }
        return view;
    }

    public void loadList() {
        showProgressDialog();
        if (flag.equals("1")) {
            requestUrl = "http://appointment.example/index.php/api/hospital/list_area?hospital_id=" + hospitalId;
        } else if (flag.equals("2")) {
            // Department lists ask for up to 100 rows per page, filtered by hospital and area;
            // flags 2 and 3 build the same request.
            requestUrl = "http://appointment.example/index.php/api/hospital/list_department?hospital_id=" + hospitalId
                    + "&area_id=" + areaId + "&pageSize=100";
        } else if (flag.equals("3")) {
            requestUrl = "http://appointment.example/index.php/api/hospital/list_department?hospital_id=" + hospitalId
                    + "&area_id=" + areaId + "&pageSize=100";
        }
        ListRequest.fetch(requestUrl, new SlideMenuCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ResultCallback or this cast throws ClassCastException.
        callback = (ResultCallback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        flag = args.getString("flag");
        hospitalId =  args.getString("hosid");
        areaId = args.getString("areaid");
        hospitalName =  args.getString("hosname");
        loadList();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        selectedIndex = position;
        if (flag.equals("1")) {
            // an area was picked: list its departments next
            flag = "3";
            areaId = ((ListRequest) items.get(position)).getId();
            hospitalName = ((ListRequest) items.get(position)).getName();
            loadList();
        } else {
            // Arguments: item id, hospital id, item area id, the stored name (the area name once
            // an area was picked) and the item name.
            callback.onResult(((ListRequest) items.get(position)).getId(),
                    hospitalId, ((ListRequest) items.get(position)).getAreaId(),hospitalName,((ListRequest) items.get(position)).getName());
        }
        listAdapter.notifyDataSetChanged();
    }
}
