/*
 * Shows Department entries as dep_item rows, each with the department name, a fixed arrow image
 * and a thumbnail requested from the shared ImageLoader singleton. The constructor stores the
 * caller's list itself rather than a copy. getView reuses the recycled row or inflates a new one,
 * looks up its three child views through ViewCache, and fills them in on every call.
 */
package com.velrizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrizo.api.Department;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.util.ViewCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室的展示adapter
 */
public class DepartmentAdapter extends BaseAdapter {
    private List items = new ArrayList();
    private Context context;
    LayoutInflater inflater;

    public DepartmentAdapter(Context context, List list){
        this.context = context;
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions, so they are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Elements must be Department instances, or this cast throws ClassCastException.
        Department department = (Department) items.get(i);

        if (view == null) {
            view =inflater.inflate(R.layout.dep_item, null);
        }
        //controls
        ImageView depicon = (ImageView) ViewCache.findCachedView(view, R.id.depimagenewi);
        ImageView leftico = (ImageView) ViewCache.findCachedView(view, R.id.depimage);
        TextView deptext = (TextView) ViewCache.findCachedView(view, R.id.deptext);

        //set control values
        leftico.setImageResource(R.drawable.leftarrow);
        deptext.setText(department.getName());
        // A null or empty thumb passes to the loader unchanged; any other value gets the fixed
        // server base prepended, so a thumb of "a.png" becomes that base followed by "a.png".
        String url = department.getThumb();
        if (url == null || url.equals("")){

        }else {
            url = "http://server.example/" + url;
        }
        // The display options are built by ApplicationController from the depicon drawable and are
        // recreated on each call.
        ImageLoader.getInstance().displayImage(
                url,
                depicon,
                ApplicationController
                        .getInstance()
                        .createDisplayOptions(R.drawable.depicon));
        return view;
    }
}
