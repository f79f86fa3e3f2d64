/*
 * Supplies the app's Android activity, inheriting all behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package com.gallarix.shop.global;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
