package com.velrizo.util;

/**
 * `name` gets the card holder's name and `cardId` gets the card id.
 */
public interface ListItemCallback {
    void onItemSelected(String name, String cardId);
}
