/*
 * Lists Area entries as hos_item rows, each showing a name, an address and a thumbnail requested
 * from the shared ImageLoader. The constructor keeps the caller's list by reference. getView
 * reuses the recycled row when one is given, looks up its three child views through ViewCache,
 * then sets the name, the image and the address in that order.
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
import com.velrizo.api.Area;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.util.ViewCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院列表
 */
public class HospitalAdapter extends BaseAdapter {
    private List items = new ArrayList();
    Context context;
    LayoutInflater inflater;

    public HospitalAdapter(Context context, List list){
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
        // The id is the position, so it does not follow an element that moves.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each element must be an Area, or this cast throws ClassCastException.
        Area area = (Area) items.get(i);

        if (view == null) {
            view =inflater.inflate(R.layout.hos_item, null);
        }

        //controls
        ImageView hosicon = (ImageView) ViewCache.findCachedView(view, R.id.hositem);
        TextView hostext = (TextView) ViewCache.findCachedView(view, R.id.hostext);
        TextView hosaddress = (TextView) ViewCache.findCachedView(view, R.id.hosaddress);

        hostext.setText(area.getAreaName());
        // A non-empty thumb becomes a full address by prefixing the fixed server base; null or
        // empty values reach the loader unchanged.
        String url = area.getThumb();
        if (url == null || url.equals("")){

        }else {
            url = "http://server.example/" + url;
        }
        // The options are built by ApplicationController from the depicon drawable on each call.
        ImageLoader.getInstance().displayImage(
                url,
                hosicon,
                ApplicationController
                        .getInstance()
                        .createDisplayOptions(R.drawable.depicon));

        hosaddress.setText(area.getAddress());
        return view;
    }
}
