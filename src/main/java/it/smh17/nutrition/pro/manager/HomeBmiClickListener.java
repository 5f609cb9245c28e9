/*
 * Opens BMI from Home, passing the profile's age, gender, height and weight from Home's static
 * fields under the keys Eta, Sesso, Altezza and Peso.
 */
package it.smh17.nutrition.pro.manager;

import android.content.Intent;
import android.view.View;

class HomeBmiClickListener implements View.OnClickListener {
    final Home home;

    HomeBmiClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(home, BMI.class);
        intent.putExtra("Eta", Home.profileAge);
        intent.putExtra("Sesso", Home.profileGender);
        intent.putExtra("Altezza", Home.profileHeight);
        intent.putExtra("Peso", Home.profileWeight);
        home.startActivity(intent);
    }
}
