/*
 * Shows one doctor's profile, a favourite toggle and three tabs of order and text content.
 * onCreate reads the logged-in cookie as the request token, binds views, fills the header from the
 * Doctor passed in the intent and starts loading visits. Tabs swap fragments in the R.id.content
 * container, creating each on first use and hiding the others. Favourite add, remove and refresh
 * each use a callback object given this activity, and onResume re-queries favourite state when the
 * stored cookie no longer matches the token.
 */
package com.velrizo.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrizo.api.Doctor;
import com.velrizo.api.Visit;
import com.velrizo.fragment.DocOrderListFragment;
import com.velrizo.fragment.DocOrderTextFragment;
import com.velrizo.fragment.DocOrdersListFragmet;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class DocReservertionUi extends BaseActivity {

    /**
     * Static, so the value is shared by every instance and holds whatever the last
     * readIntentExtras call set.
     */
    private static String docId;
    private String docText;
    private Context context;
    private String districtId;
    UserPrefs userPrefs;
    private Doctor doctor;
    private TextView nameView;
    private TextView doctorTitleView;
    private TextView descriptionView;
    TextView favoriteView;
    private ImageView avatarView;
    /**
     * Indexed by tab number 0 to 2, matching the cases in showTab and onTabSelect.
     */
    private Button[] tabButtons;
    private int currentTab;
    private int previousTab;
    private TextView titleView;
    private ImageView backButton;
    private String depId;
    boolean collected;
    private FragmentManager fragmentManager;
    private DocOrderListFragment orderListFragment;
    private DocOrdersListFragmet ordersFragment;
    private DocOrderTextFragment messageFragment;
    /**
     * One list object handed to both order fragments when they are created, so both read the same
     * entries.
     */
    List orders = new ArrayList();
    /**
     * Stays empty unless a logged-in cookie is read; sent with favourite requests and compared in
     * onResume.
     */
    private String token = "";


    /**
     * Hides every fragment created so far, so showTab only has to add or show the chosen one;
     * fragments not yet created are skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (orderListFragment != null) {
            transaction.hide(orderListFragment);
        }
        if (ordersFragment != null) {
            transaction.hide(ordersFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
    }

    /**
     * Each fragment is built once and afterwards reused through show; a tab number outside 0 to 2
     * only hides all fragments before the commit.
     */
    void showTab(int tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (tab) {
            case 0:
                if (orderListFragment == null) {
                    orderListFragment = new DocOrderListFragment(context, orders);
                    transaction.add(R.id.content, orderListFragment);
                } else {
                    transaction.show(orderListFragment);
                }
                break;

            case 1:
                if (ordersFragment == null) {
                    ordersFragment = new DocOrdersListFragmet(context, orders);
                    transaction.add(R.id.content, ordersFragment);
                } else {
                    transaction.show(ordersFragment);
                }
                break;
            case 2:
                if (messageFragment == null) {
                    // An empty doctor text is swapped for a placeholder before the fragment is
                    // built, since the fragment keeps the text it was given.
                    if (docText.length() == 0) {
                        docText = "当前没有医生的相关信息";
                    }
                    messageFragment = new DocOrderTextFragment(context, docText);
                    transaction.add(R.id.content, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;
        }
        transaction.commit();
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        doctor = (Doctor) intent.getSerializableExtra("docshow");
        depId = intent.getStringExtra("depid");
        docId = intent.getStringExtra("docid");
        districtId = intent.getStringExtra("districtid");
    }

    /**
     * Tab 0 starts selected, matching previousTab = 0, so the first onTabSelect deselects the
     * right button.
     */
    private void bindViews() {
        avatarView = (ImageView) this.findViewById(R.id.user_avatar);
        nameView = (TextView) this.findViewById(R.id.user_name);
        doctorTitleView = (TextView) this.findViewById(R.id.user_posts);
        descriptionView = (TextView) this.findViewById(R.id.user_book);
        favoriteView = (TextView) this.findViewById(R.id.attention_user);
        favoriteView.setOnClickListener(new FavoriteClickListener(this));
        backButton = (ImageView) this.findViewById(R.id.titleback);
        backButton.setOnClickListener(new ReserveCloseListener(this));
        titleView = (TextView) this.findViewById(R.id.titletext);
        titleView.setText("医生信息");
        tabButtons = new Button[3];
        tabButtons[0] = (Button) this.findViewById(R.id.btn_docorder);
        tabButtons[1] = (Button) this.findViewById(R.id.btn_docorders);
        tabButtons[2] = (Button) this.findViewById(R.id.btn_docmessage);
        previousTab = 0;
        tabButtons[previousTab].setSelected(true);
    }

    private void fillDoctorInfo() {
        nameView.setText(doctor.getName());
        descriptionView.setText(doctor.getDescription());
        doctorTitleView.setText(doctor.getTitle());
        String imageUrl = doctor.getThumb();
        // The server host is prefixed only to a non-empty path. An empty or missing path reaches
        // the image loader unchanged.
        if (imageUrl != null && !imageUrl.equals("")) {
            imageUrl = "http://appointment.example/" + imageUrl;
        }
        // The placeholder avatar is picked by whether getSex() returns "女".
        if (doctor.getSex().equals("女")) {
            ImageLoader.getInstance().displayImage(imageUrl, avatarView, ApplicationController.getInstance().createDisplayOptions(R.drawable.dociconfemale));
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, avatarView, ApplicationController.getInstance().createDisplayOptions(R.drawable.dociconmale));
        }
        docText = doctor.getSpecialty();
        collected = doctor.isFavorite();

        // The selected state is the inverse of collected: selected pairs with the add label,
        // unselected with the saved label.
        if (collected) {
            favoriteView.setSelected(false);
            favoriteView.setText("已收藏");
        } else {
            favoriteView.setSelected(true);
            favoriteView.setText("收藏");
        }
    }

    /**
     * Requests the doctor detail with the current token; FavoriteCheckCallback receives this
     * activity to apply the result.
     */
    private void refreshFavorite() {
        Doctor.fetchDoctorDetail(docId, token, new FavoriteCheckCallback(this));
    }

    /**
     * Shows the progress dialog, then requests visits with docId, depId and districtId from the
     * intent.
     */
    public void loadVisits() {
        showProgress();
        Visit.fetchVisits(context, docId, depId, districtId, new ReserveDataCallback(this));
    }

    public void addFavorite() {
        showProgress();
        Doctor.addFavorite(depId, docId, token, new FavoriteAddCallback(this));
    }

    public void removeFavorite() {
        showProgress();
        Doctor.deleteFavorite(docId, token, new FavoriteRemoveCallback(this));
    }

    /**
     * Order matters: bindViews must run before fillDoctorInfo, which writes into the bound views,
     * and readIntentExtras must run before fillDoctorInfo and loadVisits, which read doctor and
     * the ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scroll_doc_revertime);
        userPrefs = ApplicationController.getInstance().getUserPrefs();
        // Only a logged-in user's cookie becomes the token; otherwise it stays empty.
        if (userPrefs.getQflag()) {
            token = userPrefs.getCookie();
        }
        context = this;
        bindViews();
        readIntentExtras();
        fillDoctorInfo();
        loadVisits();
        fragmentManager = getSupportFragmentManager();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // the login changed while away: reload the favourite state
        if (!token.equals(userPrefs.getCookie())) {
            token = ApplicationController.getInstance().getUserPrefs().getCookie();
            refreshFavorite();
        }
    }

    /**
     * Deselects the old button, swaps fragments, then selects the new one; an unknown view id
     * keeps currentTab, so the same tab is shown again. Example: from tab 0, pressing the text
     * button sets currentTab to 2, deselects button 0, shows the text fragment and selects button
     * 2.
     */
    public void onTabSelect(View view) {
        switch (view.getId()) {
            case R.id.btn_docorder:
                currentTab = 0;
                break;
            case R.id.btn_docorders:
                currentTab = 1;
                break;
            case R.id.btn_docmessage:
                currentTab = 2;
                break;
        }
        tabButtons[previousTab].setSelected(false);
        showTab(currentTab);
        tabButtons[currentTab].setSelected(true);
        previousTab = currentTab;
    }
}
