/*
 * Binds a list of CardApi entries to carditem rows, one row per element, for an AdapterView. The
 * constructor keeps the caller's list by reference, so later changes to it appear once the host
 * refreshes. getView reuses the recycled row when one is passed in, then fills its four text
 * fields from the entry at that position.
 */
package com.velrizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrizo.api.CardApi;
import com.velrizo.appointment.R;
import com.velrizo.util.ViewCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡和数据的适配器
 */
public class CardAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private List items = new ArrayList();

    public CardAdapter(Context context, List list){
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
        // The position doubles as the id, so ids shift whenever elements are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every element must be a CardApi; any other type makes this cast throw
        // ClassCastException.
        CardApi cardapi = (CardApi) items.get(i);

        if (view == null) {
            // Inflated only when no recycled row is available; with a null root the row's own root
            // layout parameters are not resolved against a parent.
            view = inflater.inflate(R.layout.carditem, null);
        }

        //controls
        TextView per = (TextView) ViewCache.findCachedView(view, R.id.cardper);
        TextView idtext = (TextView) ViewCache.findCachedView(view, R.id.cardid_dn);
        TextView phonetext = (TextView) ViewCache.findCachedView(view, R.id.cardphone);
        TextView snum = (TextView) ViewCache.findCachedView(view, R.id.cardsn);



        per.setText(cardapi.getName());
        snum.setText(cardapi.getCardNo());
        idtext.setText(cardapi.getIdCard());
        phonetext.setText(cardapi.getTelephone());

        return view;
    }
}
