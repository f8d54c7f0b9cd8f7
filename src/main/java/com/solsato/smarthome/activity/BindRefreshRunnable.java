/*
 * Runnable that shows the property picker built from the activity's current propertyParser when it
 * runs.
 */
package com.solsato.smarthome.activity;

class BindRefreshRunnable implements Runnable {

    final ActivityBindProperty activity;

    BindRefreshRunnable(ActivityBindProperty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showPropertyPicker(activity.propertyParser);
    }
}
