/*
 * Feeds ListRequest entries into slidemenuitem rows using a ViewHolder kept in each row's tag. A
 * newly inflated row gets a fresh holder with its text and icon views looked up once. A recycled
 * row returns its holder through getTag. Each bound row shows the request's name over a fixed
 * track background.
 */
package com.velrizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.api.ListRequest;
import com.velrizo.appointment.R;

import java.util.ArrayList;
import java.util.List;

public class SlideMenuAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Reassigned on every getView call, so it only refers to the holder of the row being bound.
     */
    ViewHolder holder;
    private List items = new ArrayList();

    public SlideMenuAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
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
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Elements must be ListRequest instances or this cast throws ClassCastException.
        ListRequest request = (ListRequest) items.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.slidemenuitem, null);
            holder = new ViewHolder();

            holder.nameView = (TextView) view.findViewById(R.id.slidetext);
            holder.iconView = (ImageView) view.findViewById(R.id.slideitem_track);
            view.setTag(holder);
        } else {
            // Recycled views must come from this adapter; otherwise the tag is not a ViewHolder
            // and this cast throws.
            holder = (ViewHolder) view.getTag();
        }

        // customize the list item view
        holder.nameView.setText(request.getName());
        holder.iconView.setBackgroundResource(R.drawable.feed_item_track);
        return view;
    }
}
