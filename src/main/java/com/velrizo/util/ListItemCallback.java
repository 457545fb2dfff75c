package com.velrizo.util;

/**
 * `item` gets the card number and `param` gets the card token.
 */
public interface ListItemCallback {
    void onItemSelected(String item, String param);
}
