/*
 * Card list screen with swipe-to-delete. onCreate binds views and listeners and starts loading the
 * cards. loadCards and deleteCard show progress and call CardApi with the session cookie, and the
 * helper callbacks post results back to update cards, cardAdapter and the empty or no-cards
 * layouts.
 */
package com.velrizo.menuset;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrizo.adapter.CardAdapter;
import com.velrizo.api.CardApi;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.menuview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class cardDelete extends BaseActivity {
    /**
     * Static, so every instance of this activity shares it, and it is replaced whenever a list is
     * loaded.
     */
    static CardAdapter cardAdapter;
    private ImageView addCardButton;
    private ImageView backButton;
    private String userToken;
    SwipeMenuListView cardListView;
    Context context;
    LinearLayout noCardsLayout;
    LinearLayout emptyView;
    private ImageView emptyWifiButton;
    /**
     * Holds the loaded cards. ShowCardListRunnable replaces it, and DeleteCardCallback shrinks it
     * in place, indexing it by row position.
     */
    List cards = new ArrayList();

    /**
     * Converts dip to pixels using the display density and truncates the result; 90 dip at density
     * 1.5 gives 135.
     */
    int dipToPixels(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    public void deleteCard(String cardId) {
        showProgress();
        CardApi.deleteCard(this.userToken, cardId, new DeleteRequestCallback(this));
    }

    public void loadCards() {
        showProgress();
        CardApi.listCards(this.userToken, new CardLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_delete_one);
        this.context = this;
        this.userToken = ApplicationController.getInstance().getUserPrefs().getCookie();
        this.noCardsLayout = (LinearLayout) findViewById(R.id.mycarddText);
        this.emptyView = (LinearLayout) findViewById(R.id.mycardempty);
        this.emptyWifiButton = (ImageView) findViewById(R.id.mycardemptywifi);
        this.emptyWifiButton.setOnClickListener(new EmptyViewRetryListener(this));
        // Loading starts before cardListView is looked up. ShowCardListRunnable uses cardListView,
        // so the field must be assigned by the time the result is shown.
        loadCards();
        this.addCardButton = (ImageView) findViewById(R.id.card_backto);
        this.backButton = (ImageView) findViewById(R.id.card_delte_back);
        this.cardListView = (SwipeMenuListView) findViewById(R.id.card_delete_list);
        this.backButton.setOnClickListener(new CardDeleteBackListener(this));
        this.addCardButton.setOnClickListener(new AddCardOpenListener(this));
        this.cardListView.setMenuCreator(new CardMenuCreator(this));
        this.cardListView.setScrollBarStyle(1);
        this.cardListView.setOnMenuItemClickListener(new DeleteMenuItemListener(this));
        this.cardListView.setOnSwipeListener(new CardSwipeListener(this));
        this.cardListView.setOnItemLongClickListener(new CardLongClickListener(this));
    }
}
