/*
 * Shows a BMI result screen. onCreate copies age, sex, height and weight from the launching intent
 * into static fields, computes the index with computeBmi and maps it to one of four bands with
 * bmiCategory. It then hands both to showResult, which sets the bar image, body image and status
 * text and builds bmiDescription. shareResult later sends that description, so sharing depends on
 * showResult having run first. The menu button and the options menu open the other screens through
 * small methods that each start one activity.
 */
package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.utility.UnitConverter;

@SuppressLint("NewApi")
public class BMI extends Activity {

    /**
     * Static, so one copy is shared by every BMI instance; onCreate overwrites them on each
     * launch, and the last writer wins.
     */
    static double height, weight;
    /**
     * bmiDescription stays null until showResult assigns it; sex and age come from intent extras
     * and are null when the extra is absent.
     */
    static String sex, bmiDescription, age;
    /**
     * Each listener receives this activity; onCreate hands the menu button either
     * legacyMenuListener or menuListener, depending on the platform level.
     */
    View.OnClickListener logoListener, previousListener, nextListener, menuListener, legacyMenuListener;
    ImageButton logoButton, previousButton, nextButton, menuButton;
    ImageView bmiBar, bodyImage;
    TextView statusText, bmiText;

    /**
     * Built here, before onCreate, so the listeners hold an activity whose views have not been
     * looked up yet.
     */
    public BMI() {
        logoListener = new BmiHomeListener(this);
        previousListener = new BmiFinishListener(this);
        nextListener = new BmiCalcoloListener(this);
        menuListener = new BmiPopupListener(this);
        legacyMenuListener = new BmiOptionsButtonListener(this);
    }

    /**
     * Divides weight by (height / 100) raised to 2.5 and scales the result by 1.3. Example:
     * altezza 180 and peso 81 give 1.8^2.5 ≈ 4.347 and 1.3 × 81 = 105.3, so the result is about
     * 24.22. A height of 0 gives positive infinity for a positive weight, and NaN when the weight
     * is also 0; no exception is thrown.
     */
    public static double computeBmi(double altezza, double peso) {
        return 1.3 * peso / Math.pow(altezza / 100, 2.5);
    }

    /**
     * Returns 0 to 3, from the lowest band to the highest. "Femminile" or "Female" use the
     * cut-offs 18.0, 24.9 and 29.9; any other sex string uses 19.2, 25.0 and 29.9. Example: 24.22
     * gives 1 for either, while 25.0 gives 2 for a female value but 1 otherwise. NaN or infinity
     * fails every lower test and lands in 3. sex must not be null, because equals is called on it.
     */
    public static int bmiCategory(double bmiValue, String sex) {
        if (sex.equals("Femminile") || sex.equals("Female")) {
            if (bmiValue < 18.0) return 0;
            else if (bmiValue >= 18.0 && bmiValue <= 24.9) return 1;
            else if (bmiValue > 24.9 && bmiValue <= 29.9) return 2;
            else return 3;
        }
        // Reached for every sex string other than the two female spellings.
        if (bmiValue < 19.2) return 0;
        else if (bmiValue >= 19.2 && bmiValue <= 25.0) return 1;
        else if (bmiValue > 25.0 && bmiValue <= 29.9) return 2;
        else return 3;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the current thread policy with one that permits all operations, so StrictMode
        // reports nothing on this thread from here on.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);
        // The layout must be set before the findViewById calls below, and every view must be found
        // before showResult writes to them at the end of this method.
        setContentView(R.layout.bmi_res);
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Platform levels below Honeycomb get the legacy listener; later levels get menuListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menuButton.setOnClickListener(legacyMenuListener);
        } else {
            menuButton.setOnClickListener(menuListener);
        }
        nextButton = (ImageButton) findViewById(R.id.btAvanti);
        nextButton.setOnClickListener(nextListener);
        previousButton = (ImageButton) findViewById(R.id.btIndietro);
        previousButton.setOnClickListener(previousListener);
        logoButton = (ImageButton) findViewById(R.id.logo);
        logoButton.setOnClickListener(logoListener);
        statusText = (TextView) findViewById(R.id.txtStatoBMI);
        bmiText = (TextView) findViewById(R.id.txtBMI);
        bmiBar = (ImageView) findViewById(R.id.barraBmi);
        bodyImage = (ImageView) findViewById(R.id.sagomaCorpo);

        // Missing double extras default to 0, which makes computeBmi return infinity or NaN;
        // missing string extras come back null.
        age = getIntent().getStringExtra("Eta");
        sex = getIntent().getStringExtra("Sesso");
        height = getIntent().getDoubleExtra("Altezza", 0);
        weight = getIntent().getDoubleExtra("Peso", 0);

        System.out.println("DATI " + age + ", " + height + ", " + weight + ", " + sex + "\n ");

        // Computed once per creation and kept only as the formatted text inside bmiDescription,
        // not as a number.
        double bmiValue = computeBmi(height, weight);
        System.out.println("BMI calcolato: " + bmiValue);
        showResult(bmiValue, bmiCategory(bmiValue, sex), sex);
    }

    /**
     * category chooses the images and strings, and any value other than 0, 1 or 2 takes the last
     * branch. The female spellings get female body images and the feminine status strings for
     * bands 2 and 3; every other sex gets male images and masculine strings. Bands 0 and 1 use the
     * same bar and status string for both.
     */
    public void showResult(double bmiValue, int category, String sex) {
        // The same formatted string is displayed and embedded in the shared description, so both
        // show identical digits.
        String formattedBmi = UnitConverter.formatNumber(bmiValue, 2);
        bmiText.setText(formattedBmi);

        if (sex.equals("Femminile") || sex.equals("Female")) {
            if (category == 0) {
                bmiBar.setImageResource(R.drawable.bmi_bar_underwheight);
                statusText.setText(getResources().getString(R.string.sottopeso));
                bodyImage.setImageResource(R.drawable.bmi_sottopeso_f);
                // The description is tuo_bmi, a space, the formatted value, ". ", tu_sei, a space
                // and the status string, ending with a period.
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.sottopeso) + ".";
            } else if (category == 1) {
                bmiBar.setImageResource(R.drawable.bmi_bar_normal);
                statusText.setText(getResources().getString(R.string.normale));
                bodyImage.setImageResource(R.drawable.bmi_normale_f);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.normale) + ".";
            } else if (category == 2) {
                bmiBar.setImageResource(R.drawable.bmi_bar_fat);
                statusText.setText(getResources().getString(R.string.grassa));
                bodyImage.setImageResource(R.drawable.bmi_sovrappeso_f);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.grassa) + ".";
            } else {
                bmiBar.setImageResource(R.drawable.bmi_bar_obese);
                statusText.setText(getResources().getString(R.string.obesa));
                bodyImage.setImageResource(R.drawable.bmi_obesa_f);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.obesa) + ".";
            }
        } else {
            if (category == 0) {
                bmiBar.setImageResource(R.drawable.bmi_bar_underwheight);
                statusText.setText(getResources().getString(R.string.sottopeso));
                bodyImage.setImageResource(R.drawable.bmi_sottopeso_m);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.sottopeso) + ".";
            } else if (category == 1) {
                bmiBar.setImageResource(R.drawable.bmi_bar_normal);
                statusText.setText(getResources().getString(R.string.normale));
                bodyImage.setImageResource(R.drawable.bmi_normale_m);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.normale) + ".";
            } else if (category == 2) {
                bmiBar.setImageResource(R.drawable.bmi_bar_fat);
                statusText.setText(getResources().getString(R.string.grasso));
                bodyImage.setImageResource(R.drawable.bmi_sovrappeso_m);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.grasso) + ".";
            } else {
                bmiBar.setImageResource(R.drawable.bmi_bar_obese);
                statusText.setText(getResources().getString(R.string.obeso));
                bodyImage.setImageResource(R.drawable.bmi_obeso_m);
                bmiDescription = getResources().getString(R.string.tuo_bmi) + " " + formattedBmi + ". " + getResources().getString(R.string.tu_sei) + " " + getResources().getString(R.string.obeso) + ".";
            }
        }
    }

    public void openProfile() {
        this.startActivity(new Intent(this, Profili.class));
    }

    public void openTools() {
        this.startActivity(new Intent(this, Strumenti.class));
    }

    /**
     * Sends bmiDescription as plain text through a chooser titled condividi_risultato. Because the
     * field is static, the text is whatever the most recent showResult call on any instance
     * produced.
     */
    public void shareResult() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, bmiDescription);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, " " + getResources().getString(R.string.condividi_risultato)));
    }

    public void openGuide() {
        this.startActivity(new Intent(this, Guida.class));
    }

    public void openInfo() {
        this.startActivity(new Intent(this, Info.class));
    }

    /**
     * Inflates menu_bmi, whose share item is condividiRisultato rather than the app-sharing item
     * used by the form screens.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        (new MenuInflater(this)).inflate(R.menu.menu_bmi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. An id this switch does not handle returns false; each
        // handled id returns true after starting its screen or chooser.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.profili:
                openProfile();
                break;
            case R.id.strumenti:
                openTools();
                break;
            case R.id.condividiRisultato:
                shareResult();
                break;
            case R.id.guida:
                openGuide();
                break;
            case R.id.info:
                openInfo();
                break;
            default:
                return false;
        }
        return true;
    }
}
