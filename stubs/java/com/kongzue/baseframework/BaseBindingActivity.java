// Stand-in for BaseFramework's BaseBindingActivity (library not served): only the members this app calls.
package com.kongzue.baseframework;

/**
 * The base of the app's BActivity, which makes its own ViewBinding in resetContentView(); so this
 * adds nothing to BaseActivity.
 */
public abstract class BaseBindingActivity extends BaseActivity {
}
