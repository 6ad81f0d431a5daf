/*
 * Gives beforeTextChanged and afterTextChanged empty bodies, so a subclass writes only
 * onTextChanged.
 */
package com.quanovia.quanovia.custom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose users only supply onTextChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
