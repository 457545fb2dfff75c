/*
 * Lists Reserve bookings as myorderlayout rows grouped under month headers. Each visit date is
 * split on '-': the second part is the month, used for grouping and for the header label, and the
 * third is the day shown on the row. getView asks findMonthPosition whether the current position
 * is the first one carrying its month, and it shows the header only there. As a result a month's
 * header appears only above the first booking in list order with that month.
 */
package com.velrizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrizo.api.Reserve;
import com.velrizo.appointment.R;
import com.velrizo.util.ViewCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约
 */
public class OrderAdapter extends BaseAdapter {
    public List items = new ArrayList();
    public Context context;
    private LayoutInflater inflater = null;
    /**
     * Holds the month of the header most recently bound. It starts as "00", and getView writes it
     * only to label the header.
     */
    private String month = "00";

    public OrderAdapter(Context context, List list){
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        items = list;
    }

    /**
     * getVisitDate() must be non-null and split on '-' into at least two parts. The second part is the
     * month, e.g. "x-03-15" gives "03".
     */
    private String getMonth(int i) {
        return (((Reserve) items.get(i)).getVisitDate()).split("\\-")[1];
    }

    /**
     * Scans from the start and returns the first position whose month equals the argument, or -1
     * if none does; with months 03, 03, 04 a query for "04" returns 2. Each call may walk the
     * whole list, so every getView costs time linear in the list size.
     */
    public int findMonthPosition(String month) {
        for (int p = 0; p < getCount(); p++) {
            if (getMonth(p).equals(month))
                return p;
        }
        return -1;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        Reserve reserve = (Reserve) items.get(i);

        if (view == null) {
            view = inflater.inflate(R.layout.myorderlayout, null);
        }

        //通过ViewCache获取控件
        TextView orderdoc = (TextView) ViewCache.findCachedView(view, R.id.orderdocid);
        TextView orderper = (TextView) ViewCache.findCachedView(view, R.id.orderperid);
        TextView ordertimes = (TextView) ViewCache.findCachedView(view, R.id.ordertimeshow);
        TextView orderhos = (TextView) ViewCache.findCachedView(view, R.id.orderhosid);
        TextView orderdep = (TextView) ViewCache.findCachedView(view, R.id.orderdepid);
        TextView orderdate = (TextView) ViewCache.findCachedView(view, R.id.orderdateid);
        TextView ordertime = (TextView) ViewCache.findCachedView(view, R.id.ordertimeid);

        TextView catalog = (TextView) ViewCache.findCachedView(view, R.id.catalog);
        View cateview = ViewCache.findCachedView(view, R.id.cateloglayout);

        String m = getMonth(i);
        String[] dateParts = reserve.getVisitDate().split("\\-");
        // Position 0 always starts a group, so it gets a header without the scan.
        if (i == 0) {
            month = dateParts[1];
            cateview.setVisibility(View.VISIBLE);
            catalog.setText(month + "月");

        } else {
            // With months 03, 03, 04, the scan returns 0 for position 1, hiding its header, and 2
            // for position 2, which shows "04月". The GONE branch resets recycled rows that
            // previously showed a header.
            if(i==findMonthPosition(m)){
                month = dateParts[1];
                cateview.setVisibility(View.VISIBLE);
                catalog.setText(month + "月");
            }else{
                cateview.setVisibility(View.GONE);
            }
        }

        //设置控件的值
        orderdoc.setText(reserve.getDoctorName());
        orderper.setText(reserve.getPatientName());
        // Requires at least three dash-separated parts; "x-03-15" shows "15日".
        ordertimes.setText(dateParts[2]+"日");
        orderhos.setText(reserve.getHospitalName());
        orderdep.setText(reserve.getDepartmentName());
        orderdate.setText(reserve.getVisitDate());
        ordertime.setText(reserve.getTime());

        return view;
    }

}
