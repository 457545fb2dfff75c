/*
 * Turns Doctor entries into docinfo rows with the doctor's name, title, description, a fixed arrow
 * image, a thumbnail, a favorite marker and a favorite count. The constructor stores the list it
 * is given without copying. On each getView the recycled row is reused, or a new one is inflated.
 * The seven child views are then fetched through ViewCache, and all of them are rewritten, so a
 * reused row carries nothing over from the doctor it showed before.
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
import com.velrizo.api.Doctor;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.util.ViewCache;

import java.util.ArrayList;
import java.util.List;

public class DoctorListAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater = null;
    private List items = new ArrayList();

    public DoctorListAdapter(Context context, List list) {
        this.context=context;
        items=list;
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
        // Ids are just positions and change whenever elements are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A non-Doctor element in the list makes this cast throw ClassCastException.
        Doctor doctor = (Doctor) items.get(i);

        if (view == null) {
            // Inflation happens only when the AdapterView supplies no row to recycle.
            view = inflater.inflate(R.layout.docinfo, null);
        }

        //通过ViewCache获取控件
        TextView docname = (TextView) ViewCache.findCachedView(view, R.id.docinfoname);
        TextView docjs = (TextView) ViewCache.findCachedView(view, R.id.docinfowork);
        TextView docsc = (TextView) ViewCache.findCachedView(view, R.id.docinfogood);
        ImageView imgjt = (ImageView) ViewCache.findCachedView(view, R.id.docinfokong);
        ImageView imgic = (ImageView) ViewCache.findCachedView(view, R.id.dociconid);

        View favoriteMark = ViewCache.findCachedView(view, R.id.relativeLayout3);
        TextView favorite = (TextView) ViewCache.findCachedView(view, R.id.favoritesid);

        //设置控件的值
        docname.setText(doctor.getName());
        docjs.setText(doctor.getTitle());
        docsc.setText(doctor.getDescription());
        imgjt.setImageResource(R.drawable.ordermore);
        // A null or empty thumb goes to the loader unchanged, while any other value is prefixed
        // with the fixed server base.
        String url = doctor.getThumb();
        if (url == null || url.equals("")){

        }else {
            url = "http://server.example/" + url;
        }
        // getSex() must be non-null, or equals throws. Only the exact string "女" selects the
        // dociconfemale options; everything else gets dociconmale.
        if (doctor.getSex().equals("女")){
            ImageLoader.getInstance().displayImage(
                    url,
                    imgic,
                    ApplicationController
                            .getInstance()
                            .createDisplayOptions(R.drawable.dociconfemale));
        }else {
            ImageLoader.getInstance().displayImage(
                    url,
                    imgic,
                    ApplicationController
                            .getInstance()
                            .createDisplayOptions(R.drawable.dociconmale));
        }

        // Visibility is set in both branches so that a recycled row showing a favorite does not
        // keep its marker for a non-favorite doctor; GONE frees the marker's space.
        if(doctor.isFavorite()) {
            favoriteMark.setVisibility(View.VISIBLE);
        } else {
            favoriteMark.setVisibility(View.GONE);
        }

        // set control values
        favorite.setText(doctor.getFavoriteCount());

        return view;
    }
}
