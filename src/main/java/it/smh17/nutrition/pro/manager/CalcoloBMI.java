/*
 * Builds the BMI input form. It loads calcolo_bmi, wires the navigation and menu buttons to
 * listener objects created in the constructor, and fills the age, sex and unit spinners from
 * string-array resources, each with its own selection listener. This class never reads the entered
 * values itself; the static height, weight, selection and unit fields are shared with whatever
 * code writes them. The remaining methods serve the options menu, each starting one screen or the
 * share chooser.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

@SuppressLint("NewApi")
public class CalcoloBMI extends Activity {

    View.OnClickListener logoListener, previousListener, nextListener, menuListener, legacyMenuListener;
    AdapterView.OnItemSelectedListener sexSelectedListener, ageSelectedListener, unitSelectedListener;
    /**
     * Static, so a single copy is shared by every CalcoloBMI instance; nothing in this class
     * assigns them.
     */
    static double height, weight;
    static String sexValue, ageValue, unitValue;
    static boolean isImperial;
    ArrayAdapter ageAdapter, sexAdapter, unitAdapter;
    Spinner sexSpinner, ageSpinner, unitSpinner;
    EditText heightBox, weightBox;
    ImageButton previousButton, nextButton, menuButton, logoButton;

    /**
     * Each listener is given this activity, but it exists before onCreate, so views become
     * reachable through it only after onCreate has run.
     */
    public CalcoloBMI() {
        logoListener = new BmiHomeButtonListener(this);
        previousListener = new BmiCloseListener(this);
        nextListener = new BmiCalculateListener(this);
        sexSelectedListener = new BmiSexSelectedListener(this);
        ageSelectedListener = new BmiAgeSelectedListener(this);
        unitSelectedListener = new BmiSystemSelectedListener(this);
        menuListener = new BmiMenuButtonListener(this);
        legacyMenuListener = new CalcoloBmiOptionsButtonListener(this);
    }

    public void openProfile() {
        this.startActivity(new Intent(this, Profili.class));
    }

    public void openTools() {
        this.startActivity(new Intent(this, Strumenti.class));
    }

    /**
     * Shares a fixed store link as plain text, with condividi_app_testo as the subject and
     * condividi_app as the chooser title; the empty-string prefix only turns the title into a
     * String.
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
        // The permit-all policy stops StrictMode from flagging any operation on this thread
        // afterwards.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.setContentView(R.layout.calcolo_bmi);
        this.menuButton = (ImageButton) this.findViewById(R.id.btMenu);
        // Below Honeycomb the legacy listener handles the menu button.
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
        // The height and weight boxes are looked up here but never read by this class.
        this.heightBox = (EditText) this.findViewById(R.id.boxAltezza);
        this.weightBox = (EditText) this.findViewById(R.id.boxPeso);
        this.sexSpinner = (Spinner) this.findViewById(R.id.spSesso);
        this.ageSpinner = (Spinner) this.findViewById(R.id.spEta);
        this.unitSpinner = (Spinner) this.findViewById(R.id.spTipoUnita);

        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA DELL'ETA
        this.ageAdapter = ArrayAdapter.createFromResource(this,
                R.array.eta_lista, R.layout.spinner_text_view);
        // The closed spinner draws its item with spinner_text_view, and the open list uses the
        // platform dropdown layout.
        this.ageAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(this.ageAdapter);
        // The adapter is attached before the listener; Android still delivers the initial
        // selection to the listener once the spinner is laid out.
        this.ageSpinner.setOnItemSelectedListener(ageSelectedListener);

        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA SEX
        this.sexAdapter = ArrayAdapter.createFromResource(this,
                R.array.sesso_lista, R.layout.spinner_text_view);
        this.sexAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sexSpinner.setAdapter(this.sexAdapter);
        this.sexSpinner.setOnItemSelectedListener(sexSelectedListener);

        // ECCO LA VISUALIZZAZIONE E LA DINAMICITA' DELLA LISTA UNIT
        this.unitAdapter = ArrayAdapter.createFromResource(this,
                R.array.unita_misurazione_lista, R.layout.spinner_text_view);
        this.unitAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(this.unitAdapter);
        // Same adapter-then-listener order for the unit choice, the last spinner set up.
        this.unitSpinner.setOnItemSelectedListener(unitSelectedListener);

    }

    /**
     * Inflates menu_principale, the menu shared by the form screens, whose share item is
     * condividiApp.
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
        // Unhandled ids return false; each handled id starts its screen or chooser and returns
        // true.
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
