/*
 * Sets the activity's own target field to 2; the static flag TargetDieta.ricordaContatore then
 * decides whether salvaTargetEApriContatore or salvaTargetEApriDieta receives it.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietModeTwoListener implements View.OnClickListener {
    final TargetDieta activity;

    DietModeTwoListener(TargetDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.target = 2;
        
        if (TargetDieta.ricordaContatore) {
            activity.salvaTargetEApriContatore(activity.target);
        } else {
            activity.salvaTargetEApriDieta(activity.target);
        }
    }
}
