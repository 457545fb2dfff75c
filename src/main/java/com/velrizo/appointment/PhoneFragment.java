/*
 * Fragment with five phone icons, each given its own hotline listener that holds this fragment;
 * dial starts a call for a given number.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PhoneFragment extends Fragment {

    private ImageView phoneButton1;
    private ImageView phoneButton2;
    private ImageView phoneButton3;
    private ImageView phoneButton4;
    private ImageView phoneButton5;

    /**
     * Prefixes the number with the tel: scheme, so 12345 becomes tel:12345, and starts
     * ACTION_CALL, which places the call directly rather than opening the dialer and needs the
     * CALL_PHONE permission on Android.
     */
    void dial(String number) {
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phonelay, container, false);
        // All five ids must exist in the phonelay layout, otherwise findViewById returns null and
        // setting the listener throws.
        phoneButton1 = (ImageView) view.findViewById(R.id.ordernumphone1);
        phoneButton2 = (ImageView) view.findViewById(R.id.ordernumphone2);
        phoneButton3 = (ImageView) view.findViewById(R.id.ordernumphone3);
        phoneButton4 = (ImageView) view.findViewById(R.id.ordernumphone4);
        phoneButton5 = (ImageView) view.findViewById(R.id.ordernumphone5);
        phoneButton1.setOnClickListener(new DialFirstHotlineListener(this));
        phoneButton2.setOnClickListener(new DialSecondHotlineListener(this));
        phoneButton3.setOnClickListener(new DialThirdHotlineListener(this));
        phoneButton4.setOnClickListener(new DialFourthHotlineListener(this));
        phoneButton5.setOnClickListener(new DialFifthHotlineListener(this));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls the superclass; all view setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }
}
