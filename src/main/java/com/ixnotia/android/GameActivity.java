/*
 * Reads the default locale when the activity is created, keeps its country code and looks up that
 * country's currency code, leaving it null if the lookup throws, then passes both to onIP, a hook
 * that does nothing here.
 */
package com.ixnotia.android;

import android.os.Bundle;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Currency;
import java.util.Locale;

public abstract class GameActivity extends Cocos2dxActivity {
    protected String mCountryCode;

    protected abstract ViewGroup getContentView();

    protected abstract void runOnRenderThread(Runnable r);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale locale = Locale.getDefault();
        mCountryCode = locale.getCountry();
        String currency = null;
        try {
            currency = Currency.getInstance(locale).getCurrencyCode();
        } catch (RuntimeException e) {
            // No country, no currency
        }
        // Both currency arguments get the same value, and genuine is false when the locale has no
        // country, as with Locale.ENGLISH.
        onIP(currency, currency, !mCountryCode.isEmpty());
    }

    public void onIP(String galaxyCurrency, String appsflyerCurrency, boolean genuine) {
    }
}
