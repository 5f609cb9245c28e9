/*
 * Collects inputs for a calorie target and forwards them. onCreate loads calcolo_calorie, finds
 * the boxes, spinners and pregnancy and breastfeeding checkboxes, and fills four spinners from
 * resources, wiring each to a listener built in the constructor. openCalorieTarget reads the
 * static age, sex, weight, unit flag and activity level plus the two checkboxes, derives a
 * category string, and converts the weight when imperial units are selected. It then starts
 * TargetCalorieDieta with those values. It must run after onCreate, because it reads checkboxes
 * that are only found there.
 */
package it.smh17.nutrition.pro.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import it.smh17.nutrition.pro.manager.utility.UnitConverter;

@SuppressLint("NewApi")
public class CalcoloCalorie extends Activity {

    View.OnClickListener logoListener, previousListener, nextListener, menuListener, legacyMenuListener;
    AdapterView.OnItemSelectedListener sexSelectedListener, ageSelectedListener, activitySelectedListener, unitSelectedListener;
    /**
     * Static and shared by every instance; openCalorieTarget reads them, but this class never
     * assigns them.
     */
    static double height, weight;
    static int activityLevel;
    static boolean isImperial;
    /**
     * Only category is assigned here, by openCalorieTarget; age and sex must be non-null when it
     * runs, because equals is called on them.
     */
    static String sex, category, age, unitValue, activityValue;
    ArrayAdapter ageAdapter, sexAdapter, activityAdapter, unitAdapter;
    EditText heightBox, weightBox;
    Spinner sexSpinner, ageSpinner, activitySpinner, unitSpinner;
    ImageButton previousButton, nextButton, menuButton, logoButton;
    /**
     * Found in onCreate and read only when the category is neither INFANZIA nor MASCHILE.
     */
    CheckBox pregnancyBox, breastfeedingBox;

    /**
     * Every listener receives this activity before its views exist; they become usable through it
     * once onCreate has run.
     */
    public CalcoloCalorie() {
        logoListener = new CalorieHomeButtonListener(this);
        previousListener = new CalorieCloseListener(this);
        nextListener = new CalorieCalculateListener(this);
        sexSelectedListener = new CalorieSexSelectedListener(this);
        ageSelectedListener = new CalorieAgeSelectedListener(this);
        activitySelectedListener = new CalorieActivitySelectedListener(this);
        unitSelectedListener = new CalorieSystemSelectedListener(this);
        menuListener = new CalorieMenuButtonListener(this);
        legacyMenuListener = new CalorieOptionsButtonListener(this);
    }

    /**
     * The category rules apply in this order. An age from "0.000000" to "3.000000" gives INFANZIA
     * regardless of everything else. Next, "Maschile" or "Male" gives MASCHILE and the checkboxes
     * are ignored. Otherwise pregnancy wins over breastfeeding, and if neither box is checked the
     * result is FEMMINILE.
     */
    public void openCalorieTarget() {
        // These are exact string matches, so only these four spellings count; "3" or "3.5" would
        // fall through to the sex test. A null age throws here.
        if (this.age.equals("0.000000") || this.age.equals("1.000000")
                || this.age.equals("2.000000") || this.age.equals("3.000000"))
            this.category = "INFANZIA";
        else {
            // Reached only for ages outside the four listed; a null sex throws here.
            if (this.sex.equals("Maschile") || this.sex.equals("Male")) {
                this.category = "MASCHILE";
            } else {
                // Pregnancy is tested first, so a female entry with both boxes checked gives
                // GRAVIDANZA.
                if (this.pregnancyBox.isChecked()) {
                    this.category = "GRAVIDANZA";
                } else if (!this.pregnancyBox.isChecked()
                        && this.breastfeedingBox.isChecked()) {
                    this.category = "ALLATTAMENTO";
                } else {
                    this.category = "FEMMINILE";
                }
            }
        }

        Intent resultIntent = new Intent(this, TargetCalorieDieta.class);
        // Starts from the values as entered and replaces them only for imperial units.
        double weightKg = this.weight, heightCm = this.height;

        // When isImperial is set, weight is treated as pounds and height as inches and both are
        // converted; otherwise the values pass through unchanged.
        if (this.isImperial) {
            weightKg = UnitConverter.poundsToKilograms(this.weight);
            heightCm = UnitConverter.inchesToCentimeters(this.height);
        }

        // Weight is sent after the conversion step, age as the same string tested above, and the
        // activity level exactly as stored.
        resultIntent.putExtra("Categoria", this.category);
        resultIntent.putExtra("Eta", this.age);
        resultIntent.putExtra("Peso", weightKg);
        resultIntent.putExtra("GradoAttivitaFisica", this.activityLevel);
        this.startActivity(resultIntent);
    }

    public void openProfile() {
        this.startActivity(new Intent(this, Profili.class));
    }

    public void openTools() {
        this.startActivity(new Intent(this, Strumenti.class));
    }

    /**
     * Offers the fixed store link through a plain-text chooser; unlike a result share, it needs no
     * state from the form.
     */
    public void shareApp() {
        Resources resources = this.getResources();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources
                        .getString(R.string.condividi_app_testo));
        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, ""
                + resources.getString(R.string.condividi_app)));

    }

    public void openGuide() {
        this.startActivity(new Intent(this, Guida.class));
    }

    public void openInfo() {
        this.startActivity(new Intent(this, Info.class));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A permit-all thread policy means StrictMode raises nothing on this thread after this
        // point.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.setContentView(R.layout.calcolo_calorie);
        this.menuButton = (ImageButton) this.findViewById(R.id.btMenu);
        // Platform levels below Honeycomb use the legacy listener for the menu button.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menuButton.setOnClickListener(legacyMenuListener);
        } else {
            menuButton.setOnClickListener(menuListener);
        }
        this.nextButton = (ImageButton) this.findViewById(R.id.btAvanti);
        this.nextButton.setOnClickListener(nextListener);
        this.previousButton = (ImageButton) this.findViewById(R.id.btIndietro);
        this.previousButton.setOnClickListener(previousListener);
        this.logoButton = (ImageButton) this.findViewById(R.id.logo);
        this.logoButton.setOnClickListener(logoListener);
        this.heightBox = (EditText) this.findViewById(R.id.boxAltezza);
        this.weightBox = (EditText) this.findViewById(R.id.boxPeso);
        this.sexSpinner = (Spinner) this.findViewById(R.id.spSesso);
        this.ageSpinner = (Spinner) this.findViewById(R.id.spEta);
        this.activitySpinner = (Spinner) this.findViewById(R.id.spLaf);
        this.unitSpinner = (Spinner) this.findViewById(R.id.spTipoUnita);
        // The checkboxes are found here because openCalorieTarget reads their state; calling it
        // before onCreate would reach null fields.
        this.pregnancyBox = (CheckBox)this.findViewById(R.id.chGravidanza);
        this.breastfeedingBox = (CheckBox)this.findViewById(R.id.chAllattamento);
        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA DELL'ETA
        this.ageAdapter = ArrayAdapter.createFromResource(this,
                R.array.eta_lista, R.layout.spinner_text_view);
        this.ageAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(this.ageAdapter);
        this.ageSpinner.setOnItemSelectedListener(ageSelectedListener);

        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA SEX
        this.sexAdapter = ArrayAdapter.createFromResource(this,
                R.array.sesso_lista, R.layout.spinner_text_view);
        this.sexAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sexSpinner.setAdapter(this.sexAdapter);
        this.sexSpinner.setOnItemSelectedListener(sexSelectedListener);

        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA AttivitaQuotidia
        this.activityAdapter = ArrayAdapter.createFromResource(this,
                R.array.attivita_quotidiana_lista, R.layout.spinner_text_view);
        this.activityAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The activity spinner uses the attivita_quotidiana_lista array and reports to
        // activitySelectedListener, like the other three spinners.
        activitySpinner.setAdapter(this.activityAdapter);
        this.activitySpinner.setOnItemSelectedListener(activitySelectedListener);

        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA UNIT
        this.unitAdapter = ArrayAdapter.createFromResource(this,
                R.array.unita_misurazione_lista, R.layout.spinner_text_view);
        this.unitAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(this.unitAdapter);
        this.unitSpinner.setOnItemSelectedListener(unitSelectedListener);
    }

    /**
     * Inflates menu_principale, the same app-level menu used by the other form screens.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu options_menu) {
        super.onCreateOptionsMenu(options_menu);
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_principale, options_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded; unknown ids return false, and each handled id
        // returns true.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.profili:
                this.openProfile();
                break;
            case R.id.strumenti:
                this.openTools();
                break;
            case R.id.info:
                this.openInfo();
                break;
            case R.id.condividiApp:
                this.shareApp();
                break;
            case R.id.guida:
                this.openGuide();
                break;
            default:
                return false;
        }
        return true;
    }
}
