/*
 * Runs on the UI thread after SlideMenuCallback gets a department list. It stores the list in the
 * fragment, binds a fresh SlideMenuAdapter to it and closes the progress dialog.
 */
package com.velrizo.appointment;

import java.util.List;

import com.velrizo.adapter.SlideMenuAdapter;

class ApplyDepartmentsTask implements Runnable {
    final SlideMenuCallback owner;
    private final List list;

    ApplyDepartmentsTask(SlideMenuCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }


    public void run() {
        // When flag is "3", the fragment is marked loaded and its title text is replaced; other
        // flags leave both unchanged.
        if (owner.owner.flag.equals("3")) {
            owner.owner.hasLoaded = true;
            owner.owner.titleView.setText("科室选择");
        }

        owner.owner.items = list;
        owner.owner.listAdapter = new SlideMenuAdapter(
                owner.owner.getActivity(), owner.owner.items);
        owner.owner.setListAdapter(owner.owner.listAdapter);
        owner.owner.listAdapter.notifyDataSetChanged();
        owner.owner.dismissProgressDialog();
    }
}
