/*
 * Holds a row's name text and icon views, stored as a view tag.
 */
package com.velrizo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView nameView;
    ImageView iconView;
}
