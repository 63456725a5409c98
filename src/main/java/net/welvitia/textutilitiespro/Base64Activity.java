/*
 * Encodes text to Base64 or decodes Base64 back to text, always through UTF-8 bytes, reading the
 * input field and writing the result field. With the separate-line box checked, the input is split
 * at newlines and each line is converted on its own, so one rejected line in a decode run is
 * skipped while the others still come out. A banner ad is requested on creation, an optional
 * "title" extra from the launching intent becomes the screen title, and Clear empties both fields.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import java.nio.charset.StandardCharsets;

public class Base64Activity extends AppCompatActivity {
    /**
     * The activity itself as a Context, used for Toast calls inside the anonymous listeners, where
     * this would mean the listener.
     */
    public Context context = this;

    public AdView adView;
    public Button encodeButton, clearButton, decodeButton;
    public EditText inputEditText, resultEditText;
    public CheckBox separateLineCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base64);

        // Advertisements
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The ad view is set visible only in onAdLoaded, so if no ad loads it keeps whatever
        // visibility the layout gave it.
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

        encodeButton = (Button) findViewById(R.id.btn_encode);
        decodeButton = (Button) findViewById(R.id.btn_decode);
        clearButton = (Button) findViewById(R.id.btn_clear);
        inputEditText = (EditText) findViewById(R.id.et_input);
        resultEditText = (EditText) findViewById(R.id.et_result);
        separateLineCheckBox = (CheckBox) findViewById(R.id.cb_saparate_line);

        encodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = inputEditText.getText().toString();

                if (inputText.equals("")) {
                    Toast.makeText(context, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // split drops trailing empty lines, so "a\nb\n" gives two pieces. No separator
                    // is appended after each piece because Base64.DEFAULT already ends its output
                    // with a line break: "hi" becomes "aGk=" plus a newline, which keeps one
                    // output line per input line.
                    if (separateLineCheckBox.isChecked()) {
                        String[] separateLines = inputText.split("\n");

                        resultEditText.setText("");
                        for (String line : separateLines) {
                            resultEditText.append(Base64.encodeToString(line.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                        }
                    } else {
                        resultEditText.setText(Base64.encodeToString(inputText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    }
                }
            }
        });

        decodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = inputEditText.getText().toString();

                if (inputText.equals("")) {
                    Toast.makeText(context, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // Decoded text carries no trailing newline, so one is appended after each
                    // line. A line that decode rejects with IllegalArgumentException adds nothing,
                    // and the loop goes on with the next line.
                    if (separateLineCheckBox.isChecked()) {
                        String[] separateLines = inputText.split("\n");

                        resultEditText.setText("");
                        for (String line : separateLines) {
                            try {
                                resultEditText.append(new String(Base64.decode(line, Base64.DEFAULT), StandardCharsets.UTF_8));
                                resultEditText.append("\n");
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Without the box, the whole input is decoded at once. On failure setText
                        // is never reached, so the result field keeps its previous text.
                        try {
                            resultEditText.setText(new String(Base64.decode(inputText, Base64.DEFAULT), StandardCharsets.UTF_8));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Clear resets both text fields but leaves the checkbox as it was.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEditText.setText("");
                resultEditText.setText("");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The Up button is treated as a Back press and consumed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
