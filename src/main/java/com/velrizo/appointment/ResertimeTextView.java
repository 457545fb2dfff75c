/*
 * Fragment that inflates a text layout and puts either doctor information or a placeholder into
 * its content view; onAttach and onCreate only call the superclass.
 */
package com.velrizo.appointment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ResertimeTextView extends Fragment {

    /**
     * Starts empty, which onCreateView treats as no information and answers with the placeholder.
     */
    private String docInfo = "";
    private TextView contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timetextfragment, container, false);
        // The content view exists only after inflation, so its text is set here rather than in
        // onCreate.
        contentView = (TextView) view.findViewById(R.id.doccontent);
        // Empty text shows a placeholder indented four spaces; otherwise the text is indented
        // eight.
        if (docInfo.length() == 0) {
            contentView.setText("    当前没有医生想关信息");
        } else {
            contentView.setText("        " + docInfo);
        }

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
