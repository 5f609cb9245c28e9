/*
 * Opens Nutrienti from Home, passing the profile's usage and age from Home's static fields.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class HomeNutrientiClickListener implements View.OnClickListener {
    final Home home;

    HomeNutrientiClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, Nutrienti.class);
        // No SelettoreAvvio extra is sent, unlike NutrientiDialogClickListener, which sends 1.
        intent.putExtra("Uso", Home.profileUsage);
        intent.putExtra("Eta", Home.profileAge);
        home.startActivity(intent);
    }
}
