/*
 * Shows Visit time slots as time_item rows, each with the registration date, slot, weekday, fee,
 * visit type, and a booking icon whose background reflects availability. A backview element is
 * hidden on the final row and shown on all others. getView reuses the recycled row or inflates
 * one. Both the visibility and the background are set on every call, so a reused row never keeps
 * another slot's state.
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

/**
 * 时间段展示
 */
public class TimeSlotAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    private List items = new ArrayList();

    public TimeSlotAdapter(Context context, List items) {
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
        // The id is the position and does not stay with a slot when the list changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every element must be a Visit, or this cast throws ClassCastException.
        Visit visit = (Visit) items.get(i);
        if (view == null) {
            view = inflater.inflate(R.layout.time_item, null);
        }

        View backView = ViewCache.findCachedView(view, R.id.backview);
        // Compares against the current list size: with three slots, rows 0 and 1 show backview and
        // row 2 hides it. The VISIBLE branch matters because a row that was last earlier can be
        // reused at another position.
        if(i==items.size()-1){
            backView.setVisibility(View.GONE);
        }else{
            backView.setVisibility(View.VISIBLE);
        }

        //通过ViewCache获取控件
        TextView booktime = (TextView) ViewCache.findCachedView(view, R.id.booktime);
        TextView bookname = (TextView) ViewCache.findCachedView(view, R.id.booktname);
        TextView week = (TextView) ViewCache.findCachedView(view, R.id.bookweek);
        TextView fee = (TextView) ViewCache.findCachedView(view, R.id.cast);
        TextView visitType = (TextView) ViewCache.findCachedView(view, R.id.pay);
        ImageView bookic = (ImageView) ViewCache.findCachedView(view, R.id.book);

        //设置控件的值
        booktime.setText(visit.getRegDate());
        bookname.setText(visit.getWorkTimeSlot());
        week.setText(visit.getWeekday());
        fee.setText(visit.getFee());
        visitType.setText(visit.getVisitType());

        // Unavailable slots get the enbook background and available ones the book background, one
        // or the other on every bind.
        if(!visit.isAvailable()){
            bookic.setBackgroundResource(R.drawable.enbook);
        }else {
            bookic.setBackgroundResource(R.drawable.book);
        }

        return view;
    }
}
