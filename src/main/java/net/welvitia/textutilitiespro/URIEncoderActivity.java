/*
 * Percent-encodes or decodes the input text with Android's Uri.encode and Uri.decode, either as
 * one string or line by line when a checkbox is set. onCreate loads the layout shared with the URL
 * encoder screen and an ad, sets the title from the intent's "title" extra, and wires three
 * buttons: clear, escape and unescape. Escape and unescape both read the input and the checkbox at
 * click time and follow the same empty check and per-line branch, differing only in the call
 * applied.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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

import java.util.Arrays;
import java.util.List;

public class URIEncoderActivity extends AppCompatActivity {

    /**
     * Lets the anonymous listeners pass the activity to Toast.
     */
    public Context context = this;
    public Button escapeButton, unescapeButton, clearButton;
    public EditText inputText, resultText;
    public CheckBox separateLineCheckBox;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the URL encoder screen, so the ids looked up below come from it.
        setContentView(R.layout.activity_urlencoder);

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The AdView is set to VISIBLE only from the listener's onAdLoaded() callback.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.setTitle(bundle.getString("title"));
        }

        escapeButton = (Button) this.findViewById(R.id.btn_escape);
        unescapeButton = (Button) this.findViewById(R.id.btn_unescape);
        clearButton = (Button) this.findViewById(R.id.btn_clear);
        inputText = (EditText) this.findViewById(R.id.et_input);
        resultText = (EditText) this.findViewById(R.id.et_result);
        separateLineCheckBox = (CheckBox) this.findViewById(R.id.cb_saparate_line);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inputText.setText("");
                resultText.setText("");
            }
        });

        escapeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String enteredText = inputText.getText().toString();

                // Empty input only shows a hint; the result keeps its previous text.
                if (enteredText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    // Unchecked, the newline is encoded too: "a b\nc" gives "a%20b%0Ac". Checked,
                    // each line is encoded on its own and ends with a newline.
                    if (separateLineCheckBox.isChecked()) {
                        // split drops trailing empty lines, so no encoded blank lines appear at
                        // the end of the per-line output.
                        String[] preArray = enteredText.split("\n");
                        List<String> asList = Arrays.asList(preArray);

                        // Cleared first because each encoded line is appended.
                        resultText.setText("");
                        for (int idx = 0; idx < asList.size(); idx++) {
                            // Uri.encode leaves letters, digits and _-!.~'()* unchanged and
                            // escapes everything else as UTF-8 %XX bytes, a space becoming %20.
                            resultText.append(Uri.encode(asList.get(idx)));
                            resultText.append("\n");
                        }
                    } else {
                        resultText.setText(Uri.encode(enteredText));
                    }
                }
            }
        });

        unescapeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String enteredText = inputText.getText().toString();

                if (enteredText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    // Checked, each line is decoded alone and followed by a newline; unchecked,
                    // the whole text is decoded at once, so an encoded %0A becomes a real line
                    // break. Example: "a%20b%0Ac" gives "a b" and "c" on two lines.
                    if (separateLineCheckBox.isChecked()) {
                        String[] preArray = enteredText.split("\n");
                        List<String> asList = Arrays.asList(preArray);

                        // Cleared because the decoded lines are appended.
                        resultText.setText("");
                        for (int idx = 0; idx < asList.size(); idx++) {
                            resultText.append(Uri.decode(asList.get(idx)));
                            resultText.append("\n");
                        }
                    } else {
                        resultText.setText(Uri.decode(enteredText));
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) acts as back; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
