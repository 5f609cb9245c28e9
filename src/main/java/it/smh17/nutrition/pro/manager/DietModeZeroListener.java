/*
 * Sets the activity's own target field to 0; the static flag TargetDieta.ricordaContatore then
 * decides whether salvaTargetEApriContatore or salvaTargetEApriDieta receives it.
 */
package it.smh17.nutrition.pro.manager;

import android.view.View;

class DietModeZeroListener implements View.OnClickListener {
    final TargetDieta activity;

    DietModeZeroListener(TargetDieta activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.target = 0;
        
        if (TargetDieta.ricordaContatore) {
            activity.salvaTargetEApriContatore(activity.target);
        } else {
            activity.salvaTargetEApriDieta(activity.target);
        }
    }
}
