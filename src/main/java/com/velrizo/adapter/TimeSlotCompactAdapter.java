/*
 * Shows Visit time slots in the time_items layout, whose child ids carry an extra "s" compared
 * with time_item. Each row shows the registration date, slot, weekday, fee, visit type, and a
 * booking icon whose background depends on availability. getView reuses the recycled row or
 * inflates one, looks up its six child views through ViewCache, and rewrites them all on every
 * call.
 */
package com.velrizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.api.Visit;
import com.velrizo.appointment.R;
import com.velrizo.util.ViewCache;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotCompactAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private List items = new ArrayList();

    public TimeSlotCompactAdapter(Context context, List items) {
        super();
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id does not follow its slot when the list changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Elements must be Visit instances; any other type makes this cast throw
        // ClassCastException.
        Visit visit = (Visit) items.get(i);

        if (view == null) {
            // Inflated only when the AdapterView has no row to recycle, with a null root.
            view = inflater.inflate(R.layout.time_items, null);
        }

        //通过ViewCache获取控件
        TextView booktime = (TextView) ViewCache.findCachedView(view, R.id.booktimes);
        TextView bookname = (TextView) ViewCache.findCachedView(view, R.id.booktnames);
        TextView week = (TextView) ViewCache.findCachedView(view, R.id.bookweeks);
        TextView fee = (TextView) ViewCache.findCachedView(view, R.id.casts);
        TextView visitType = (TextView) ViewCache.findCachedView(view, R.id.pays);
        ImageView bookic = (ImageView) ViewCache.findCachedView(view, R.id.books);

        //设置控件的值
        booktime.setText(visit.getRegDate());
        bookname.setText(visit.getWorkTimeSlot());
        week.setText(visit.getWeekday());
        fee.setText(visit.getFee());
        visitType.setText(visit.getVisitType());

        // Both branches set a background, so a recycled row never keeps the icon of an earlier
        // slot with the other availability.
        if(!visit.isAvailable()){
            bookic.setBackgroundResource(R.drawable.enbook);
        }else {
            bookic.setBackgroundResource(R.drawable.book);
        }

        return view;
    }
}
