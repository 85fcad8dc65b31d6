/*
 * Android launch activity that hosts the Capacitor web bridge unchanged.
 */
package com.syronix.admin;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body keeps BridgeActivity's default behavior.
 */
public class MainActivity extends BridgeActivity {}
