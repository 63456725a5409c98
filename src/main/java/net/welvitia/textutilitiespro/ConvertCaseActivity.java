/*
 * Converts the letter case of the input text in the mode picked by the radio buttons and writes
 * the result field: upper, lower, proper (title), camel, sentence or toggle case. Go runs the
 * conversion and only shows a toast on empty input, while Clear empties both fields. toTitleCase
 * and toggleCase are static helpers, and camel case is built on top of toTitleCase. A banner ad
 * loads on creation, and an optional "title" extra sets the screen title.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

public class ConvertCaseActivity extends AppCompatActivity {
    /**
     * The activity itself as a Context, needed for Toast calls inside the anonymous listeners,
     * where this means the listener.
     */
    public Context context = this;

    public AdView adView;
    public Button clearButton, goButton;
    public EditText inputEditText, resultEditText;
    public RadioButton uppercaseRadioButton, lowercaseRadioButton, propercaseRadioButton,
            camelcaseRadioButton, sentencecaseRadioButton, togglecaseRadioButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_case);

        // Advertisements
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            setTitle(extras.getString("title"));
        }

        goButton = (Button) findViewById(R.id.btn_go);
        clearButton = (Button) findViewById(R.id.btn_clear);
        inputEditText = (EditText) findViewById(R.id.et_input);
        resultEditText = (EditText) findViewById(R.id.et_result);
        uppercaseRadioButton = (RadioButton) findViewById(R.id.rb_uppercase);
        lowercaseRadioButton = (RadioButton) findViewById(R.id.rb_lowercase);
        propercaseRadioButton = (RadioButton) findViewById(R.id.rb_propercase);
        camelcaseRadioButton = (RadioButton) findViewById(R.id.rb_camelcase);
        sentencecaseRadioButton = (RadioButton) findViewById(R.id.rb_sentensecase);
        togglecaseRadioButton = (RadioButton) findViewById(R.id.rb_togglecase);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEditText.setText("");
                resultEditText.setText("");
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = inputEditText.getText().toString();

                if (inputText.equals("")) {
                    Toast.makeText(context, "Enter input file path", Toast.LENGTH_SHORT).show();
                } else {
                    // The radio buttons are tested in this order and the first checked one wins.
                    // When none is checked, nothing is written.
                    if (uppercaseRadioButton.isChecked()) {
                        StringBuilder upperCaseBuilder = new StringBuilder();

                        // Each char is converted alone with Character.toUpperCase(char), so a
                        // letter whose upper form is longer than one char, such as ß, stays
                        // unchanged.
                        for (int i = 0; i < inputText.length(); i++) {
                            char currentChar = inputText.charAt(i);
                            upperCaseBuilder.append(Character.toUpperCase(currentChar));
                        }

                        resultEditText.setText(upperCaseBuilder.toString());
                    } else if (lowercaseRadioButton.isChecked()) {
                        StringBuilder lowerCaseBuilder = new StringBuilder();

                        for (int i = 0; i < inputText.length(); i++) {
                            char currentChar = inputText.charAt(i);
                            lowerCaseBuilder.append(Character.toLowerCase(currentChar));
                        }

                        resultEditText.setText(lowerCaseBuilder.toString());
                    } else if (propercaseRadioButton.isChecked()) {
                        resultEditText.setText(toTitleCase(inputText));
                    } else if (camelcaseRadioButton.isChecked()) {
                        // For example, "hello big world" becomes "Hello Big World", then
                        // "HelloBigWorld", then "helloBigWorld". Only spaces are removed, so tabs
                        // and newlines stay in the output.
                        inputText = toTitleCase(inputText);
                        inputText = inputText.replace(" ", "");
                        // Input made only of spaces is empty after the replace, so this check
                        // guards charAt(0).
                        inputText = inputText.isEmpty() ? inputText : Character.toLowerCase(inputText.charAt(0)) + inputText.substring(1);

                        resultEditText.setText(inputText);
                    } else if (sentencecaseRadioButton.isChecked()) {
                        // space is set after a '.', '?' or '!' and stays set across the following
                        // spaces, so the next non-space character is uppercased; every other
                        // character is lowercased.
                        boolean space = false;
                        StringBuilder sentenceCaseBuilder = new StringBuilder();

                        if (inputText.length() != 0) {
                            sentenceCaseBuilder.append(Character.toUpperCase(inputText.charAt(0)));
                            char[] endMarkers = {'.', '?', '!'};

                            for (int i = 1; i < inputText.length(); i++) {
                                char currentChar = inputText.charAt(i);

                                if (space) {
                                    if (currentChar != ' ') {
                                        sentenceCaseBuilder.append(Character.toUpperCase(currentChar));
                                        space = false;
                                    } else {
                                        sentenceCaseBuilder.append(currentChar);
                                    }
                                } else {
                                    sentenceCaseBuilder.append(Character.toLowerCase(currentChar));
                                }

                                // The marker test runs after the current char is appended, so the
                                // marker itself is lowercased and only later characters are
                                // affected. For example, "hELLO. how ARE you?" becomes "Hello. How
                                // are you?", and "a.b" becomes "A.B" because no space is required
                                // after the marker.
                                for (char marker : endMarkers) {
                                    if (currentChar == marker) {
                                        space = true;
                                        break;
                                    }
                                }
                            }
                        }

                        resultEditText.setText(sentenceCaseBuilder.toString());
                    } else if (togglecaseRadioButton.isChecked()) {
                        resultEditText.setText(toggleCase(inputText));
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The action bar Up button closes the screen like a Back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uppercases the first character and each character right after a space, lowercases the rest,
     * and returns empty text for empty input. Only ' ' counts as a separator, so "hELLO world"
     * gives "Hello World" but "one\ntwo" gives "One\ntwo".
     */
    public static String toTitleCase(String text) {
        StringBuilder titleCaseValue = new StringBuilder();

        if (text.length() == 0)
            return titleCaseValue.toString();

        titleCaseValue.append(Character.toUpperCase(text.charAt(0)));

        for (int i = 1; i < text.length(); i++) {
            char currentChar = text.charAt(i);

            if (text.charAt(i - 1) == ' ')
                titleCaseValue.append(Character.toUpperCase(currentChar));
            else
                titleCaseValue.append(Character.toLowerCase(currentChar));
        }

        return titleCaseValue.toString();
    }

    /**
     * Lowercases uppercase characters and uppercases everything else, which leaves digits and
     * symbols as they are; "Hi 5" becomes "hI 5".
     */
    public static String toggleCase(String text) {
        StringBuilder toggleCaseValue = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            char currentChar = text.charAt(i);

            if (Character.isUpperCase(currentChar))
                toggleCaseValue.append(Character.toLowerCase(currentChar));
            else
                toggleCaseValue.append(Character.toUpperCase(currentChar));
        }

        return toggleCaseValue.toString();
    }
}
